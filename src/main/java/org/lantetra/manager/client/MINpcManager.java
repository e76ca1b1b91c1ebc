/*
 * Keeps four parallel lists describing server-defined NPCs and turns matching player entities in
 * the client world into MIEntityNpc copies. receive is the entry point: a LOGIN packet replaces
 * the lists and scans the world through loadSkins, a TEXT packet only stores the current dialogue
 * fields, and a REFRESHSKIN packet rebuilds the NPCs with a given id using a new skin. newNpc does
 * the actual copying and registers the copy with the world through mc.f.a. An index must mean the
 * same NPC in all four lists, because lookups find a position in names and read the other lists at
 * that position.
 */
package org.lantetra.manager.client;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

import org.lantetra.manager.client.packet.DataNpc;

import unnamed.abp;
import unnamed.bld;

public class MINpcManager
{
	/**
	 * Only receive needs an instance; every other member is static.
	 */
	public static MINpcManager instance = new MINpcManager();
	
	/**
	 * Index i of names, idNpc, skins and distanceDrawIcons describes one NPC, so the lists must
	 * keep equal lengths and order.
	 */
	public static List<String> names = new ArrayList<String>();
	public static List<Integer> idNpc = new ArrayList<Integer>();
	public static List<String> skins = new ArrayList<String>();
	public static List<Integer> distanceDrawIcons = new ArrayList<Integer>();
	
	/**
	 * Set only by a TEXT packet and held until the next one.
	 */
	public static int idTextNpc = 0;
	public static String textNpc = "";
	public static String urlSkin = "";
	public static int distanceDrawIcon = 16;
	
	/**
	 * Returns a new NPC with the skin, icon distance and id stored at the index of the profile
	 * name, or null when that name is not listed.
	 */
	public static MIEntityNpc addNpc(GameProfile profile)
	{
		int index = names.indexOf(profile.getName());
		if (index > -1)
		{
			MIEntityNpc npc = new MIEntityNpc(MIHandler.mc.f, profile, skins.get(index), distanceDrawIcons.get(index));
			npc.idNpc = idNpc.get(index);
			return npc;
		}
		return null;
	}
	
	private static void addNpcFromServer(bld player, int index)
	{
		MIEntityNpc npc = newNpc(player, skins.get(index), distanceDrawIcons.get(index));
		npc.idNpc = idNpc.get(index);
		npc.D.d(player.D);
	}
	
	public static void loadSkins()
	{
		// The loop walks an array taken before any NPC is added by addNpcFromServer.
		for(Object obj : MIHandler.mc.f.h.toArray())
		{
			// Entities that are already MIEntityNpc are skipped, so an NPC copy is never copied
			// again.
			if (obj instanceof bld && !(obj instanceof MIEntityNpc))
			{
				bld player = (bld) obj;
				int index = names.indexOf(player.b_());
				if (index > -1)
				{
					addNpcFromServer(player, index);
					refreshIcon(idNpc.get(index));
				}
			}
		}
	}
	
	public static void refreshIcon(int idNpc)
	{
		// An id with no NPC in the world gives null, and the overload below then does nothing.
		refreshIcon(get(idNpc));
	}
	
	public static void refreshIcon(MIEntityNpc npc)
	{
		if (npc != null)
		{
			// Puts preDistanceDraw one past the icon distance, e.g. a distance of 16 gives 17.
			npc.preDistanceDraw = npc.distanceDrawIcon + 1;
		}
	}
	
	public static MIEntityNpc get(int idNpc)
	{
		// Linear scan that returns the first NPC with this id, or null when none matches.
		for(Object obj : MIHandler.mc.f.h.toArray())
		{
			if (obj instanceof MIEntityNpc)
			{
				MIEntityNpc npc = (MIEntityNpc) obj;
				if (npc.idNpc == idNpc)
				{
					return npc;
				}
			}
		}
		return null;
	}
	
	public static void refreshSkin(int idnpc, String urlSkin)
	{
		for(Object obj : MIHandler.mc.f.h.toArray())
		{
			if (obj instanceof MIEntityNpc)
			{
				MIEntityNpc npc = (MIEntityNpc) obj;
				if (npc.idNpc == idnpc)
				{
					// The copy keeps the old NPC's icon distance and gets the new skin; newNpc
					// does not set the id, so it is set on the next line.
					MIEntityNpc npc2 = newNpc(npc, urlSkin, npc.distanceDrawIcon);
					npc2.idNpc = idnpc;
				}
			}
		}
	}
	
	public static MIEntityNpc newNpc(bld player, String skin, int distanceDrawIcon)
	{
		MIEntityNpc npc = new MIEntityNpc(MIHandler.mc.f, player.bH(), skin, distanceDrawIcon);
		// Copies each listed field from the source entity onto the NPC one by one.
		npc.ca = player.ca;
		npc.cb = player.cb;
		npc.cc = player.cc;
		npc.q = player.q;
		npc.r = player.r;
		npc.s = player.s;
		npc.T = player.T;
		npc.U = player.U;
		npc.V = player.V;
		npc.t = player.t;
		npc.u = player.u;
		npc.v = player.v;
		npc.ai = player.ai;
		npc.aj = player.aj;
		npc.ak = player.ak;
		
		abp held = player.bn.h();
		// An empty hand leaves the NPC's slot empty. Any held item builds a new one-count stack.
		if (held == null)
			npc.bn.a[npc.bn.c] = null;
		else
			npc.bn.a[npc.bn.c] = new abp(held.b(), 1, 0);
		
		npc.a(player.t, player.u, player.v, player.z, player.A);
		npc.aP = player.aP;
		// The NPC is returned after registration so callers can still set its idNpc.
		MIHandler.mc.f.a(player.y(), npc);
		return npc;
	}
	
	public void receive(DataNpc data)
	{
		if (data.action == DataNpc.LOGIN)
		{
			// The old lists are emptied before the references are switched to the packet's lists.
			names.clear();
			idNpc.clear();
			skins.clear();
			distanceDrawIcons.clear();
			names = data.names;
			idNpc = data.idNpc;
			skins = data.skins;
			distanceDrawIcons = data.distanceDrawIcons;
			// Runs only after all four lists have been replaced, because loadSkins reads them.
			loadSkins();
		}
		else if(data.action == DataNpc.TEXT)
		{
			idTextNpc = data.npc;
			textNpc = data.text;
			urlSkin = data.urlSkin;
			distanceDrawIcon = data.distanceDrawIcon;
		}
		else if(data.action == DataNpc.REFRESHSKIN)
		{
			// The icon distance in the packet is not used here; each rebuilt NPC keeps its own.
			refreshSkin(data.npc, data.urlSkin);
		}
	}
}
