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
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fashion.block.FashionBlockType;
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
		player.rightClickAir();
		assertEquals(1, root.fashion.listBlock.size());
		assertSame(FashionBlockType.goldenTorch, root.fashion.listBlock.get(0).type);

		player.func_70062_b(0, new ItemStack(Item.func_150898_a(Blocks.field_150478_aa), 4));
		player.rightClickBlock(12, 3, 12, 1, 0.5F, 1F, 0.5F);
		assertSame(FashionCore.BlockTorchGoldens, world.func_147439_a(12, 4, 12));

		// Switched off, the fashion leaves the torch a torch.
		root.fashion.listBlock.get(0).enable = false;
		player.rightClickBlock(13, 3, 12, 1, 0.5F, 1F, 0.5F);
		assertSame(Blocks.field_150478_aa, world.func_147439_a(13, 4, 12));
		world.func_147468_f(12, 4, 12);
		world.func_147468_f(13, 4, 12);
		root.fashion.listBlock.clear();
	}
}
