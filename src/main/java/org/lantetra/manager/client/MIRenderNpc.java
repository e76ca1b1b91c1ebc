package org.lantetra.manager.client;

import unnamed.boh;
import unnamed.qn;

public class MIRenderNpc extends boh
{
	@Override
	public void a(qn par1Entity, double par2, double par4, double par6, float par8, float par9)
	{
		super.a(par1Entity, par2, par4, par6, par8, par9);
		// Cast requires an MIEntityNpc. The overlay is drawn after the default render, half a
		// block higher.
		MIHandler.renderNpc(this.b, (MIEntityNpc) par1Entity, par2, par4 + 0.5D, par6);
	}
}
