package project.studio.manametalmod.produce.textile;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Dyeing backpacks: which dye colour an ingredient is.
 */
public class RecipesBackpackDyes
{
	/** The dye's colour (its damage value), or -1 when the stack is no dye. */
	public static int getDyeColor(ItemStack item)
	{
		// A null stack gives -1, as any non-dye does.
		return item != null && item.func_77973_b() == Items.field_151100_aR ? item.func_77960_j() : -1;
	}
}
