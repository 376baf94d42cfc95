// Stand-in for the host's net.minecraft.item.ItemFood: only what this mod calls, doing its plain work.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Food: eaten over 32 ticks, it fills the eater's hunger by its heal amount and saturation. */
public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturationModifier;
	private final boolean wolfsFavoriteMeat;

	public ItemFood(int healAmount, float saturationModifier, boolean wolfsFavoriteMeat)
	{
		this.healAmount = healAmount;
		this.saturationModifier = saturationModifier;
		this.wolfsFavoriteMeat = wolfsFavoriteMeat;
	}

	public ItemFood(int healAmount, boolean wolfsFavoriteMeat)
	{
		this(healAmount, 0.6F, wolfsFavoriteMeat);
	}

	public int func_150905_g(ItemStack stack)
	{
		return this.healAmount;
	}

	public float func_150906_h(ItemStack stack)
	{
		return this.saturationModifier;
	}

	public boolean func_77845_h()
	{
		return this.wolfsFavoriteMeat;
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	/** starts eating. */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Starts eating even when the player is full, unlike the game, which checks canEat first.
		player.func_71008_a(stack, func_77626_a(stack));
		return stack;
	}

	/** eaten: one less in the stack, the eater's hunger filled. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		stack.field_77994_a--;
		player.func_71024_bL().func_75122_a(func_150905_g(stack), func_150906_h(stack));
		return stack;
	}
}
