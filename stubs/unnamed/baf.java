// Stand-in for the host client: the signed-in session.
package unnamed;

import com.mojang.authlib.GameProfile;

public class baf {
	final GameProfile profile;

	public baf(GameProfile profile) {
		this.profile = profile;
	}
}
