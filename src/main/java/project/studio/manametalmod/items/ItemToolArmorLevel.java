package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * A piece of a level armour set (LevelArmor): the damage value 0 to 3 is its level, and the level
 * picks the material. Levels are raised by injection, so the piece takes no wear.
 */
public class ItemToolArmorLevel extends ItemToolArmorBase
{
	public final ItemArmor.ArmorMaterial[] materials;
	/** Each level needs this many levels more than the one before. */
	public final int needLVStep;

	public ItemToolArmorLevel(ItemArmor.ArmorMaterial[] materials, int type, String name, int needLV, int needLVStep)
	{
		// materials must not be empty, because materials[0] is read here.
		super(materials[0], type, name, needLV);
		this.materials = materials;
		this.needLVStep = needLVStep;
		// With no wear, the damage value is free to hold the level.
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	/** The material of the level (damage value); values past the last level take the last. */
	public ItemArmor.ArmorMaterial getArmorMaterialID(int damage)
	{
		// Clamped at both ends: with four materials, damage 7 gives materials[3] and -1 gives
		// materials[0].
		return this.materials[Math.max(0, Math.min(damage, this.materials.length - 1))];
	}

	@Override
	public ItemArmor.ArmorMaterial getMaterial(ItemStack item)
	{
		return this.getArmorMaterialID(item.func_77960_j());
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// Each level gets its own key; level 2 adds "_2".
		return super.func_77667_c(item) + "_" + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One stack for each material, at levels 0 to length - 1.
		for (int s = 0; s < this.materials.length; s++)
			list.add(new ItemStack(item, 1, s));
	}
}
