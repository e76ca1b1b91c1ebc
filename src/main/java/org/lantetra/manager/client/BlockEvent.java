/*
 * Holds one block-event watch and decides whether a block action matches its filter and whether
 * that action may go ahead. loadParams fills the filter from a semicolon-split string and resolves
 * blockEvent from idMat. start and stop add or remove the watch in the MIPlayerController list
 * picked by typeEvent. The check methods compare a block, its data value, the current world and a
 * position against the filter. A full match sends a tick, or returns false instead when cancelled
 * is set. With no resolved block every check returns false, and a block or scope that doesn't
 * match returns true.
 */
package org.lantetra.manager.client;

import unnamed.ahu;
import unnamed.ahz;
import unnamed.zt;

@SuppressWarnings({ "unused", "unchecked", "rawtypes" })
class BlockEvent extends Checker {

	public static final int BREAK = 0;
	public static final int PLACE = 1;
	public static final int INTERACT = 2;

	// One of BREAK, PLACE or INTERACT; it picks the MIPlayerController list used by start and
	// stop, and any other value joins no list.
	public int typeEvent;
	public int idMat;
	// -1 matches any block data value; any other value must equal the data passed to a check.
	public int data;
	// x, y and z all zero means every position in the filter's world matches, so the coordinate
	// (0,0,0) itself cannot be targeted.
	public int x;
	public int y;
	public int z;
	// An empty string means every world and every position; otherwise it must equal
	// MIHandler.world for anything to match.
	public String world;
	public boolean cancelled;
	public ahu blockEvent;

	public BlockEvent(int id) {
		super(id);
	}

	@Override
	public void start() {
		// super.start calls this class's stop first, so a restarted watch is taken out of its
		// typed list before being added again and never appears twice.
		super.start();
		if (this.typeEvent == BREAK) {
			MIPlayerController.breaks.add(this);
		} else if (this.typeEvent == PLACE) {
			MIPlayerController.places.add(this);
		} else if (this.typeEvent == INTERACT) {
			MIPlayerController.interacts.add(this);
		}
	}

	public boolean check(ahu block, int blockData, int xx, int yy, int zz) {
		if (this.blockEvent == null) {
			return false;
		}
		// Blocks are compared by reference here, unlike the name-based overload below.
		if ((this.blockEvent == block) && ((this.data == -1) || (this.data == blockData))) {
			return checkTest(xx, yy, zz);
		}
		return true;
	}

	public boolean check(String blockName, int blockData, int xx, int yy, int zz) {
		if (this.blockEvent == null) {
			return false;
		}
		// Matches when blockEvent.a() equals blockName, so this overload can be used when only
		// that name is at hand.
		if (this.blockEvent.a().equals(blockName) && ((this.data == -1) || (this.data == blockData))) {
			return checkTest(xx, yy, zz);
		}
		return true;
	}

	// Returns false only when the world and position scope match and cancelled is set; for example
	// world "w" with x=y=z=0 and MIHandler.world "w" matches any coordinates. A scope mismatch
	// sends nothing and returns true.
	private boolean checkTest(int xx, int yy, int zz) {
		if (this.world.isEmpty()) {
			if (this.cancelled) {
				return false;
			}
			sendTick();
		} else if (this.world.equals(MIHandler.world)) {
			if ((this.x == 0) && (this.y == 0) && (this.z == 0)) {
				if (this.cancelled) {
					return false;
				}
				sendTick();
			} else if ((this.x == xx) && (this.y == yy) && (this.z == zz)) {
				if (this.cancelled) {
					return false;
				}
				sendTick();
			}
		}
		return true;
	}

	// Runs the same block, data, world and position tests as check but never sends a tick, so it
	// only answers whether the action is blocked.
	public boolean checkBreakCancelled(ahu block, int blockData, int xx, int yy, int zz) {
		if (this.blockEvent == null) {
			return false;
		}
		if ((this.blockEvent == block) && ((this.data == -1) || (this.data == blockData))) {
			if (this.world.isEmpty()) {
				if (this.cancelled) {
					return false;
				}
			} else if (this.world.equals(MIHandler.world)) {
				if ((this.x == 0) && (this.y == 0) && (this.z == 0)) {
					if (this.cancelled) {
						return false;
					}
				} else if ((this.x == xx) && (this.y == yy) && (this.z == zz)) {
					if (this.cancelled) {
						return false;
					}
				}
			}
		}
		return true;
	}

	// For any target other than ahz.aC, ahz.bd, ahz.H and ahz.I the coordinates shift by one
	// before the check. For example side 4 at (10,64,5) is checked at (9,64,5). The filter is then
	// tested against itemBlock.a(), not the target.
	public boolean checkPlace(ahu targetBlock, zt itemBlock, int blockData, int xx, int yy, int zz, int side) {
		if (targetBlock == ahz.aC) {
			side = 1;
		} else if ((targetBlock != ahz.bd) && (targetBlock != ahz.H) && (targetBlock != ahz.I)) {
			// move from the clicked block to its neighbour on the clicked side
			if (side == 0) {
				yy--;
			} else if (side == 1) {
				yy++;
			} else if (side == 2) {
				zz--;
			} else if (side == 3) {
				zz++;
			} else if (side == 4) {
				xx--;
			} else if (side == 5) {
				xx++;
			}
		}
		return check(itemBlock.a(), blockData, xx, yy, zz);
	}

	@Override
	public void stop() {
		super.stop();
		if (this.typeEvent == BREAK) {
			MIPlayerController.breaks.remove(this);
		} else if (this.typeEvent == PLACE) {
			MIPlayerController.places.remove(this);
		} else if (this.typeEvent == INTERACT) {
			MIPlayerController.interacts.remove(this);
		}
	}

	@Override
	public int getType() {
		return MIChecker.BLOCKEVENT;
	}

	@Override
	public String getParams() {
		return "";
	}

	@Override
	public void loadParams(String[] params) {
		// Expects at least eight fields in this order: type, material id, data, cancelled, world,
		// x, y, z. For example "1;4;-1;false;world;10;64;-3" watches placements of material 4 with
		// any data at (10,64,-3). A non-numeric field throws NumberFormatException.
		this.typeEvent = Integer.valueOf(params[0]);
		this.idMat = Integer.valueOf(params[1]);
		this.data = Integer.valueOf(params[2]);
		this.cancelled = Boolean.valueOf(params[3]);
		this.world = params[4];
		this.x = Integer.valueOf(params[5]);
		this.y = Integer.valueOf(params[6]);
		this.z = Integer.valueOf(params[7]);
		this.blockEvent = ahu.e(this.idMat);
	}
}
