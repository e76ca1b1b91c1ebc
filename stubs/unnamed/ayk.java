// Stand-in for the host client: a vector.
package unnamed;

public class ayk {
	public double c, d, e;

	public ayk(double c, double d, double e) {
		this.c = c;
		this.d = d;
		this.e = e;
	}
}
