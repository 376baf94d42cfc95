package project.studio.manametalmod.utils;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.LevelArmor;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.items.craftingRecipes.CastingData;

/**
 * Builds the tool sets and armour sets of the mod (WeaponCore asks for them) and keeps the lists
 * of every sword, katana, bow and javelin made.
 */
public class ToolCore
{
	public static final List<Item> listAllSword = new ArrayList<Item>();
	public static final List<Item> listAllKatana = new ArrayList<Item>();
	public static final List<Item> listAllBow = new ArrayList<Item>();
	public static final List<Item> listAllJavelin = new ArrayList<Item>();

	/** How a tool set is made: at the crafting table, or cast at the forge (plain or alloy). */
	public static enum ToolRecipeType
	{
		vanilla, forging, forging_alloy;
	}

	/** The pieces' share of a set's armour points: helmet, chestplate, leggings, boots. */
	private static final int[] ARMOR_SHARE = new int[] { 3, 8, 6, 3 };
	/**
	 * Index s is the armour slot, 0 helmet to 3 boots, in the same order as ARMOR_SHARE.
	 */
	private static final String[] ARMOR_NAMES = new String[] { "helmet", "chestplate", "leggings", "boots" };

	/** A new armour material; the repair item is not looked at by anything here. */
	public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] reductions, int enchantability, Item repair)
	{
		// Makes a new ArmorMaterial constant at run time. The reductions go helmet, chestplate,
		// leggings, boots.
		return EnumHelper.addArmorMaterial(name, durability, reductions, enchantability);
	}

	/** The armour points of the pieces, shared out of the total as the game's own sets are. */
	private static int[] share(int total)
	{
		int[] reductions = new int[4];
		for (int s = 0; s < 4; s++)
			reductions[s] = Math.max(1, total * ARMOR_SHARE[s] / 20);
		return reductions;
	}

	/**
	 * A tool set: its material (harvest level, uses, efficiency, attack, enchantability), a weapon
	 * of each kind at that attack needing level needLV, and an armour set of the same name. The
	 * remaining numbers (the sticks, the forge costs and counts, the strengthening costs) are read
	 * by no one here.
	 */
	public static Tools add(String name, int tier, int harvestLevel, int maxUses, int efficiency, int attack, int enchantability,
			int armorDurability, String stick, int stickCount, ToolRecipeType recipe, int money, int ingots, int sticks, int extra,
			int armorPoints, Quality quality, int cost1, int cost2, int cost3, int needLV)
	{
		// The tool material takes the set's name; attack is passed to both the material and Tools.
		Tools tools = new Tools(name, EnumHelper.addToolMaterial(name, harvestLevel, maxUses, efficiency, attack, enchantability), attack, needLV, quality);
		// This armour material uses the plain name, unlike addArmor's name + "_1".
		tools.armorMaterial = addArmorMaterial(name, armorDurability, share(armorPoints), enchantability, null);
		tools.armor = addArmorItems(name, tools.armorMaterial, needLV);
		return tools;
	}

	/**
	 * An armour set of the material name + "_1" (its set bonus is looked up by that name), cast at
	 * the forge for money from count of the given item.
	 */
	public static Item[] addArmor(String name, int money, int durability, int enchantability, int needLV, int armorPoints, ItemStack material,
			int count, int extra, boolean unbreakable, boolean hidden)
	{
		// material must not be null: its item is read here and again for every recipe.
		ItemArmor.ArmorMaterial armorMaterial = addArmorMaterial(name + "_1", durability, share(armorPoints), enchantability, material.func_77973_b());
		Item[] armor = addArmorItems(name, armorMaterial, needLV);
		for (int s = 0; s < 4; s++)
			CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[s]), new ItemStack(material.func_77973_b(), count, material.func_77960_j()) });
		return armor;
	}

	/**
	 * A level armour set: four pieces whose damage value 0 to 3 is their level, with the materials
	 * name + "_1" to "_4". Level 0 is cast at the forge for money from count of the given item; the
	 * higher levels come from injecting it (WeaponCore).
	 */
	public static LevelArmor addArmorsLVs(String name, int durability, int[] reductions, int enchantability, int needLV, int needLVStep,
			ItemStack material, int money, int count, boolean unbreakable, boolean hidden)
	{
		ItemArmor.ArmorMaterial[] materials = new ItemArmor.ArmorMaterial[4];
		for (int s = 0; s < 4; s++)
			materials[s] = addArmorMaterial(name + "_" + (s + 1), durability, reductions, enchantability, material.func_77973_b());
		LevelArmor armor = new LevelArmor(materials);
		Item[] pieces = new Item[4];
		for (int s = 0; s < 4; s++)
		{
			pieces[s] = new ItemToolArmorLevel(materials, s, name + "_" + ARMOR_NAMES[s], needLV, needLVStep);
			GameRegistry.registerItem(pieces[s], name + "_" + ARMOR_NAMES[s]);
			// Only damage 0, level 0, gets a casting recipe.
			CastingData.getRecipes.add(new Object[] { money, new ItemStack(pieces[s], 1, 0), new ItemStack(material.func_77973_b(), count, material.func_77960_j()) });
		}
		armor.helmet = pieces[0];
		armor.ChestPlate = pieces[1];
		armor.Legs = pieces[2];
		armor.Boots = pieces[3];
		return armor;
	}

	private static Item[] addArmorItems(String name, ItemArmor.ArmorMaterial material, int needLV)
	{
		Item[] armor = new Item[4];
		for (int s = 0; s < 4; s++)
		{
			armor[s] = new ItemToolArmorBase(material, s, name + "_" + ARMOR_NAMES[s], needLV);
			// Item names are name + "_helmet" and so on, so each name can make only one set.
			GameRegistry.registerItem(armor[s], name + "_" + ARMOR_NAMES[s]);
		}
		return armor;
	}

	/** The armour points of the armour the player wears. */
	public static int getPlayerArmorDefense(EntityPlayer player)
	{
		int defense = 0;
		// The four worn armour slots; empty slots are null and are skipped.
		for (ItemStack stack : player.field_71071_by.field_70460_b)
		{
			if (stack != null && stack.func_77973_b() instanceof ItemArmor)
			{
				ItemArmor armor = (ItemArmor) stack.func_77973_b();
				// Counts the material's points for that piece's slot; enchantments and wear are
				// not counted.
				defense += armor.func_82812_d().func_78044_b(armor.field_77881_a);
			}
		}
		return defense;
	}
}
