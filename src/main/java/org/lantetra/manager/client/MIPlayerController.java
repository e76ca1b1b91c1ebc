/*
 * Extends biy so registered checkers can watch item use, block breaking, block interaction and
 * block placement, and can veto some of them. The four static lists are filled by checkers;
 * UseItem adds itself on start and removes itself on stop. Breaking is checked either before
 * super.c runs or after super.a succeeds. The right-click method re-implements the interaction
 * flow: block activation, item-block placement, the jc packet, then item use. At each stage, the
 * first checker that returns false ends the call with false.
 */
package org.lantetra.manager.client;

import java.util.ArrayList;
import java.util.List;

import unnamed.abp;
import unnamed.afn;
import unnamed.ahu;
import unnamed.ayk;
import unnamed.azd;
import unnamed.bcd;
import unnamed.biv;
import unnamed.biy;
import unnamed.biz;
import unnamed.bje;
import unnamed.jc;
import unnamed.oe;
import unnamed.qn;
import unnamed.xl;
import unnamed.zt;

public class MIPlayerController extends biy
{
	/**
	 * Shared by every controller instance; each hook walks the matching list in order.
	 */
	public static List<BlockEvent> breaks = new ArrayList<BlockEvent>();
	public static List<BlockEvent> places = new ArrayList<BlockEvent>();
	public static List<BlockEvent> interacts = new ArrayList<BlockEvent>();
	public static List<UseItem> useItem = new ArrayList<UseItem>();

	/** The Minecraft instance. */
	private azd mc;
	private biv netClientHandler;
	public MIPlayerController(azd par1Minecraft, biv par2NetClientHandler)
	{
		super(par1Minecraft, par2NetClientHandler);
		this.mc = par1Minecraft;
		this.netClientHandler = par2NetClientHandler;
	}

	public ahu getBlock(int x, int y, int z)
	{
		biz world = this.mc.f;
		return world.a(x, y, z);
	}

	@Override
	public void a(xl par1EntityPlayer, qn par2Entity)
	{
		super.a(par1EntityPlayer, par2Entity);
	}

	@Override
	public boolean a(xl par1EntityPlayer, afn par2World, abp itemstack)
	{
		// super runs first and its result is returned unchanged, whatever happens afterwards.
		boolean r = super.a(par1EntityPlayer, par2World, itemstack);
		if (itemstack.p())
		{
			String author = itemstack.d.j("author");
			// Only a stack whose d tag has an "author" equal to "quest book" leads to mc.a(null).
			if (author!=null && author.equals("quest book"))
			{
				mc.a((bcd) null);
			}
		}
		for (UseItem ui : useItem)
			ui.check(itemstack);
		return r;
	}

	@Override
	public void c(int x, int y, int z, int side)
	{
		biz world = this.mc.f;
		ahu block = getBlock(x, y, z);
		int data = world.e(x, y, z);
		// tb starts true, so with no break checkers super.c always runs; e.g. checkers answering
		// true then false leave tb false and skip super.c.
		boolean tb = true;
		for (BlockEvent be : breaks)
		{
			tb = be.checkBreakCancelled(block, data, x, y, z);
			if (!tb)
				break;
		}
		if (tb)
			super.c(x, y, z, side);
	}

	@Override
	public boolean a(int x, int y, int z, int side)
	{
		biz world = this.mc.f;
		ahu block = getBlock(x, y, z);
		// Block and data are read before super.a is called, so checkers get the values from before
		// that call.
		int data = world.e(x, y, z);
		boolean r = super.a(x, y, z, side);
		// Checkers are consulted only when super reports success, and a single false turns the
		// result into false.
		if (r)
		{
			for (BlockEvent be : breaks)
			{
				boolean tb = be.check(block, data, x, y, z);
				if (!tb)
					return false;
			}
		}
		return r;
	}

	@Override
    public boolean a(xl par1EntityPlayer, afn par2World, abp par3ItemStack, int x, int y, int z, int side, ayk par8Vec3)
    {
		k();
        // Hit offsets are relative to the block coordinate, e.g. c = 10.75 and x = 10 give 0.75.
        float hitX = (float)par8Vec3.c - x;
        float hitY = (float)par8Vec3.d - y;
        float hitZ = (float)par8Vec3.e - z;
        boolean blockActivated = false;
        ahu block = par2World.a(x, y, z);
        if (!par1EntityPlayer.an() || par1EntityPlayer.be() == null)
        {
            if (block.a(par2World, x, y, z, par1EntityPlayer, side, hitX, hitY, hitZ))
            {
            	blockActivated = true;
            	int data = par2World.e(x, y, z);
            	// After a successful activation, a false from any interact checker returns false
            	// before the packet is sent.
            	for (BlockEvent be : interacts)
        		{
        			boolean tb = be.check(block, data, x, y, z);
        			if (!tb)
        			{
        				return false;
        			}
        		}
            }
        }

        if (!blockActivated && par3ItemStack != null)
        {
            if (par3ItemStack.b() instanceof zt)
            {
            	zt itemblock = (zt)par3ItemStack.b();
            	// When the item block's own a(...) fails, interact checkers run and false is
            	// returned either way, without sending the packet.
            	if (!itemblock.a(par2World, x, y, z, side, par1EntityPlayer, par3ItemStack))
            	{
                	int data = par2World.e(x, y, z);
                	for (BlockEvent be : interacts)
            		{
            			boolean tb = be.check(block, data, x, y, z);
            			if (!tb)
            			{
            				return false;
            			}
            		}
            		return false;
            	}
            	
            	// Place checkers see the target block, the item block, the stack's k() value and
            	// the side; a false stops the placement path.
            	for (BlockEvent be : places)
        		{
        			boolean tb = be.checkPlace(block, itemblock, par3ItemStack.k(), x, y, z, side);
        			if (!tb)
        			{
        				return false;
        			}
        		}
                    
                mc.h.bn.e();
            }
        }

        // Every path that reaches here sends the packet with the player's current bn.h() stack
        // before local item use is worked out.
        netClientHandler.a(new jc(x, y, z, side, par1EntityPlayer.bn.h(), hitX, hitY, hitZ));

        if (blockActivated)
        {
            return true;
        }
        else if (par3ItemStack == null)
        {
        	if (!blockActivated)
        	{
            	int data = par2World.e(x, y, z);
            	for (BlockEvent be : interacts)
        		{
        			boolean tb = be.check(block, data, x, y, z);
        			if (!tb)
        			{
        				return false;
        			}
        		}
        	}
        	return false;
        }
        else if (h())
        {
            // k() and b are saved and restored around the call, so a(...) leaves both values as
            // they were on this stack.
            int j1 = par3ItemStack.k();
            int i1 = par3ItemStack.b;
            boolean flag = par3ItemStack.a(par1EntityPlayer, par2World, x, y, z, side, hitX, hitY, hitZ);
            par3ItemStack.b(j1);
            par3ItemStack.b = i1;
            return flag;
        }
        else
        {
        	boolean r = par3ItemStack.a(par1EntityPlayer, par2World, x, y, z, side, hitX, hitY, hitZ);
        	// On failure the interact checkers are notified; the result is false whether or not
        	// they veto.
        	if (!r)
        	{
            	int data = par2World.e(x, y, z);
            	for (BlockEvent be : interacts)
        		{
        			boolean tb = be.check(block, data, x, y, z);
        			if (!tb)
        			{
        				return false;
        			}
        		}
        	}
            return r;
        }
    }

	@Override
	public bje a(afn w, oe stat)
	{
		// The client player is built with this controller's mc and handler.
		return MIBuilder.newMIClientPlayer(this.mc, w, this.mc.L(), this.netClientHandler, stat);
	}
	
}
