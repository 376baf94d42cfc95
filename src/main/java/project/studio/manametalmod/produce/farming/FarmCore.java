/*
 * Builds every farming item and block as a static field when the class is first loaded, then
 * init() registers each with GameRegistry under the same name it was given as its unlocalized
 * name. The plain foods come from the food helper, the crop goods are one-kind ItemBaseSub items
 * in the crop tab, and the two seed kinds are pairs kept in two-element arrays. init() only
 * registers, so it is the single place to add a new field's registration.
 */
package project.studio.manametalmod.produce.farming;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.items.ItemBaseSub;

public class FarmCore
{
	public static final Item Strawberry = food("Strawberry", 2, 0.3F);
	public static final Item GrapeGold = food("GrapeGold", 4, 1.2F);
	public static final Item ItemFoodSugarmelon = food("ItemFoodSugarmelon", 3, 0.6F);
	/** Two kinds, told apart by damage. */
	public static final Item Pineapple = food("Pineapple", 4, 0.6F).func_77627_a(true);
	public static final Item gold_sugar_cane = new ItemBaseSub(1, "gold_sugar_cane", ManaMetalMod.tab_Crop);
	public static final Item Aloe = new ItemBaseSub(1, "Aloe", ManaMetalMod.tab_Crop);
	public static final Item Ganoderma = new ItemBaseSub(1, "Ganoderma", ManaMetalMod.tab_Crop);
	public static final Item Lily = new ItemBaseSub(1, "Lily", ManaMetalMod.tab_Crop);
	public static final Item Mandrakes = new ItemBaseSub(1, "Mandrakes", ManaMetalMod.tab_Crop);
	public static final Item Milkweed = new ItemBaseSub(1, "Milkweed", ManaMetalMod.tab_Crop);
	public static final Item Mint = new ItemBaseSub(1, "Mint", ManaMetalMod.tab_Crop);
	public static final Item Nettle = new ItemBaseSub(1, "Nettle", ManaMetalMod.tab_Crop);
	public static final Item[] DiamondBerrieSeed = { new ItemBaseSub(1, "DiamondBerrieSeed0", ManaMetalMod.tab_Crop),
			new ItemBaseSub(1, "DiamondBerrieSeed1", ManaMetalMod.tab_Crop) };
	public static final Item[] SilverBambooSeed = { new ItemBaseSub(1, "SilverBambooSeed0", ManaMetalMod.tab_Crop),
			new ItemBaseSub(1, "SilverBambooSeed1", ManaMetalMod.tab_Crop) };

	/** Watered farmland, made by a hoe. */
	public static final Block farmwater = new BlockBase(Material.field_151578_c, "farmwater");
	/** Pods growing on a trunk's side; the metadata is the side they hang on. */
	public static final Block BlockCocoaM3s = new BlockBase(Material.field_151585_k, "BlockCocoaM3s");
	/** A plant growing in water. */
	public static final Block BlockWaterGrass = new BlockBase(Material.field_151585_k, "BlockWaterGrass");

	/**
	 * heal is the hunger the food restores and saturation its saturation modifier; false keeps
	 * wolves from eating it. The texture is named "<modid>:<name>" from the same name, and the
	 * result is the ItemFood itself because each setter returns it.
	 */
	private static Item food(String name, int heal, float saturation)
	{
		return new ItemFood(heal, saturation, false).func_77655_b(name).func_111206_d(MMM.getMODID() + ":" + name).func_77637_a(ManaMetalMod.tab_Foods);
	}

	public static final void init()
	{
		// A registry name is what saved worlds refer to, so renaming one here loses that item in
		// existing saves.
		GameRegistry.registerItem(Strawberry, "Strawberry");
		GameRegistry.registerItem(GrapeGold, "GrapeGold");
		GameRegistry.registerItem(ItemFoodSugarmelon, "ItemFoodSugarmelon");
		GameRegistry.registerItem(Pineapple, "Pineapple");
		GameRegistry.registerItem(gold_sugar_cane, "gold_sugar_cane");
		GameRegistry.registerItem(Aloe, "Aloe");
		GameRegistry.registerItem(Ganoderma, "Ganoderma");
		GameRegistry.registerItem(Lily, "Lily");
		GameRegistry.registerItem(Mandrakes, "Mandrakes");
		GameRegistry.registerItem(Milkweed, "Milkweed");
		GameRegistry.registerItem(Mint, "Mint");
		GameRegistry.registerItem(Nettle, "Nettle");
		// The bound 2 matches the length of both seed arrays; the index is appended, so the
		// registry names are DiamondBerrieSeed0, DiamondBerrieSeed1 and the same for
		// SilverBambooSeed, equal to their unlocalized names.
		for (int s = 0; s < 2; s++)
		{
			GameRegistry.registerItem(DiamondBerrieSeed[s], "DiamondBerrieSeed" + s);
			GameRegistry.registerItem(SilverBambooSeed[s], "SilverBambooSeed" + s);
		}
		// registerBlock also gives each block its item form, so these three need no separate item
		// registration.
		GameRegistry.registerBlock(farmwater, "farmwater");
		GameRegistry.registerBlock(BlockCocoaM3s, "BlockCocoaM3s");
		GameRegistry.registerBlock(BlockWaterGrass, "BlockWaterGrass");
	}
}
