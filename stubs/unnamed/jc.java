// Stand-in for the host client: the packet that tells the server a block was right-clicked.
package unnamed;

import java.io.IOException;

/**
 * The stack argument is ignored and never sent, unlike the game's packet, which sends it.
 */
public class jc extends fk {
	private int x, y, z, side;
	private float hitX, hitY, hitZ;

	public jc(int x, int y, int z, int side, abp stack, float hitX, float hitY, float hitZ) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		this.hitX = hitX;
		this.hitY = hitY;
		this.hitZ = hitZ;
	}

	public void a(ep buff) throws IOException {
		x = buff.readInt();
		y = buff.readInt();
		z = buff.readInt();
		side = buff.readInt();
		hitX = buff.readFloat();
		hitY = buff.readFloat();
		hitZ = buff.readFloat();
	}

	public void b(ep buff) throws IOException {
		buff.writeInt(x);
		buff.writeInt(y);
		buff.writeInt(z);
		buff.writeInt(side);
		buff.writeFloat(hitX);
		buff.writeFloat(hitY);
		buff.writeFloat(hitZ);
	}

	public void a(es handler) {
	}
}
