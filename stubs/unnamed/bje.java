// Stand-in for the host client: the client's own player.
package unnamed;

public class bje extends xl {
	public zb bo;
	public zb bp;

	public bje(azd mc, afn world, baf session, biv handler, oe stat) {
		super(world, session.profile);
		this.bo = new zb(this.bn, !world.E, this);
		this.bp = this.bo;
	}

	// The player's tick: this position becomes the last tick's.
	public void a() {
		T = t;
		U = u;
		V = v;
	}
}
