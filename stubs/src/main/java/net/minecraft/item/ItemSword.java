// Stand-in for the host's net.minecraft.item.ItemSword: only what this mod calls, doing its plain work.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemSword extends Item
{
	public ItemSword(Item.ToolMaterial material)
	{
		this.field_77777_bU = 1;
		this.func_77656_e(material.func_77997_a());
	}

	/** a hit wears the sword by one. */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// Right-click gives no blocking in this stub, unlike the game's sword.
		stack.damageItem(1, attacker);
		return true;
	}
}
