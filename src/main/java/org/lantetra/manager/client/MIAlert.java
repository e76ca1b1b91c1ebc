/*
 * Notification built on np that keeps its own title and message. A title starting with "quest." is
 * passed through MITranslate first. start hands the alert to MIHandler.mc.q.
 */
package org.lantetra.manager.client;

import unnamed.abn;
import unnamed.np;

@SuppressWarnings({ "unused" })
public class MIAlert extends np {
	public final String title;
	public final String message;

	public MIAlert(String title, String msg, abn par5Item) {
		super("50", msg, 0, 0, par5Item, null);
		if (title.startsWith("quest.")) {
			this.title = MITranslate.translate(title);
		} else {
			this.title = title;
		}
		this.message = msg;
	}

	public String getName() {
		return this.message;
	}

	public void start() {
		MIHandler.mc.q.a(this);
	}
}
