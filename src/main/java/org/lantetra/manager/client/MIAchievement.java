package org.lantetra.manager.client;

import unnamed.ayp;
import unnamed.azd;
import unnamed.np;

/**
 * The achievement pop-up, which shows an MIAlert's title and message in place of an achievement's
 * own text.
 */
public class MIAchievement extends ayp {
	public MIAchievement(azd mc) {
		super(mc);
	}

	@Override
	public void a(np achievement) {
		super.a(achievement);
		if (achievement instanceof MIAlert) {
			MIAlert alert = (MIAlert) achievement;
			this.title = alert.title;
			this.text = alert.message;
		}
	}
}
