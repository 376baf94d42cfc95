// Stand-in for the host's net.minecraft.item.ItemBow: only what this mod calls, doing its plain work.
package net.minecraft.item;

public class ItemBow extends Item
{
	/**
	 * Releasing shoots no arrow in this stub, unlike the game's bow.
	 */
	public ItemBow()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(384);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.bow;
	}
}
