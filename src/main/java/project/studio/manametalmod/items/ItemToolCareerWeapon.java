package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * What the career weapons (dagger, hammer, fan, ...) share: a sword-like item whose attack the
 * career skills read (EventSpell.getattack) and whose kind ties it to a career.
 */
public abstract class ItemToolCareerWeapon extends ItemSword implements IWeapon
{
	public double attack;
	public Item.ToolMaterial ToolMaterial;
	/**
	 * Level 1 unless setNeedLV sets another value; it is the same for every stack.
	 */
	public int needLV = 1;

	public ItemToolCareerWeapon(String name, double attack, Item.ToolMaterial material)
	{
		// attack is kept apart from the sword damage the material gives.
		super(material);
		this.attack = attack;
		this.ToolMaterial = material;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
	}

	public int needLV(ItemStack item)
	{
		return needLV;
	}

	/**
	 * Returns this so the call can follow construction.
	 */
	public Item setNeedLV(int needLV)
	{
		this.needLV = needLV;
		return this;
	}

	public float getAttack()
	{
		return (float) this.attack;
	}

	public abstract WeaponItemType getWeaponItemType(ItemStack item);

	public abstract WeaponType getWeaponType();

	public abstract SpellType getSpellType();

	public boolean canUseFashion(ItemStack weapon, ItemStack item)
	{
		return true;
	}

	public Item.ToolMaterial getToolMaterial(ItemStack item)
	{
		return this.ToolMaterial;
	}

	/** The quality the weapon was strengthened to (NBT weapon_strengthen), 0 when it was not. */
	public static int getQuality(ItemStack item)
	{
		// Type 10 is an NBT compound. A missing tag, or a tag of another type under that name,
		// gives 0.
		if (item != null && item.func_77942_o() && item.func_77978_p().func_150297_b("weapon_strengthen", 10))
		{
			// A compound that has no quality reads as 0.
			return item.func_77978_p().func_74775_l("weapon_strengthen").func_74762_e("quality");
		}
		return 0;
	}
}
