// Stand-in for the host's net.minecraftforge.client.MinecraftForgeClient: only what this mod calls, doing its plain work.
package net.minecraftforge.client;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Keeps the item renderers by item. */
public class MinecraftForgeClient
{
	private static final Map<Item, IItemRenderer> customItemRenderers = new IdentityHashMap<Item, IItemRenderer>();

	/** Binds the renderer to the item. */
	public static void registerItemRenderer(Item item, IItemRenderer renderer)
	{
		customItemRenderers.put(item, renderer);
	}

	/** Stand-in internal: the renderer bound to the stack's item if it handles the view, else null. */
	public static IItemRenderer getItemRenderer(ItemStack item, IItemRenderer.ItemRenderType type)
	{
		IItemRenderer renderer = customItemRenderers.get(item.func_77973_b());
		if (renderer != null && renderer.handleRenderType(item, type))
		{
			return renderer;
		}
		return null;
	}
}
