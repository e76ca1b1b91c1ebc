// Stand-in for the host client: the particle renderer.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bkn {
	// Each particle spawned: name, position and velocity.
	public final List<String> particles = new ArrayList<String>();

	public void a(String name, double x, double y, double z, double velX, double velY, double velZ) {
		particles.add(name + " " + x + " " + y + " " + z + " " + velX + " " + velY + " " + velZ);
	}
}
