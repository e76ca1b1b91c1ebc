/*
 * Registry and dispatcher for server-driven checkers. receive applies DataChecker messages by
 * building, loading and starting a checker of the requested type, or by stopping an existing one.
 * get looks up a running checker by id in the shared list. checkPosition is called from
 * MIClientPlayer.a and tests the Position checkers at most once every 200 ms.
 */
package org.lantetra.manager.client;

import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.packet.DataChecker;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class MIChecker {
	public static final int POSITION = 0;
	public static final int BLOCKEVENT = 1;
	public static final int INVENTORY = 3;
	public static final int USEITEM = 4;

	// Running checkers. Checker.start and stop add and remove entries, and MIHandler.preLogin
	// stops all of them.
	public static List<ICheckerClient> list = new ArrayList<ICheckerClient>();

	public static ICheckerClient get(int id) {
		for (ICheckerClient cc : list) {
			if (cc.getId() == id) {
				return cc;
			}
		}
		return null;
	}

	// Returns null for any other type value, including 2, which has no constant.
	public static ICheckerClient newChecker(int type, int id) {
		if (type == POSITION) {
			return new Position(id);
		} else if (type == BLOCKEVENT) {
			return new BlockEvent(id);
		} else if (type == INVENTORY) {
			return new Inventory(id);
		} else if (type == USEITEM) {
			return new UseItem(id);
		}
		return null;
	}

	public static void receive(DataChecker data) {
		// action 0 adds (or replaces) a checker, action 1 removes it
		if (data.action == 0) {
			// A checker already holding this id is stopped before its replacement is built, so the
			// old filter never stays registered next to the new one.
			ICheckerClient cc = MIChecker.get(data.id);
			if (cc != null) {
				cc.stop();
			}
			cc = MIChecker.newChecker(data.type, data.id);
			cc.loadParams(data.params);
			cc.start();
		} else if (data.action == 1) {
			ICheckerClient cc = MIChecker.get(data.id);
			if (cc != null) {
				cc.stop();
			}
		}
	}

	public static void checkPosition(double posX, double posY, double posZ) {
		// For example, a call at 1000 ms runs the checks and sets the next allowed time to 1200;
		// calls before then return at once.
		if (Position.timestamp < System.currentTimeMillis()) {
			Position.timestamp = System.currentTimeMillis() + 200;
			if (!Position.checkers.isEmpty()) {
				List<Position> insides = new ArrayList<Position>();
				List<Position> outsides = new ArrayList<Position>();
				for (Position p : Position.checkers) {
					if (p.check(posX, posY, posZ)) {
						if (p.isInside()) {
							insides.add(p);
						} else {
							outsides.add(p);
						}
					}
				}
				// Ticks for checkers whose isInside is false go out before those whose isInside is
				// true, whatever their order in Position.checkers.
				for (Position p : outsides) {
					p.sendTick();
				}
				for (Position p : insides) {
					p.sendTick();
				}
			}
		}
	}

	public interface ICheckerClient {
		int getId();

		void start();

		void sendTick();

		void stop();

		int getType();

		String getParams();

		void loadParams(String params);

		void loadParams(String[] params);
	}
}
