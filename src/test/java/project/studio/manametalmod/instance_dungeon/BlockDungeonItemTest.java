/*
 * Tests the dungeon function block: place() sets the block and returns its tile entity, whose
 * fields pick what a right click does. The up-teleport searches upward for a target block, and the
 * boss altar checks the held key against the tile's dungeon type. All clicks are on the top face
 * of the tile's block.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.LapudaCore;
import standin.StandInServer;

public class BlockDungeonItemTest
{
	@Test
	public void theUpTeleportSendsThePlayerTwoAboveTheLapisOverIt()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		TileEntityDungeonItem tile = place(world, 40, 70, 40);
		tile.DBFT = DungeonBlockFunctionType.UpTeleport;
		// The target block is put 10 above the teleporter. The player must land at its top plus
		// one, y 82, centred at x 40.5.
		world.func_147449_b(40, 80, 40, Blocks.field_150368_y);

		player.rightClickBlock(40, 70, 40, 1, 0.5F, 1.0F, 0.5F);

		assertEquals(82.0D, player.field_70163_u, 0.0D);
		assertEquals(40.5D, player.field_70165_t, 0.0D);
	}

	@Test
	public void aBossKeyCallsItsBossOnlyAtItsOwnDungeonsAltar()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		TileEntityDungeonItem tile = place(world, 44, 70, 40);
		tile.DungeonType = InstanceDungeonType.WolfPalace;
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(LapudaCore.ItemPhoenix));

		player.rightClickBlock(44, 70, 40, 1, 0.5F, 1.0F, 0.5F);
		// The boss count uses a 20-block box centred on the altar at (44, 70, 40), 10 out on each
		// axis.
		assertEquals(0, world.func_72872_a(BossPhoenix.class, AxisAlignedBB.func_72330_a(34, 60, 30, 54, 80, 50)).size());
		// The newest chat line is checked, so the refusal must be the last message sent.
		assertTrue(player.chatLog.get(player.chatLog.size() - 1).contains("needkey.WolfPalace"));

		tile.DungeonType = InstanceDungeonType.SkyTower;
		player.rightClickBlock(44, 70, 40, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(1, world.func_72872_a(BossPhoenix.class, AxisAlignedBB.func_72330_a(34, 60, 30, 54, 80, 50)).size());
		// Once the boss is summoned, the key is used up and the hand is empty.
		assertNull(player.func_71045_bC());
	}

	private static TileEntityDungeonItem place(World world, int x, int y, int z)
	{
		// Metadata 0 with update flags 3; the tile entity is read straight after, so the block
		// must create one on placement.
		world.func_147465_d(x, y, z, InstanceDungeonCore.BlockDungeonItem, 0, 3);
		return (TileEntityDungeonItem) world.func_147438_o(x, y, z);
	}
}
