// Stand-in for the host client: the language manager.
package unnamed;

public class bnr {
	public bnp current = new bnp("en_US");

	public bnp c() {
		return current;
	}
}
