// Stand-in for the host client: a player.
package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * Unlike the game's player, this stub ignores the world argument.
 */
public class xl extends qn {
	private final GameProfile profile;
	public xj bn;
	public boolean sneaking;

	public xl(afn world, GameProfile profile) {
		this.profile = profile;
		this.bn = new xj(this);
	}

	public GameProfile bH() {
		return profile;
	}

	public String b_() {
		return profile.getName();
	}

	public boolean an() {
		return sneaking;
	}

	public abp be() {
		return bn.h();
	}
}
