// Stand-in for the host client: a texture whose image is downloaded.
package unnamed;

import java.awt.image.BufferedImage;

public class bpn {
	public volatile BufferedImage image;

	public void a(BufferedImage image) {
		this.image = image;
	}
}
