// Stand-in for the host client: the render manager, which draws each entity with the renderer of its class.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class bnf {
	private final Map<Class<?>, boh> renderers = new HashMap<Class<?>, boh>();

	public void register(Class<? extends qn> type, boh renderer) {
		renderer.b = this;
		renderers.put(type, renderer);
	}

	// Uses the renderer of the nearest class that has one; an entity with none is not drawn.
	public void render(qn entity, double x, double y, double z, float partialTick) {
		for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
			boh renderer = renderers.get(type);
			if (renderer != null) {
				renderer.a(entity, x, y, z, entity.z, partialTick);
				return;
			}
		}
	}
}
