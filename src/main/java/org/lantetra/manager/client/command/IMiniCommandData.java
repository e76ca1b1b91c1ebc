/*
 * Contract shared by mini commands and their actions: an id, packet reading and writing, and
 * initSend and receive hooks.
 */
package org.lantetra.manager.client.command;

import java.io.IOException;

import unnamed.ep;

public interface IMiniCommandData {

	public abstract int getId();

	public abstract void initSend();

	public abstract IMiniCommandData readPacketData(ep input) throws IOException;

	public abstract void writePacketData(ep output) throws IOException;

	public abstract void receive();

}
