// Stand-in for the host's net.minecraft.init.Items: only what this mod calls, doing its plain work.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAppleGold;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemSword;

/** The vanilla items the mod names, made and registered when this class is first used. */
public class Items
{
	/**
	 * Each field builds and registers a bare item, while in the game these are registry lookups
	 * and some foods, such as spider eye and rotten flesh, also give potion effects.
	 */
	public static final Item field_151034_e = register("apple", new ItemFood(4, 0.3F, false));
	public static final Item field_151031_f = register("bow", new ItemBow());
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_151043_k = register("gold_ingot", new Item());
	public static final Item field_151010_B = register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
	public static final Item field_151007_F = register("string", new Item());
	public static final Item field_151169_ag = register("golden_helmet", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 0));
	public static final Item field_151171_ah = register("golden_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 1));
	public static final Item field_151149_ai = register("golden_leggings", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 2));
	public static final Item field_151151_aj = register("golden_boots", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 4, 3));
	public static final Item field_151153_ao = register("golden_apple", new ItemAppleGold(4, 1.2F, false));
	public static final Item field_151126_ay = register("snowball", new Item().func_77625_d(16));
	public static final Item field_151116_aA = register("leather", new Item());
	public static final Item field_151121_aF = register("paper", new Item());
	public static final Item field_151122_aG = register("book", new Item());
	public static final Item field_151123_aH = register("slime_ball", new Item());
	public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
	public static final Item field_151083_be = register("cooked_beef", new ItemFood(8, 0.8F, true));
	public static final Item field_151078_bh = register("rotten_flesh", new ItemFood(4, 0.1F, true));
	public static final Item field_151079_bi = register("ender_pearl", new Item().func_77625_d(16));
	public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1).func_77627_a(true));
	public static final Item field_151069_bo = register("glass_bottle", new Item());
	public static final Item field_151070_bp = register("spider_eye", new ItemFood(2, 0.8F, false));
	public static final Item field_151170_bI = register("poisonous_potato", new ItemFood(2, 0.3F, false));

	/** Stand-in internal: makes sure the items above are made and registered. */
	public static void ensureRegistered()
	{
	}

	private static Item register(String name, Item item)
	{
		item.func_77655_b(name).func_111206_d(name);
		// Ids are handed out from 4096 in registration order here, not the game's fixed item ids.
		Item.register("minecraft:" + name, item);
		return item;
	}
}
