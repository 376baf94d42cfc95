package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.flag.ContainerFlagDesigner;
import project.studio.manametalmod.flag.GuiFlagDesigner;
import project.studio.manametalmod.flag.TileEntityFlagDesigner;

/**
 * Opens the mod's screens by id: the container on the server, the screen on the client.
 */
public class ModGuiHandler implements IGuiHandler
{
	public static final int FLAG_DESIGNER = 289;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
		case FLAG_DESIGNER:
			return tile instanceof TileEntityFlagDesigner ? new ContainerFlagDesigner(player.field_71071_by, (TileEntityFlagDesigner) tile) : null;
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
		case FLAG_DESIGNER:
			return tile instanceof TileEntityFlagDesigner ? new GuiFlagDesigner(player.field_71071_by, (TileEntityFlagDesigner) tile) : null;
		}
		return null;
	}
}
