/*
 * Renders an NPC through boh, then passes it to MIHandler.renderNpc half a block higher.
 */
package org.lantetra.manager.client;

import unnamed.boh;
import unnamed.qn;

public class MIRenderNpc extends boh
{
	@Override
	public void a(qn entity, double x, double y, double z, float par8, float par9)
	{
		super.a(entity, x, y, z, par8, par9);
		// The cast requires an MIEntityNpc; any other entity throws ClassCastException.
		MIHandler.renderNpc(this.b, (MIEntityNpc) entity, x, y + 0.5D, z);
	}
}
