// Stand-in for the host client: an entity.
package unnamed;

public class qn {
	private static int nextId = 1;
	int id = nextId++;
	// Previous, current and last-tick positions.
	public double q, r, s;
	public double t, u, v;
	public double T, U, V;
	// Motion.
	public double ai, aj, ak;
	// Yaw, pitch and head yaw.
	public float z, A, aP;
	public azt D = new azt();

	public int y() {
		return id;
	}

	public void a(double x, double y, double z, float yaw, float pitch) {
		q = t = x;
		r = u = y;
		s = v = z;
		this.z = yaw;
		A = pitch;
		D.a(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D);
	}
}
