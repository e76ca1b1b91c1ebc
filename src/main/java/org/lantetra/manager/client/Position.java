package org.lantetra.manager.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Checker that tracks whether a position lies inside a box around x, y, z in a named world and
 * reports only changes between inside and outside. start registers the checker in the static list
 * and resets both states to 0; stop removes it. loadParams must run before check, because it sets
 * the world and bounds that inside reads.
 */
class Position extends Checker
{
	public static final int INSIDE = 1;
	public static final int OUTSIDE = 2;
	public static List<Position> checkers = new ArrayList<Position>();

	private String world;
	private int x;
	private int y;
	private int z;
	private int radius;
	private int state; // 0 = unset, 1 = inside, 2 = outside
	private int preState; // 0 = unset, 1 = inside, 2 = outside
	private boolean isReversed;
	public static long timestamp = 0;

	public Position(int id)
	{
		super(id);
	}

	@Override
	public void start()
	{
		super.start();
		checkers.add(this);
		state = 0;
		preState = 0;
	}

	/**
	 * Returns true only when the state differs from the previous call; the first call after start
	 * is always true because preState is 0. Inside, inside, outside gives true, false, true.
	 */
	public boolean check(double posX, double posY, double posZ)
	{
		if (inside(posX, posY, posZ))
			state = INSIDE;
		else
			state = OUTSIDE;
		if (state != preState)
		{
			preState = state;
			return true;
		}
		return false;
	}

	public boolean inside(double posX, double posY, double posZ)
	{
		// A radius of 0 matches any position, provided the world name is equal.
		if (radius == 0)
		{
			if (MIHandler.world.equals(world))
				return true;
			return false;
		}
		// The bounds are strict, e.g. x = 10 and radius 2 accept 8 < posX < 13; y = 0 ignores
		// height, and otherwise posY - 1 is tested.
		if (posX > x-radius && posX < x+radius+1
		 && posZ > z-radius && posZ < z+radius+1
		 && (y==0 || (posY-1 > y-radius && posY-1 < y+radius+1)) && MIHandler.world.equals(world)
		)
		{
			return true;
		}
		return false;
	}

	public boolean isInside()
	{
		return state == INSIDE;
	}

	@Override
	public void stop()
	{
		super.stop();
		checkers.remove(this);
	}
	
	@Override
	public int getType()
	{
		return MIChecker.POSITION;
	}
	
	@Override
	public String getParams()
	{
		// Reports the state as text, e.g. "1" while inside.
		return state + "";
	}

	@Override
	public void loadParams(String[] params)
	{
		// world, x, y, z, radius
		world = params[0];
		// params needs at least five entries, and Integer.valueOf throws NumberFormatException on
		// non-numeric text.
		x = Integer.valueOf(params[1]);
		y = Integer.valueOf(params[2]);
		z = Integer.valueOf(params[3]);
		radius = Integer.valueOf(params[4]);
	}
}
