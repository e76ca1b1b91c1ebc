// Stand-in for the host client: turns a downloaded skin into the 64x32 skin layout.
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

public class blu {
	public BufferedImage a(BufferedImage image) {
		BufferedImage skin = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		Graphics g = skin.getGraphics();
		g.drawImage(image, 0, 0, null);
		g.dispose();
		return skin;
	}
}
