/*
 * An item that, used on a block face, moves the target one cell out from that face. It places
 * FashionCore.BlockFireFakes there, with a "fire.ignite" sound, only if both the func_147437_c and
 * func_82247_a checks pass.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A flint and steel that lights the decorative fire (FashionCore.BlockFireFakes) in the air
 * beside the clicked side.
 */
public class ItemFlintAndSteelFake extends ItemBaseLore
{
	public ItemFlintAndSteelFake()
	{
		super("ItemFlintAndSteelFake");
		this.func_77625_d(1);
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// Side picks the neighbour: side 1 on a block at y=64 targets y=65. Any side outside 0 to
		// 5 keeps the clicked block's own coordinates.
		switch (side)
		{
			case 0: y--; break;
			case 1: y++; break;
			case 2: z--; break;
			case 3: z++; break;
			case 4: x--; break;
			case 5: x++; break;
			default: break;
		}
		if (!world.func_147437_c(x, y, z) || !player.func_82247_a(x, y, z, side, item))
			return false;
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "fire.ignite", 1.0F, 1.0F);
		world.func_147449_b(x, y, z, FashionCore.BlockFireFakes);
		return true;
	}
}
