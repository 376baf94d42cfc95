package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * The metal apple: damage 0 is the plain apple, damage 1 the fruit of life that tames a weakened
 * shadow dragon.
 */
public class ItemFoodMetalApple extends ItemFoodBase
{
	public ItemFoodMetalApple()
	{
		super("ItemFoodMetalApple", 4, 1.2F);
		// The damage value tells the two apples apart, so a plain apple and a fruit of life never
		// stack together.
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Damage 1 gives the base key + "_1". Other damages get a suffix too.
		return super.func_77667_c(stack) + "_" + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Only damages 0 and 1 are listed.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
