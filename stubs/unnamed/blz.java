// Stand-in for the host client: the tessellator, which draws the quads given by their corners.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class blz {
	public static final blz a = new blz();
	private final List<String> vertices = new ArrayList<String>();

	public void b() {
		vertices.clear();
	}

	public void a(double x, double y, double z) {
		vertices.add((int) x + "," + (int) y);
	}

	public void a() {
		bai.frame.add("shape " + String.join(" ", vertices));
		vertices.clear();
	}
}
