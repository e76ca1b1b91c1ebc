// Stand-in for the host client: the client's network handler, between its packets and the connection.
package unnamed;

import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class biv implements es {
	// The connection to the server: each sent packet with the bytes it wrote.
	public BiConsumer<fk, byte[]> connection = (packet, bytes) -> {
	};
	// The packet table: packet id to a new, empty packet of that id.
	public final Map<Integer, Supplier<fk>> packets = new HashMap<Integer, Supplier<fk>>();

	public void a(fk packet) {
		ep buff = new ep(Unpooled.buffer());
		try {
			packet.b(buff);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		connection.accept(packet, buff.toBytes());
	}

	// Packet receipt: the packet of that id reads the bytes, then is processed.
	public void receive(int packetId, byte[] payload) throws IOException {
		fk packet = packets.get(packetId).get();
		packet.a(new ep(Unpooled.wrappedBuffer(payload)));
		packet.a(this);
	}
}
