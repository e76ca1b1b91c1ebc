/*
 * Builds a tree of commands, each with numbered child commands and numbered actions, plus a static
 * registry of commands by id. Writing goes up the parent chain first. A packet carries the root
 * id, then a false flag and the child id for each lower level, and for an action a true flag, the
 * action id and its payload. readPacketData follows the same layout downward from just after a
 * command's id, and returns the child or a fresh action clone that took the data. Actions read and
 * write through helpers that use the stream stored by the current read or write call.
 */
package org.lantetra.manager.client.command;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ep;

public abstract class AbsMiniCommand implements IMiniCommandData {

	/**
	 * Holds one command per id. Adding another command with the same id replaces the first, and
	 * get returns null for an unknown id.
	 */
	private static Map<Integer, AbsMiniCommand> types = new HashMap<>();

	public static void add(AbsMiniCommand c) {
		types.put(c.id, c);
	}

	public static AbsMiniCommand get(int type) {
		return types.get(type);
	}

	protected String title = "Pouet";
	private int id;
	/**
	 * Stays false for commands; it is the flag written before a child's id, while actions write
	 * true.
	 */
	private boolean isCmdAct = false;
	protected AbsMiniCommand parent;
	protected List<AbsMiniCommand> childs = new ArrayList<>();
	protected List<AbsMiniCommandAction> cmdDatas = new ArrayList<>();

	/**
	 * initChilds and initActions run from this constructor, before any subclass field
	 * initializers, so overrides must not depend on subclass fields.
	 */
	public AbsMiniCommand(AbsMiniCommand parent, int id, String title) {
		this.parent = parent;
		this.id = id;
		this.title = title;
		initChilds();
		initActions();
	}

	@Override
	public int getId() {
		return id;
	}

	public abstract void initChilds();

	public abstract void initActions();

	public abstract void sendAction(int actionId);

	public void addAction(AbsMiniCommandAction a) {
		cmdDatas.add(a);
	}

	/**
	 * Returns a fresh clone of the first action with that id, or null when no action matches.
	 */
	public AbsMiniCommandAction getCmdAction(int id) {
		for (AbsMiniCommandAction aca : cmdDatas) {
			if (aca.getId() == id) {
				return aca.clone();
			}
		}
		return null;
	}

	@Override
	public IMiniCommandData readPacketData(ep input) throws IOException {
		boolean isCmdActInput = input.readBoolean();
		if (isCmdActInput) {
			int action = input.readInt();
			for (AbsMiniCommandAction cmddata : cmdDatas) {
				if (cmddata.getId() == action) {
					cmddata = cmddata.clone();
					return cmddata.readPacketData(input);
				}
			}
		} else {
			int type = input.readInt();
			for (AbsMiniCommand child : childs) {
				if (child.id == type) {
					return child.readPacketData(input);
				}
			}

		}
		return this;
	}

	@Override
	public void writePacketData(ep output) throws IOException {
		if (parent != null) {
			parent.writePacketData(output);
			output.writeBoolean(isCmdAct);
		}
		output.writeInt(id);
	}

	@Override
	public void initSend() {

	}

	@Override
	public void receive() {

	}

	public abstract class AbsMiniCommandAction implements IMiniCommandData {
		private boolean isCmdAct = true;

		@Override
		public abstract AbsMiniCommandAction clone();

		/**
		 * Set by readPacketData and writePacketData; the read and write helpers below work only
		 * after the matching call has set them.
		 */
		private ep input;
		private ep output;

		public abstract void recieveRead() throws IOException;

		public abstract void sendWrite() throws IOException;

		@Override
		public IMiniCommandData readPacketData(ep input) throws IOException {
			this.input = input;
			this.recieveRead();
			return this;
		}

		@Override
		public void writePacketData(ep output) throws IOException {
			this.output = output;
			AbsMiniCommand.this.writePacketData(output);
			write(isCmdAct);
			write(this.getId());
			this.sendWrite();
		}

		protected int readInt() throws IOException {
			return input.readInt();
		}

		protected String readStr() throws IOException {
			return AbsMiniCommand.this.readStr(input);
		}

		protected boolean readBool() throws IOException {
			return input.readBoolean();
		}

		protected double readDouble() throws IOException {
			return input.readDouble();
		}

		protected float readFloat() throws IOException {
			return input.readFloat();
		}

		protected void write(int i) throws IOException {
			this.output.writeInt(i);
		}

		protected void write(String str) throws IOException {
			AbsMiniCommand.this.writeStr(output, str);
		}

		protected void write(boolean b) throws IOException {
			this.output.writeBoolean(b);
		}

		protected void write(double d) throws IOException {
			this.output.writeDouble(d);
		}

		protected void write(float f) throws IOException {
			this.output.writeFloat(f);
		}

		protected void readList(List<Integer> listInt, List<String> listStr) throws IOException {
			AbsMiniCommand.this.readList(input, listInt, listStr);
		}

		protected void readListBool(List<Boolean> listBool) throws IOException {
			AbsMiniCommand.this.readListBool(input, listBool);
		}

		protected void readListInt(List<Integer> listInt) throws IOException {
			AbsMiniCommand.this.readListInt(input, listInt);
		}

		protected void readListStr(List<String> listStr) throws IOException {
			AbsMiniCommand.this.readListStr(input, listStr);
		}

		protected void writeList(List<Integer> listInt, List<String> listStr) throws IOException {
			AbsMiniCommand.this.writeList(output, listInt, listStr);
		}

		protected void writeListStr(List<String> listStr) throws IOException {
			AbsMiniCommand.this.writeListStr(output, listStr);
		}

		protected void writeListInt(List<Integer> listInt) throws IOException {
			AbsMiniCommand.this.writeListInt(output, listInt);
		}

		protected void writeListBool(List<Boolean> listBool) throws IOException {
			AbsMiniCommand.this.writeListBool(output, listBool);
		}
	}

	/**
	 * Strings are read and written through ep's own methods, with Short.MAX_VALUE passed as the
	 * read limit.
	 */
	protected String readStr(ep input) throws IOException {
		return input.c(Short.MAX_VALUE);
	}

	protected void writeStr(ep output, String str) throws IOException {
		output.a(str);
	}

	/**
	 * Reads a count, then that many int and string pairs, adding them to the lists without
	 * clearing them first.
	 */
	protected void readList(ep input, List<Integer> listInt, List<String> listStr) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; ++i) {
			listInt.add(input.readInt());
			listStr.add(readStr(input));
		}
	}

	protected void readListBool(ep input, List<Boolean> listBool) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; ++i) {
			listBool.add(input.readBoolean());
		}
	}

	protected void readListInt(ep input, List<Integer> listInt) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; ++i) {
			listInt.add(input.readInt());
		}
	}

	protected void readListStr(ep input, List<String> listStr) throws IOException {
		int nb = input.readInt();
		for (int i = 0; i < nb; ++i) {
			listStr.add(readStr(input));
		}
	}

	/**
	 * The count written is listInt's size, so listStr must have at least that many entries.
	 */
	protected void writeList(ep output, List<Integer> listInt, List<String> listStr) throws IOException {
		output.writeInt(listInt.size());
		for (int i = 0; i < listInt.size(); ++i) {
			output.writeInt(listInt.get(i));
			writeStr(output, listStr.get(i));
		}
	}

	protected void writeListStr(ep output, List<String> listStr) throws IOException {
		output.writeInt(listStr.size());
		for (int i = 0; i < listStr.size(); ++i) {
			writeStr(output, listStr.get(i));
		}
	}

	protected void writeListInt(ep output, List<Integer> listInt) throws IOException {
		output.writeInt(listInt.size());
		for (int i = 0; i < listInt.size(); ++i) {
			output.writeInt(listInt.get(i));
		}
	}

	protected void writeListBool(ep output, List<Boolean> listBool) throws IOException {
		output.writeInt(listBool.size());
		for (int i = 0; i < listBool.size(); ++i) {
			output.writeBoolean(listBool.get(i));
		}
	}
}
