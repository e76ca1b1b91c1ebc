// Stand-in for the host client: the client's world.
package unnamed;

public class biz extends afn {
	public biz() {
		E = true;
	}

	// Adds the entity under that id, in place of any entity that had it.
	public void a(int id, qn entity) {
		for (int i = h.size() - 1; i >= 0; i--) {
			if (h.get(i).y() == id) {
				h.remove(i);
			}
		}
		entity.id = id;
		h.add(entity);
	}
}
