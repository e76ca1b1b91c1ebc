/*
 * Other-player entity on bld that adds preDistanceDraw, starting at 100; it is the type
 * MIHandler.renderOtherPlayer receives.
 */
package org.lantetra.manager.client;

import com.mojang.authlib.GameProfile;

import unnamed.afn;
import unnamed.bld;

@SuppressWarnings({ "unused" })
public class MIEntityOtherPlayer extends bld {
	public float preDistanceDraw = 100F;

	public MIEntityOtherPlayer(afn par1World, GameProfile profile) {
		super(par1World, profile);
	}
}
