// Stand-in for the host's net.minecraft.item.ItemAppleGold: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemAppleGold extends ItemFood
{
	public ItemAppleGold(int healAmount, float saturationModifier, boolean wolfsFavoriteMeat)
	{
		super(healAmount, saturationModifier, wolfsFavoriteMeat);
		this.func_77627_a(true);
	}
}
