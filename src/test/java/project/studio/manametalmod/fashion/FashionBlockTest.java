/*
 * Checks the block fashions kept in a player's mod data: a fashion item records a block type in
 * the player's fashion list, and later placements consult that list. Each test clears the list
 * first and again at the end, since the player's data outlives a single test. Placement uses the
 * top face, side 1, so every block lands one above the clicked y.
 */
package project.studio.manametalmod.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fashion.block.FashionBlockType;
import project.studio.manametalmod.fashion.block.FashionBlockTypeNBT;
import standin.StandInServer;

public class FashionBlockTest
{
	@Test
	public void aTorchPlacedWithTheGoldenTorchFashionOnBecomesAGoldenTorch()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.fashion.listBlock.clear();

		player.func_70062_b(0, new ItemStack(FashionCore.ItemFashionBlockType, 1, FashionBlockType.goldenTorch.ordinal()));
		// Using the fashion item adds one entry to the empty list; the two asserts show the
		// entry's type comes from the stack's damage value, the goldenTorch ordinal.
		player.rightClickAir();
		assertEquals(1, root.fashion.listBlock.size());
		assertSame(FashionBlockType.goldenTorch, root.fashion.listBlock.get(0).type);

		player.func_70062_b(0, new ItemStack(Item.func_150898_a(Blocks.field_150478_aa), 4));
		player.rightClickBlock(12, 3, 12, 1, 0.5F, 1F, 0.5F);
		// Clicking the top of (12, 3, 12) places at y 4, where the enabled fashion has swapped the
		// torch for FashionCore.BlockTorchGoldens.
		assertSame(FashionCore.BlockTorchGoldens, world.func_147439_a(12, 4, 12));

		// Switched off, the fashion leaves the torch a torch.
		root.fashion.listBlock.get(0).enable = false;
		player.rightClickBlock(13, 3, 12, 1, 0.5F, 1F, 0.5F);
		assertSame(Blocks.field_150478_aa, world.func_147439_a(13, 4, 12));
		// Both placed torches are removed so the shared world has no leftovers for other tests.
		world.func_147468_f(12, 4, 12);
		world.func_147468_f(13, 4, 12);
		root.fashion.listBlock.clear();
	}

	@Test
	public void aTeleporterPlacedWithTheGoldenTeleportFashionSendsItsUserTwoBlocksAboveIt()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.fashion.listBlock.clear();
		// The entry is added directly, already enabled, instead of through the fashion item.
		root.fashion.listBlock.add(new FashionBlockTypeNBT(FashionBlockType.goldenTeleport, true));

		player.func_70062_b(0, new ItemStack(ManaMetalMod.BLOCKManaTeleport));
		player.rightClickBlock(14, 3, 12, 1, 0.5F, 1F, 0.5F);
		player.func_70062_b(0, null);
		// The second click, with an empty hand, uses the teleporter placed at (14, 4, 12). The
		// target is the block's centre in x and z and two above it in y: 14 + 0.5 = 14.5, 4 + 2 =
		// 6, 12 + 0.5 = 12.5.
		player.rightClickBlock(14, 4, 12, 1, 0.5F, 1F, 0.5F);

		assertEquals(14.5D, player.field_70165_t, 0D);
		assertEquals(6D, player.field_70163_u, 0D);
		assertEquals(12.5D, player.field_70161_v, 0D);
		world.func_147468_f(14, 4, 12);
		root.fashion.listBlock.clear();
	}
}
