package org.lantetra.manager.client;

import unnamed.boh;
import unnamed.qn;

public class MIRenderOtherPlayer extends boh
{
	public final static float DISTANCE = 64F;
	
	@Override
	public void a(qn par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		super.a(par1Entity, par2, par4, par6, par8, par9);
		// Only valid for MIEntityOtherPlayer, because of the cast. The overlay is drawn half a
		// block higher, within DISTANCE.
		MIHandler.renderOtherPlayer(this.b, (MIEntityOtherPlayer) par1Entity, par2, par4 + 0.5D, par6, DISTANCE);
	}
}
