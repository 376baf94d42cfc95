/*
 * Creates the mod's ore sets, plain items, foods, ground blocks, an ingot pile block and plants as
 * static fields when the class loads, and registers them in init(). init() also fills
 * ManaMetalAPI.flowerList with every flower variant and builds the trees through TreeCore, so the
 * TreeItems fields stay null until init() has run. Each object is registered under the same name
 * as its field, and BlockAppleFruits is registered before the appleoak tree that is given it.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.decoration.BlockPlantBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.tileentity.TileEntityIngot;
import project.studio.manametalmod.tree.TreeCore;
import project.studio.manametalmod.tree.TreeItems;

public class ItemCraft10
{
	public static final Ores Adamantine = new Ores("Adamantine");
	public static final Ores Mithril = new Ores("Mithril");
	public static final Ores SoulSteel = new Ores("SoulSteel");
	public static final Ores MysteriousIron = new Ores("MysteriousIron");
	public static final Ores HolyCopper = new Ores("HolyCopper");

	public static final Item ItemMana = new ItemBaseSub(1, "ItemMana", ManaMetalMod.tab_create);
	public static final Item ItemAlloys = new ItemBaseSub(2, "ItemAlloys", ManaMetalMod.tab_create);
	public static final Item stickUniverseEnergy = new ItemBaseSub(1, "stickUniverseEnergy", ManaMetalMod.tab_create);
	public static final Item ItemAuthorDrops = new ItemBaseSub(45, "ItemAuthorDrops", ManaMetalMod.tab_create);
	public static final Item ItemWolfSummons = new ItemBaseSub(4, "ItemWolfSummons", ManaMetalMod.tab_create);
	public static final Item ItemAstridWeaponCannonball = new ItemBaseSub(1, "ItemAstridWeaponCannonball", ManaMetalMod.tab_Weapon);
	public static final Item ItemAstridWeaponSpear = new ItemBaseSub(1, "ItemAstridWeaponSpear", ManaMetalMod.tab_Weapon);
	public static final Item ItemBagLegendaryWeapon3s = new ItemBaseSub(1, "ItemBagLegendaryWeapon3s", ManaMetalMod.tab_create);
	public static final Item testItemBagNovice = new ItemBaseSub(1, "testItemBagNovice", ManaMetalMod.tab_create);
	/**
	 * func_77625_d(1) caps the stack size at one, and because it returns Item the field is typed
	 * Item rather than ItemBaseSub.
	 */
	public static final Item ItemToolBackpackManaItems = new ItemBaseSub(1, "ItemToolBackpackManaItems", ManaMetalMod.tab_create).func_77625_d(1);
	/**
	 * Five fruits from the same helper, all with the same food values; only the name and texture
	 * differ.
	 */
	public static final Item fruitTree1 = fruit("fruitTree1");
	public static final Item fruitTree2 = fruit("fruitTree2");
	public static final Item fruitTree3 = fruit("fruitTree3");
	public static final Item fruitTree4 = fruit("fruitTree4");
	public static final Item fruitTree5 = fruit("fruitTree5");

	/**
	 * The Material argument decides the block's sounds and behaviour; the three dirt-like blocks
	 * share a material, and the sand and stone blocks each have their own.
	 */
	public static final Block SkyDirt = new BlockBase(Material.field_151577_b, "SkyDirt");
	public static final Block FertileDirt = new BlockBase(Material.field_151577_b, "FertileDirt");
	public static final Block BlockHardSand = new BlockBase(Material.field_151595_p, "BlockHardSand");
	public static final Block SkyStone = new BlockBase(Material.field_151576_e, "SkyStone");
	public static final Block blockDeadGrassBlock = new BlockBase(Material.field_151577_b, "blockDeadGrassBlock");
	/** An ingot pile: its TileEntityIngot holds the ingot laid there (EventMana), given back when broken. */
	public static final Block ManaIngotE = new BlockBase(Material.field_151573_f, "ManaIngotE")
	{
		// Always true, whatever the metadata, so the world calls createTileEntity for every placed
		// pile.
		@Override
		public boolean hasTileEntity(int metadata)
		{
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, int metadata)
		{
			return new TileEntityIngot();
		}

		// The tile's items are dropped before super runs, so the TileEntityIngot is still in the
		// world to be read; in the other order the held ingot would be lost.
		@Override
		public void func_149749_a(World world, int x, int y, int z, Block block, int metadata)
		{
			MMM.dropTileEntityItems(world, x, y, z);
			super.func_149749_a(world, x, y, z, block, metadata);
		}

		// The empty list keeps the block itself from dropping, so breaking a pile gives back only
		// what dropTileEntityItems spilled and never an extra block.
		@Override
		public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
		{
			return new ArrayList<ItemStack>();
		}
	};
	public static final Block BlockChestGiftBox = new BlockBase(Material.field_151575_d, "BlockChestGiftBox");
	/**
	 * func_149715_a(1.0F) makes the block emit the highest light level.
	 */
	public static final Block teleportLight = new BlockBase(Material.field_151592_s, "teleportLight").func_149715_a(1.0F);

	/**
	 * The second argument matches the damage values put into flowerList in init(): 16 each for
	 * Flowers to Flowers3, and 1 for Flowers4.
	 */
	public static final Block Flowers = new BlockPlantBase("Flowers", 16);
	public static final Block Flowers2 = new BlockPlantBase("Flowers2", 16);
	public static final Block Flowers3 = new BlockPlantBase("Flowers3", 16);
	public static final Block Flowers4 = new BlockPlantBase("Flowers4", 1);
	public static final Block BlockHayGrass = new BlockPlantBase("BlockHayGrass", 4);
	public static final Block Skytallgrass = new BlockPlantBase("Skytallgrass", 2);
	public static final Block WildBarley = new BlockPlantBase("WildBarley", 1);
	public static final Block WildTurnip = new BlockPlantBase("WildTurnip", 1);
	/**
	 * Both glow plants give off light at 0.6 of full strength.
	 */
	public static final Block glowFX = new BlockPlantBase("glowFX", 2).func_149715_a(0.6F);
	public static final Block glowFX2 = new BlockPlantBase("glowFX2", 7).func_149715_a(0.6F);

	// The trees are made and registered by init().
	public static TreeItems Maple;
	public static TreeItems Cherry;
	public static TreeItems CherryWhite;
	public static TreeItems Jacaranda;
	public static TreeItems DouglasFir;
	public static TreeItems Ginkgo;
	public static TreeItems Kapok;
	public static TreeItems Mahogany;
	public static TreeItems FirmianaSimplex;
	public static TreeItems TaxusCuspidata;
	public static TreeItems LiquidambarFormosana;
	public static TreeItems BischofiaJavanica;
	public static TreeItems TaxodiumDistichum;
	public static TreeItems MicheliaCompressa;
	public static TreeItems Poinciana;
	public static TreeItems AlstoniaScholaris;
	public static TreeItems Melaleuca;
	public static TreeItems ElaeocarpusSylvestris;
	public static TreeItems LagerstroemiaSubcostata;
	public static TreeItems ChamaecyparisFormosensis;
	public static TreeItems WhiteCedarwood;
	public static TreeItems pinetree;
	public static TreeItems spruce;
	public static TreeItems hickory;
	public static TreeItems whitecedar;
	public static TreeItems sequoia;
	public static TreeItems chestnut;
	public static TreeItems lauraceae;
	public static TreeItems appleoak;
	/** The apples hanging from appleoak's leaves. */
	public static final Block BlockAppleFruits = new BlockBase(Material.field_151585_k, "BlockAppleFruits");

	/**
	 * ItemFood(4, 0.3F, false) restores 4 food points with a saturation modifier of 0.3 and is not
	 * wolf food; the texture is read from the mod's own domain as MODID:name.
	 */
	private static Item fruit(String name)
	{
		return new ItemFood(4, 0.3F, false).func_77655_b(name).func_111206_d(MMM.getMODID() + ":" + name).func_77637_a(ManaMetalMod.tab_Foods);
	}

	/**
	 * Items and blocks already exist by the time this runs, because the static fields are created
	 * on class load, so this method only registers them and builds the trees. The strings passed
	 * to GameRegistry are the registry keys, so renaming one changes the key the object is stored
	 * under.
	 */
	public static final void init()
	{
		GameRegistry.registerItem(ItemMana, "ItemMana");
		GameRegistry.registerItem(ItemAlloys, "ItemAlloys");
		GameRegistry.registerItem(stickUniverseEnergy, "stickUniverseEnergy");
		GameRegistry.registerItem(ItemAuthorDrops, "ItemAuthorDrops");
		GameRegistry.registerItem(ItemWolfSummons, "ItemWolfSummons");
		GameRegistry.registerItem(ItemAstridWeaponCannonball, "ItemAstridWeaponCannonball");
		GameRegistry.registerItem(ItemAstridWeaponSpear, "ItemAstridWeaponSpear");
		GameRegistry.registerItem(ItemBagLegendaryWeapon3s, "ItemBagLegendaryWeapon3s");
		GameRegistry.registerItem(testItemBagNovice, "testItemBagNovice");
		GameRegistry.registerItem(ItemToolBackpackManaItems, "ItemToolBackpackManaItems");
		GameRegistry.registerItem(fruitTree1, "fruitTree1");
		GameRegistry.registerItem(fruitTree2, "fruitTree2");
		GameRegistry.registerItem(fruitTree3, "fruitTree3");
		GameRegistry.registerItem(fruitTree4, "fruitTree4");
		GameRegistry.registerItem(fruitTree5, "fruitTree5");

		GameRegistry.registerBlock(SkyDirt, "SkyDirt");
		GameRegistry.registerBlock(FertileDirt, "FertileDirt");
		GameRegistry.registerBlock(BlockHardSand, "BlockHardSand");
		GameRegistry.registerBlock(SkyStone, "SkyStone");
		GameRegistry.registerBlock(blockDeadGrassBlock, "blockDeadGrassBlock");
		// This only registers the block. The TileEntityIngot class it creates has to be registered
		// elsewhere for the tile to be saved.
		GameRegistry.registerBlock(ManaIngotE, "ManaIngotE");
		GameRegistry.registerBlock(BlockChestGiftBox, "BlockChestGiftBox");
		GameRegistry.registerBlock(teleportLight, "teleportLight");
		GameRegistry.registerBlock(Flowers, "Flowers");
		GameRegistry.registerBlock(Flowers2, "Flowers2");
		GameRegistry.registerBlock(Flowers3, "Flowers3");
		GameRegistry.registerBlock(Flowers4, "Flowers4");
		GameRegistry.registerBlock(BlockHayGrass, "BlockHayGrass");
		GameRegistry.registerBlock(Skytallgrass, "Skytallgrass");
		GameRegistry.registerBlock(WildBarley, "WildBarley");
		GameRegistry.registerBlock(WildTurnip, "WildTurnip");
		GameRegistry.registerBlock(glowFX, "glowFX");
		GameRegistry.registerBlock(glowFX2, "glowFX2");
		// BlockAppleFruits has to be registered here, before the appleoak tree at the end of this
		// method is built around it.
		GameRegistry.registerBlock(BlockAppleFruits, "BlockAppleFruits");
		// The flowers that gardens are planted with.
		for (int s = 0; s < 16; s++)
		{
			ManaMetalAPI.flowerList.add(new ItemStack(Flowers, 1, s));
			ManaMetalAPI.flowerList.add(new ItemStack(Flowers2, 1, s));
			ManaMetalAPI.flowerList.add(new ItemStack(Flowers3, 1, s));
		}
		ManaMetalAPI.flowerList.add(new ItemStack(Flowers4, 1, 0));

		// Each tree is created by TreeCore and stored in its static field. Reading one of these
		// fields before init() gives null.
		Maple = TreeCore.addTree("Maple");
		Cherry = TreeCore.addTree("Cherry");
		CherryWhite = TreeCore.addTree("CherryWhite");
		Jacaranda = TreeCore.addTree("Jacaranda");
		DouglasFir = TreeCore.addTree("DouglasFir");
		Ginkgo = TreeCore.addTree("Ginkgo");
		Kapok = TreeCore.addTree("Kapok");
		Mahogany = TreeCore.addTree("Mahogany");
		FirmianaSimplex = TreeCore.addTree("FirmianaSimplex");
		TaxusCuspidata = TreeCore.addTree("TaxusCuspidata");
		LiquidambarFormosana = TreeCore.addTree("LiquidambarFormosana");
		BischofiaJavanica = TreeCore.addTree("BischofiaJavanica");
		TaxodiumDistichum = TreeCore.addTree("TaxodiumDistichum");
		MicheliaCompressa = TreeCore.addTree("MicheliaCompressa");
		Poinciana = TreeCore.addTree("Poinciana");
		AlstoniaScholaris = TreeCore.addTree("AlstoniaScholaris");
		Melaleuca = TreeCore.addTree("Melaleuca");
		ElaeocarpusSylvestris = TreeCore.addTree("ElaeocarpusSylvestris");
		LagerstroemiaSubcostata = TreeCore.addTree("LagerstroemiaSubcostata");
		ChamaecyparisFormosensis = TreeCore.addTree("ChamaecyparisFormosensis");
		WhiteCedarwood = TreeCore.addTree("WhiteCedarwood");
		pinetree = TreeCore.addTree("pinetree");
		spruce = TreeCore.addTree("spruce");
		hickory = TreeCore.addTree("hickory");
		whitecedar = TreeCore.addTree("whitecedar");
		sequoia = TreeCore.addTree("sequoia");
		chestnut = TreeCore.addTree("chestnut");
		lauraceae = TreeCore.addTree("lauraceae");
		// appleoak is the only tree built with a fruit block and a drop stack: BlockAppleFruits
		// and one vanilla apple.
		appleoak = TreeCore.addTreeFruitsDrop("appleoak", BlockAppleFruits, false, 2, 8, new ItemStack(Items.field_151034_e));
	}
}
