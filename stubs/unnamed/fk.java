// Stand-in for the host client: the packet base type.
package unnamed;

import java.io.IOException;

public abstract class fk {
	public abstract void a(ep buff) throws IOException;

	public abstract void b(ep buff) throws IOException;

	public abstract void a(es handler);
}
