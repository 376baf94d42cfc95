package project.studio.manametalmod;

import net.minecraftforge.client.MinecraftForgeClient;

import project.studio.manametalmod.flag.FlagClientRegistry;
import project.studio.manametalmod.flag.FlagCore;
import project.studio.manametalmod.flag.RenderItemFlag;

/**
 * The client side's proxy: binds the renderers.
 */
public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		FlagClientRegistry.init();
		MinecraftForgeClient.registerItemRenderer(FlagCore.flagItem, new RenderItemFlag());
	}
}
