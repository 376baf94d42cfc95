/*
 * A weapon-look item with 16 damage values, used through IEquipmentStrengthenItem at the item-use
 * table. canUse accepts a weapon only when its item is an IWeapon whose canUseFashion allows this
 * stack. effect then stores this item's damage value as the integer "FashionWeapon" in the
 * weapon's tag.
 */
package project.studio.manametalmod.fashion.weapon;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IEquipmentStrengthenItem;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;

/**
 * A weapon's look: applied at the item-use table to a weapon that takes it (IWeapon.canUseFashion),
 * it sets the weapon's "FashionWeapon" to its damage value.
 */
public class ItemFashionWeaponCore extends Item implements IEquipmentStrengthenItem
{
	public static final int count = 16;

	public ItemFashionWeaponCore()
	{
		this.func_77655_b("ItemFashionWeaponCore");
		this.func_111206_d(MMM.getIconTextureName("ItemFashionWeaponCore"));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		this.func_77627_a(true);
	}

	@Override
	public boolean canUse(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile)
	{
		// The instanceof test comes first, so the cast is reached only for IWeapon items.
		return weapon.func_77973_b() instanceof IWeapon && ((IWeapon) weapon.func_77973_b()).canUseFashion(weapon, item);
	}

	@Override
	public boolean effect(ItemStack item, ItemStack weapon, EntityPlayer player, TileEntityItemUseTable tile)
	{
		// An existing tag is reused, so its other keys stay. Otherwise a new tag is made, and
		// either way the tag is passed to func_77982_d.
		NBTTagCompound tag = weapon.func_77942_o() ? weapon.func_77978_p() : new NBTTagCompound();
		// Overwrites any earlier look: applying damage 3 and then damage 7 leaves 7.
		tag.func_74768_a("FashionWeapon", item.func_77960_j());
		weapon.func_77982_d(tag);
		return true;
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// Each damage has its own key, e.g. damage 5 gives "item.ItemFashionWeaponCore_5".
		return "item.ItemFashionWeaponCore_" + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (int s = 0; s < count; s++)
			list.add(new ItemStack(item, 1, s));
	}
}
