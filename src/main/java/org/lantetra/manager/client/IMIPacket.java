/*
 * Contract for a custom payload that writes and reads itself through ep, handles itself on receipt
 * and carries a numeric type.
 */
package org.lantetra.manager.client;

import java.io.IOException;

import unnamed.ep;

public interface IMIPacket {
	void readPacketData(ep input) throws IOException;
	void writePacketData(ep output) throws IOException;
	void receive();
	int getTypedata();
	void setTypedata(int typedata);
}
