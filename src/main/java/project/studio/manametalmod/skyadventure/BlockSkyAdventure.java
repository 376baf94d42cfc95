/*
 * The Sky Adventure table block, which holds a TileEntitySkyAdventure. On the server a right-click
 * first swaps a finished game for a new one. Before the game starts, the click adds a newcomer or
 * lets a sneaking member start the game, and the change is then marked and sent. Every server
 * click ends by opening the game's screen.
 */
package project.studio.manametalmod.skyadventure;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ModGuiHandler;

/**
 * The Sky Adventure table. Right-click before a game is on: join it (with a ship), or, already
 * joined and sneaking, start it. Every right-click opens the game's screen.
 */
public class BlockSkyAdventure extends BlockContainer
{
	public BlockSkyAdventure()
	{
		super(Material.field_151575_d);
		this.func_149663_c("BlockSkyAdventure");
		this.func_149658_d("manametalmod:BlockSkyAdventure");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(2.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int metadata)
	{
		return new TileEntitySkyAdventure();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only the server changes the game. The client, or a block without the table's tile, just
		// reports the click as handled.
		if (world.field_72995_K || !(tile instanceof TileEntitySkyAdventure))
			return true;
		TileEntitySkyAdventure table = (TileEntitySkyAdventure) tile;
		// This runs before game is read, so a click at a finished table joins the fresh game and
		// not the old one.
		table.newGameIfOver();
		GameSkyAdventure game = table.game;
		if (!game.isStart)
		{
			if (!game.isPlayer(player))
			{
				game.addPlayer(player);
			}
			else if (player.func_70093_af() && game.canStart())
			{
				game.startGame();
				game.addMessagePlayer();
			}
			// Reached only before the start, so clicks during a running game neither mark the
			// table changed nor resend the game.
			table.func_70296_d();
			game.setsend();
		}
		// Opens the screen for anyone who clicks, members or not, whether or not the game is on.
		player.openGui(ManaMetalMod.instance, ModGuiHandler.SKY_ADVENTURE, world, x, y, z);
		return true;
	}
}
