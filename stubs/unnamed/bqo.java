// Stand-in for the host client: the location of a resource, here without a domain.
package unnamed;

public class bqo {
	final String path;

	public bqo(String path) {
		this.path = path;
	}

	public boolean equals(Object o) {
		return o instanceof bqo && ((bqo) o).path.equals(path);
	}

	public int hashCode() {
		return path.hashCode();
	}
}
