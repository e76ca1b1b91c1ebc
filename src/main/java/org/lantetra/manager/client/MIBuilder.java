/*
 * Factory for the mod's player entities. The static methods delegate to the replaceable builder
 * instance, so assigning a subclass to builder changes which client-player and other-player
 * objects are created. MIHandler.init resets builder to a plain MIBuilder, so a replacement only
 * lasts if it is set after init.
 */
package org.lantetra.manager.client;

import com.mojang.authlib.GameProfile;

import unnamed.afn;
import unnamed.azd;
import unnamed.baf;
import unnamed.biv;
import unnamed.bld;
import unnamed.oe;

@SuppressWarnings({ "unused" })
public class MIBuilder {
	public static MIBuilder builder = new MIBuilder();

	public static MIClientPlayer newMIClientPlayer(azd mc, afn world, baf session, biv handler, oe stat) {
		return builder.buildMIClientPlayer(mc, world, session, handler, stat);
	}

	public MIClientPlayer buildMIClientPlayer(azd mc, afn world, baf session, biv handler, oe stat) {
		return new MIClientPlayer(mc, world, session, handler, stat);
	}

	public static bld newEntityOtherPlayerMP(afn par1World, GameProfile profile) {
		return builder.buildEntityOtherPlayerMP(par1World, profile);
	}

	// Returns an MIEntityOtherPlayer typed as its bld superclass.
	public bld buildEntityOtherPlayerMP(afn par1World, GameProfile profile) {
		return new MIEntityOtherPlayer(par1World, profile);
	}
}
