/*
 * A client-only, one-time binding of the flag tile entity to its special renderer. The flag makes
 * repeat init calls do nothing.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class FlagClientRegistry
{
	private static boolean initialized;

	private FlagClientRegistry()
	{
	}

	public static void init()
	{
		if (initialized)
			return;
		initialized = true;
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityFlag.class, new RenderFlag());
	}
}
