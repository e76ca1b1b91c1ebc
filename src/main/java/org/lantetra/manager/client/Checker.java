/*
 * Base for client checkers that keeps the server-given id. start first calls stop, then adds the
 * checker to MIChecker.list, and sendTick reports through a DataChecker with action 2. Equality is
 * by concrete class and id, so stop removes a checker from lists even through a different instance
 * with the same id.
 */
package org.lantetra.manager.client;

import org.lantetra.manager.client.packet.DataChecker;

@SuppressWarnings({ "unused" })
abstract class Checker implements MIChecker.ICheckerClient {
	protected static final String DELIMITER = ";";
	private int id;

	public Checker(int id) {
		this.id = id;
	}

	@Override
	public void start() {
		stop();
		MIChecker.list.add(this);
	}

	@Override
	public void sendTick() {
		new DataChecker(2, this).send();
	}

	@Override
	public void stop() {
		MIChecker.list.remove(this);
	}

	@Override
	public int getId() {
		return this.id;
	}

	@Override
	public void loadParams(String params) {
		loadParams(params.split(DELIMITER));
	}

	@Override
	public boolean equals(Object obj) {
		if (getClass() == obj.getClass()) {
			Checker c = (Checker) obj;
			return this.id == c.id;
		}
		return false;
	}
}
