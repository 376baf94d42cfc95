package project.studio.manametalmod.watergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.renderer.RenderWaterGameFX;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import standin.StandInServer;

public class WaterGameTest
{
	@Test
	public void waterRunsFromTheSourceThroughAnLToTheEndAndRewardsTheNearbyPlayer()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		// Counted first so only the rewards from this run are checked.
		int before = countRewards(player);
		// Source facing Up (meta 2) pushes to z+1; the L facing Up takes it and passes it to x+1.
		TileEntityWaterGame end = build(world, 20, 2);
		// Two blocks beyond the end along z, near enough to be rewarded.
		player.func_70107_b(21.5D, 71D, 23.5D);

		// Twenty ticks carry the water from the source through the L to the end.
		StandInServer.tick(20);

		assertTrue(((TileEntityWaterGame) world.func_147438_o(20, 71, 21)).hasWater);
		assertTrue(end.hasWater);
		assertFalse(end.hasitems);
		// Two more items, counted by stack size, of the bag or the stone.
		assertEquals(before + 2, countRewards(player));
	}

	@Test
	public void anLTurnedAwayRefusesTheWaterSoTheEndStaysDry()
	{
		// The refusal is checked directly before building: an L facing Left does not take water
		// coming Up.
		assertFalse(WaterGameType.canAdd(WaterGameType.L, WaterDirection.Up, WaterDirection.Left, false));
		StandInServer.start(false);
		World world = StandInServer.getPlayer().field_70170_p;
		// Facing Left (meta 3) the L takes Dowm or Right, not the Up the source sends.
		TileEntityWaterGame end = build(world, 40, 3);

		StandInServer.tick(20);

		assertFalse(((TileEntityWaterGame) world.func_147438_o(40, 71, 21)).hasWater);
		assertFalse(end.hasWater);
		// With no water arriving, the end keeps its items. In the first test it gave them out.
		assertTrue(end.hasitems);
	}

	@Test
	public void theClientProxyBindsThePieceRenderer()
	{
		// The client proxy's joins, made once a program.
		GuiMenuTest.startClient();
		// The L block's render type must map to the renderer the client proxy bound.
		assertTrue(RenderingRegistry.getBlockHandler(WaterGameCore.L.func_149645_b()) instanceof RenderWaterGameFX);
	}

	/** A rock floor at y 70 and source (x,71,20), L (x,71,21) and end (x+1,71,21) on it. */
	private static TileEntityWaterGame build(World world, int x, int lMeta)
	{
		for (int dx = 0; dx < 2; dx++)
			for (int dz = 20; dz < 22; dz++)
				world.func_147465_d(x + dx, 70, dz, WaterGameCore.rock, 0, 3);
		// Flag 3 updates neighbours and clients as each piece is placed.
		world.func_147465_d(x, 71, 20, WaterGameCore.soure, 2, 3);
		world.func_147465_d(x, 71, 21, WaterGameCore.L, lMeta, 3);
		world.func_147465_d(x + 1, 71, 21, WaterGameCore.end, 2, 3);
		return (TileEntityWaterGame) world.func_147438_o(x + 1, 71, 21);
	}

	private static int countRewards(EntityPlayerMP player)
	{
		int count = 0;
		// Counts stack sizes, not slots, over the main inventory only.
		for (ItemStack stack : player.field_71071_by.mainInventory)
			if (stack != null && (stack.func_77973_b() == ItemCraft10.ItemBagLegendaryWeapon3s || stack.func_77973_b() == ManaMetalMod.SageofTheStone))
				count += stack.field_77994_a;
		return count;
	}
}
