// Stand-in for the host client: an entity's bounding box.
package unnamed;

public class azt {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	void a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public void d(azt box) {
		a(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
	}
}
