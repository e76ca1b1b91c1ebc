// Stand-in for the host client: the texture manager.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class bpx {
	// The path of the texture bound last.
	public static String bound;
	private final Map<bqo, Object> textures = new HashMap<bqo, Object>();

	// Binds the texture, loading an unregistered one from assets/minecraft/<path> on the classpath.
	public void a(bqo location) {
		if (!textures.containsKey(location)) {
			try (InputStream in = bpx.class.getResourceAsStream("/assets/minecraft/" + location.path)) {
				if (in == null) {
					throw new IllegalStateException("missing texture " + location.path);
				}
				textures.put(location, ImageIO.read(in));
			} catch (IOException e) {
				throw new IllegalStateException("unreadable texture " + location.path, e);
			}
		}
		bound = location.path;
	}

	public void a(bqo location, bpn texture) {
		textures.put(location, texture);
	}
}
