/*
 * Base for custom payloads, with helpers for a shared wire format. Strings go through ep with a
 * read limit of Short.MAX_VALUE. Every list is an int count followed by its elements, and each
 * read helper appends to the list it is given. send wraps the payload in a Packet197Generic for
 * mc.u().a and sends nothing when getTypedata returns 0.
 */
package org.lantetra.manager.client;

import java.io.IOException;
import java.util.List;

import org.lantetra.manager.client.packet.Packet197Generic;

import unnamed.ep;

@SuppressWarnings({ "unused", "rawtypes" })
public abstract class MIData implements IMIPacket {
	public void send() {
		if (this.getTypedata() != 0) {
			MIHandler.mc.u().a(new Packet197Generic(this));
		}
	}

	protected String readStr(ep input) throws IOException {
		return input.c(Short.MAX_VALUE);
	}

	protected void writeStr(ep output, String str) throws IOException {
		output.a(str);
	}

	// Reads parallel lists where each entry is an int and then a string, so listInt and listStr
	// grow in step and index i in one belongs to index i in the other.
	protected void readList(ep input, List<Integer> listInt, List<String> listStr) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; i++) {
			listInt.add(input.readInt());
			listStr.add(readStr(input));
		}
	}

	protected void readListBool(ep input, List<Boolean> listBool) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; i++) {
			listBool.add(input.readBoolean());
		}
	}

	protected void readListInt(ep input, List<Integer> listInt) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; i++) {
			listInt.add(input.readInt());
		}
	}

	protected void readListStr(ep input, List<String> listStr) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; i++) {
			listStr.add(readStr(input));
		}
	}

	// Only listInt's size is written, so listStr must be at least as long. For example ints [5]
	// and strings ["x"] write count 1, then 5, then "x".
	protected void writeList(ep output, List<Integer> listInt, List<String> listStr) throws IOException {
		output.writeInt(listInt.size());
		for (int i = 0; i < listInt.size(); i++) {
			output.writeInt(listInt.get(i));
			writeStr(output, listStr.get(i));
		}
	}

	protected void writeListStr(ep output, List<String> listStr) throws IOException {
		output.writeInt(listStr.size());
		for (int i = 0; i < listStr.size(); i++) {
			writeStr(output, listStr.get(i));
		}
	}

	protected void writeListInt(ep output, List<Integer> listInt) throws IOException {
		output.writeInt(listInt.size());
		for (int i = 0; i < listInt.size(); i++) {
			output.writeInt(listInt.get(i));
		}
	}

	protected void writeListBool(ep output, List<Boolean> listBool) throws IOException {
		output.writeInt(listBool.size());
		for (int i = 0; i < listBool.size(); i++) {
			output.writeBoolean(listBool.get(i));
		}
	}
}
