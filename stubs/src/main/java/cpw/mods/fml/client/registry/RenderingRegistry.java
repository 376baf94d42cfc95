// Stand-in for the host's cpw.mods.fml.client.registry.RenderingRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Keeps the block handlers by render type and binds entity renderers. */
public class RenderingRegistry
{
	private static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new HashMap<Integer, ISimpleBlockRenderingHandler>();

	/** Binds the handler to its render type. */
	public static void registerBlockHandler(ISimpleBlockRenderingHandler handler)
	{
		blockRenderers.put(handler.getRenderId(), handler);
	}

	/** Binds the renderer to the entity class. */
	public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer)
	{
		RenderManager.field_78727_a.entityRenderMap.put(entityClass, renderer);
	}

	/** Stand-in internal: the handler of the render type, or null. */
	public static ISimpleBlockRenderingHandler getBlockHandler(int renderId)
	{
		return blockRenderers.get(renderId);
	}
}
