package project.studio.manametalmod.fashion;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;

/**
 * The item of the fake cake: one at a time, with a warning that it is not to eat.
 */
public class ItemBlockFakeCake extends ItemBlock
{
	public ItemBlockFakeCake(Block block)
	{
		super(block);
		// A stack holds one cake.
		this.func_77625_d(1);
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// Every stack gets the same translated warning, whether tooltips are advanced or not.
		list.add(MMM.getTranslateText("BlockFakeCake.lore"));
	}
}
