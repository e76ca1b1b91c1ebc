// Stand-in for the host client: the packet buffer, over a Netty ByteBuf.
package unnamed;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ep {
	private final ByteBuf buf;

	public ep(ByteBuf buf) {
		this.buf = buf;
	}

	public int readInt() {
		return buf.readInt();
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public float readFloat() {
		return buf.readFloat();
	}

	public double readDouble() {
		return buf.readDouble();
	}

	public void writeInt(int i) {
		buf.writeInt(i);
	}

	public void writeBoolean(boolean b) {
		buf.writeBoolean(b);
	}

	public void writeFloat(float f) {
		buf.writeFloat(f);
	}

	public void writeDouble(double d) {
		buf.writeDouble(d);
	}

	// A string is its UTF-8 byte count as an int, then the bytes; max counts characters.
	public String c(int max) throws IOException {
		int length = buf.readInt();
		if (length < 0 || length > max * 4) {
			throw new IOException("string of " + length + " bytes, over " + max + " characters");
		}
		String s = buf.readCharSequence(length, StandardCharsets.UTF_8).toString();
		if (s.length() > max) {
			throw new IOException("string of " + s.length() + " characters, over " + max);
		}
		return s;
	}

	public void a(String s) throws IOException {
		if (s.length() > Short.MAX_VALUE) {
			throw new IOException("string of " + s.length() + " characters, over " + Short.MAX_VALUE);
		}
		byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
		buf.writeInt(bytes.length);
		buf.writeBytes(bytes);
	}

	public byte[] toBytes() {
		byte[] bytes = new byte[buf.readableBytes()];
		buf.getBytes(buf.readerIndex(), bytes);
		return bytes;
	}
}
