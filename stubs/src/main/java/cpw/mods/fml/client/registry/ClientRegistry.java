// Stand-in for the host's cpw.mods.fml.client.registry.ClientRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** Keeps the tile entity renderers by tile entity class, and lists the mods' key bindings in the options. */
public class ClientRegistry
{
	private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> specialRenderers = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer>();

	/** Binds the renderer to the tile entity class. */
	public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileEntityClass, TileEntitySpecialRenderer renderer)
	{
		// Kept only in this map; FML also registers it with the renderer dispatcher.
		specialRenderers.put(tileEntityClass, renderer);
	}

	/** Stand-in internal: the renderer bound to the class, or null. */
	public static TileEntitySpecialRenderer getSpecialRenderer(Class<? extends TileEntity> tileEntityClass)
	{
		return specialRenderers.get(tileEntityClass);
	}

	/** Lists the key binding among the client's key bindings. */
	public static void registerKeyBinding(KeyBinding key)
	{
		Minecraft.func_71410_x().field_71474_y.addKeyBinding(key);
	}
}
