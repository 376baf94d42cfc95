package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockDirtGarden;
import project.studio.manametalmod.blocks.BlockGardenPortal;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.Icommodity;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemAttributesItemBase;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemFoodBase;
import project.studio.manametalmod.produce.cuisine.FoodType;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.tree.TreeCore;
import project.studio.manametalmod.tree.TreeItems;
import project.studio.manametalmod.tree.WorldGenBigTrees;
import project.studio.manametalmod.tree.WorldGenTreeBase;
import project.studio.manametalmod.world.biome.BiomeGarden;
import project.studio.manametalmod.world.core.ChunkProviderGarden;

/**
 * Provider for the garden dimension. It uses a single biome, and both its dimension id and
 * provider type come from M3Config.WorldGardenID.
 */
public class WorldGarden extends WorldProvider {

	public WorldGarden() {
	}

	public static BiomeGarden biome;
	public static Block blockGardenStone = new BlockBase(Material.field_151576_e, "blockGardenStone");
	public static Block blockGardenGrass = new BlockDirtGarden("blockGardenGrass");
	public static Block blockGardenGrassFlower = new BlockDirtGarden("blockGardenGrassFlower");
	public static Block blockGardenDirt = new BlockBase(Material.field_151578_c, "blockGardenDirt");
	public static TreeItems treeViolet;
	public static Item foodPurpleFruit = new ItemFoodBase("foodPurpleFruit", 9, 3f);
	public static Block BlockGardenPortals = new BlockGardenPortal(Material.field_151576_e,
			"BlockGardenPortals");
	public static Item ItemFoodFruitWisdoms = new ItemAttributesItemBase("ItemFoodFruitWisdom",
			AttributesItemType.OmniscienceFruit, "random.drink");
	public static Item ItemFoodFruitWisdomsPat = new ItemBaseSub(3, "ItemFoodFruitWisdomsPat",
			ManaMetalMod.tab_Foods);
	public static Block blockGardenStoneSm = new BlockBaseSub(Material.field_151576_e, 5, "blockGardenStoneSm");

	public static final void init() {
		// Borrows the desert's id; BiomeGarden is made unregistered, so the desert keeps its slot.
		biome = new BiomeGarden(BiomeGenBase.field_76769_d.field_76756_M);
		GameRegistry.registerItem(foodPurpleFruit, "foodPurpleFruit");
		ManaMetalAPI.addItemFood(foodPurpleFruit, FoodType.fruit);

		GameRegistry.registerBlock(blockGardenStone, "blockGardenStone");
		GameRegistry.registerBlock(blockGardenGrass, "blockGardenGrass");
		GameRegistry.registerBlock(blockGardenGrassFlower, "blockGardenGrassFlower");
		GameRegistry.registerBlock(blockGardenDirt, "blockGardenDirt");

		// The trees are built from treeViolet's log and leaves, so treeViolet has to be created
		// first.
		treeViolet = TreeCore.addTreeFruitsDrop("violet", null, false, 2, 8, new ItemStack(foodPurpleFruit));
		tree = new WorldGenTreeBase(false, 4, 0, 0, true, treeViolet.log, treeViolet.leave);
		tree.blockCoCoBean = FarmCore.BlockCocoaM3s;
		bigtree = new WorldGenBigTrees(treeViolet.log, treeViolet.leave, 0, 0).setMinHeight(7);
		biome.tree = tree;
		biome.bigtree = bigtree;

		// The provider type has to be registered before the dimension that uses it. Both calls
		// take the same config id.
		DimensionManager.registerProviderType(M3Config.WorldGardenID, WorldGarden.class, true);
		DimensionManager.registerDimension(M3Config.WorldGardenID, M3Config.WorldGardenID);

		GameRegistry.registerBlock(BlockGardenPortals, "BlockGardenPortals");
		// Adds the portal block to Farm_Store at a price of 50000.
		ManaMetalAPI.Farm_Store.add(new Icommodity(new ItemStack(BlockGardenPortals, 1, 0), 50000));
		GameRegistry.registerItem(ItemFoodFruitWisdoms, "ItemFoodFruitWisdoms");
		GameRegistry.registerItem(ItemFoodFruitWisdomsPat, "ItemFoodFruitWisdomsPat");

		Craft.addShapelessRecipe(new ItemStack(ItemFoodFruitWisdomsPat, 1, 0), ItemCraft10.fruitTree1,
				ItemCraft10.fruitTree2, ItemCraft10.fruitTree3, ItemCraft10.fruitTree4, ItemCraft10.fruitTree5,
				Items.field_151034_e, FarmCore.Strawberry);
		Craft.addShapelessRecipe(new ItemStack(ItemFoodFruitWisdomsPat, 1, 1), FarmCore.Lily, FarmCore.Milkweed,
				FarmCore.Mint, FarmCore.Ganoderma, FarmCore.Mandrakes, FarmCore.Aloe, FarmCore.Nettle);
		Craft.addShapelessRecipe(new ItemStack(ItemFoodFruitWisdomsPat, 1, 2), FarmCore.gold_sugar_cane,
				FarmCore.BlockCocoaM3s, FarmCore.ItemFoodSugarmelon, FarmCore.GrapeGold,
				FarmCore.DiamondBerrieSeed[0], FarmCore.SilverBambooSeed[1], foodPurpleFruit);
		// The final fruit needs one of each of the three intermediate items, metas 0 to 2, and
		// each of those comes from its own seven-ingredient recipe above.
		Craft.addShapelessRecipe(ItemFoodFruitWisdoms, new ItemStack(ItemFoodFruitWisdomsPat, 1, 0),
				new ItemStack(ItemFoodFruitWisdomsPat, 1, 1), new ItemStack(ItemFoodFruitWisdomsPat, 1, 2));

		MMM.registerSubBlock(blockGardenStoneSm, 5, "blockGardenStoneSm", false);

		Craft.addShapedRecipe(new ItemStack(blockGardenStoneSm, 4, 0), "XX", "XX", 'X',
				new ItemStack(blockGardenStone, 1, 0));

		// These shapeless recipes cycle the five stone variants 0→1→2→3→4→0, so any variant can be
		// turned into any other by crafting repeatedly.
		Craft.addShapelessRecipe(new ItemStack(blockGardenStoneSm, 1, 1), new ItemStack(blockGardenStoneSm, 1, 0));
		Craft.addShapelessRecipe(new ItemStack(blockGardenStoneSm, 1, 2), new ItemStack(blockGardenStoneSm, 1, 1));
		Craft.addShapelessRecipe(new ItemStack(blockGardenStoneSm, 1, 3), new ItemStack(blockGardenStoneSm, 1, 2));
		Craft.addShapelessRecipe(new ItemStack(blockGardenStoneSm, 1, 4), new ItemStack(blockGardenStoneSm, 1, 3));
		Craft.addShapelessRecipe(new ItemStack(blockGardenStoneSm, 1, 0), new ItemStack(blockGardenStoneSm, 1, 4));
	}

	/**
	 * Read from config when the class loads. If the config changes afterwards, this value does not
	 * follow it.
	 */
	public static final int DIMID = M3Config.WorldGardenID;

	public static WorldGenTreeBase tree;
	public static WorldGenBigTrees bigtree;

	/**
	 * creates a new world chunk manager for WorldProvider
	 */
	public void func_76572_b() {
		// The whole dimension is a single biome with rainfall 0.
		this.field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76769_d, 0.0F);
		this.field_76575_d = false;
		this.field_76576_e = false;
		this.field_76574_g = DIMID;
	}

	@Override
	public String func_80007_l() {
		return "WorldGarden";
	}

	@Override
	public IChunkProvider func_76555_c() {
		// The terrain seed is fixed, so the garden's terrain layout does not depend on the world
		// seed.
		return new ChunkProviderGarden(this.field_76579_a, 816533123421L, true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
		// The fog colour is constant and does not change with the time of day.
		return Vec3.func_72443_a(1.0D, 1.0D, 0.4D);
	}

	@Override
	public float getSunBrightnessFactor(float partialTicks) {
		return 1;
	}

	@Override
	public int func_76557_i() {
		return field_76577_b.getMinimumSpawnHeight(field_76579_a);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76564_j() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public double func_76565_k() {

		// Horizon height for the void fog, set lower than the usual default.
		return 0.1171875D;
	}

	/**
	 * Returns true if the given X,Z coordinate should show environmental fog.
	 */
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z) {
		return false;
	}

	public boolean renderClouds() {
		return true;
	}

	public double getMovementFactor() {
		return 1;
	}

	public float setSunSize() {
		return 10;
	}

	public float setMoonSize() {
		return 8;
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76561_g() {
		return true;
	}

	@Override
	public boolean func_76567_e() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float func_76571_f() {
		return 90F;
	}

	@SideOnly(Side.CLIENT)
	public String getSunTexture() {
		return "/terrain/sun.png";
	}

	public boolean func_76566_a(int x, int z) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public String getWelcomeMessage() {
		return null;
	}

	public float func_76563_a(long wtime, float partialTicks) {
		// A celestial angle of 0 always, which locks the sky at one position, so the dimension
		// never has a day/night cycle.
		return 0;
	}
}
