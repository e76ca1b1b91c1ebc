// Stand-in for the host client: another player, as the client sees it.
package unnamed;

import com.mojang.authlib.GameProfile;

public class bld extends xl {
	// Position the client moves the player towards.
	public double ca, cb, cc;
	private final bpn skin = new bpn();

	public bld(afn world, GameProfile profile) {
		super(world, profile);
	}

	public bpn r() {
		return skin;
	}

	public static bqo e(String name) {
		return new bqo("skins/" + name);
	}
}
