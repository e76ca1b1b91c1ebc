/*
 * Renders another player through boh, then passes it with a fixed distance to
 * MIHandler.renderOtherPlayer half a block higher.
 */
package org.lantetra.manager.client;

import unnamed.boh;
import unnamed.qn;

public class MIRenderOtherPlayer extends boh
{
	/**
	 * The same 64 is passed for every player this renderer draws.
	 */
	public final static float DISTANCE = 64F;
	
	@Override
	public void a(qn entity, double x, double y, double z, float par8, float par9)
	{
		super.a(entity, x, y, z, par8, par9);
		MIHandler.renderOtherPlayer(this.b, (MIEntityOtherPlayer) entity, x, y + 0.5D, z, DISTANCE);
	}
}
