// Stand-in for the host's cpw.mods.fml.common.network.IGuiHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Makes a mod's screens: a Container for the server, a GuiScreen for the client. */
public interface IGuiHandler
{
	Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);

	Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
