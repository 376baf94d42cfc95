/*
 * Builds the cosmetic items, blocks and one armor material as static fields when the class is
 * first loaded, and init then makes them known to the game. Every item and block field here is
 * registered exactly once in init, under a fixed string name, together with two tile entity
 * classes and one shapeless recipe. Constructors run during class initialization, in field order,
 * so reading any field builds the whole set. The registry strings, not the Java field names, are
 * the identities the game stores, so renaming a string detaches objects that already exist in
 * saved worlds.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockEnderChestM3;
import project.studio.manametalmod.blocks.BlockFireFake;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.fashion.block.ItemFashionBlockType;
import project.studio.manametalmod.fashion.weapon.ItemFashionWeaponCore;
import project.studio.manametalmod.items.ItemBaseLore;
import project.studio.manametalmod.loot.HolyDeviceSkin;
import project.studio.manametalmod.mob.MobDoomsdayDragonTame;
import project.studio.manametalmod.mob.MobRabrelVehicle;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;
import project.studio.manametalmod.mob.MobSnakeTame;
import project.studio.manametalmod.tileentity.TileEntityEnderChestM3;
import project.studio.manametalmod.utils.ToolCore;

public class FashionCore {

	/**
	 * Each field holds one shared instance that both init and the rest of the mod refer to, so
	 * replacing a field after init leaves the registered object and the field pointing at
	 * different things.
	 */
	public static Item ItemTransformSlates = new ItemTransformSlate();
	public static Item ItemTextColors = new ItemTextColor();
	public static Item ItemParticles = new ItemParticle();

	/**
	 * This material is built before the armor items below, because static fields initialize from
	 * top to bottom.
	 */
	public static ItemArmor.ArmorMaterial FashionsArmor = ToolCore.addArmorMaterial("FashionsArmor", -1,
			new int[] { 0, 0, 0, 0 }, 0, Item.func_150898_a(Blocks.field_150483_bI));
	/**
	 * Only two armor pieces are defined, and they differ in their name and in their second and
	 * third constructor arguments.
	 */
	public static Item ItemToolArmorFashion0 = new ItemToolArmorFashion("fashion_helmet", 0, 6);
	public static Item ItemToolArmorFashion1 = new ItemToolArmorFashion("fashion_chestplate", 1, 2);

	public static Block BlockGoldCrafttables = new BlockGoldCrafttable();
	/**
	 * The BlockTorchGolden class is used for three separate blocks, each with its own name. Each
	 * instance is registered on its own in init.
	 */
	public static Block BlockTorchGoldens = new BlockTorchGolden("BlockTorchGolden");

	public static Item ItemSnowballGuns = new ItemSnowballGun();
	public static Block BlockSnowBalls = new BlockSnowBall();
	public static Block BlockFirework = new BlockFirework();
	public static Block BlockHeroOfTheStoneSeas = new BlockHeroOfTheStoneSea();
	public static Block BlockCakeMeyas = new BlockCakeMeya();

	public static Item ItemBoboGuns = new ItemBoboGun();
	public static Item ItemGoldenFlutes = new ItemGoldenFlute();
	public static Item ItemSoundSwords = new ItemSoundSword();

	/**
	 * ItemSound is reused for two items that differ only in name and sound string. This one names
	 * a vanilla sound, while the second uses a sound under the manametalmod domain.
	 */
	public static Item ItemSound1 = new ItemSound("cat_stick", "mob.cat.meow");
	public static Block BlockFakeCakes = new BlockFakeCake();
	public static Item ItemStarWand = new ItemStarWand();
	public static Item ItemDices = new ItemDice();
	public static Item ItemSound2 = new ItemSound("duck_tool", "manametalmod:duck");
	public static Item ItemZombiePotion = new ItemZombiePotion();
	public static Block BlockBalloon = new BlockBalloon();
	public static Item ItemCombatTest = new ItemCombatTest();
	public static Block BlockPlayerStatue = new BlockPlayerStatue();
	public static Item ItemWaterballs = new ItemWaterball();
	public static Item ItemFishSwords = new ItemFishSword();
	public static Block BlockAnvilGolds = new BlockAnvilGold();
	public static Item ItemHeadFashion = new ItemHeadFashion();
	public static Item ItemTailFashion = new ItemTailFashion();

	public static Item ItemIceballs = new ItemIceball();
	public static Item ItemSnowguns = new ItemSnowgun();
	/**
	 * ItemBaseLore is a generic item class, and the two potion items built from it differ only by
	 * name.
	 */
	public static Item ItemDragonPotions = new ItemBaseLore("ItemDragonPotions");
	/**
	 * The ender chest block is set up by chained setters: hardness 22.5, blast resistance 1000, a
	 * vanilla step sound, its unlocalized name and light level 0.5. Each setter returns the block,
	 * so the finished block is what gets stored. Its tile entity class is registered separately in
	 * init.
	 */
	public static Block BlockEnderChestM3s = new BlockEnderChestM3().func_149711_c(22.5F).func_149752_b(1000.0F)
			.func_149672_a(Block.field_149780_i).func_149663_c("enderChestM3").func_149715_a(0.5F);
	/**
	 * This is an item and is separate from the BlockSnowBalls block above. The two are registered
	 * under different names.
	 */
	public static Item ItemSnowBalls = new ItemSnowBall();
	public static Item ItemForeverIces = new ItemForeverIce();

	/**
	 * ItemFashionHolySkin is built five times, once for each HolyDeviceSkin value used here:
	 * halloween, watermelon, snake, smoothies and gear.
	 */
	public static Item ItemFashionHolySkin_halloween = new ItemFashionHolySkin("ItemFashionHolySkin_halloween",
			HolyDeviceSkin.Halloween);
	/**
	 * The name passed to this constructor differs from the registry name "ItemFashionEmojiCat"
	 * used in init. The other two emoji items pass the same string to both.
	 */
	public static Item ItemFashionEmojiCat = new ItemFashionEmoji("ItemFashionEmoji", EmojiType.cat);
	public static Item ItemMysteriousClocks = new ItemMysteriousClock();
	public static Item ItemFlySwords = new ItemFlySword();
	/**
	 * ItemVehicleM3 is built five times, each with a mob class. The two Doomsday Dragon items pass
	 * the same class and differ only in name.
	 */
	public static Item ItemVehicleDoomsdayDragon = new ItemVehicleM3("ItemVehicleDoomsdayDragon",
			MobDoomsdayDragonTame.class);
	public static Item ItemFashionEmojiRLuo = new ItemFashionEmoji("ItemFashionEmojiRLuo", EmojiType.RLuo);
	public static Item ItemMysteriousIcecreams = new ItemMysteriousIcecream();
	public static Item ItemIconCustomTools = new ItemIconCustomTool();
	public static Item ItemFashionHolySkin_watermelon = new ItemFashionHolySkin("ItemFashionHolySkin_watermelon",
			HolyDeviceSkin.Watermelon);
	public static Item ItemVehicleDoomsdayDragon8Year = new ItemVehicleM3("ItemVehicleDoomsdayDragon8Year",
			MobDoomsdayDragonTame.class);
	public static Item ItemDragonPotions8Year = new ItemBaseLore("ItemDragonPotions8Year");
	public static Item ItemRibbonsGuns = new ItemRibbonsGun();
	public static Item ItemCakePotions = new ItemCakePotion();
	public static Item ItemDamageNumbers = new ItemDamageNumber();
	public static Item ItemSpecialFashions = new ItemSpecialFashion();
	public static Item ItemVehicleMobSnakeTame = new ItemVehicleM3("ItemVehicleMobSnakeTame", MobSnakeTame.class);
	public static Item ItemFashionHolySkin_snake = new ItemFashionHolySkin("ItemFashionHolySkin_snake",
			HolyDeviceSkin.Snake);
	public static Item ItemNameColors = new ItemNameColor();
	public static Item ItemSeaweedBandages = new ItemSeaweedBandage();
	public static Item ItemVehicleSakuraDeer = new ItemVehicleM3("ItemVehicleSakuraDeer", MobSakuraDeerVehicle.class);
	public static Item ItemBreakParticles = new ItemBreakParticle();
	/**
	 * The blocks and items from here down come later in the field list but are registered first in
	 * init.
	 */
	public static Item ItemFashionWeaponCores = new ItemFashionWeaponCore();

	public static Block BlockFireFakes = new BlockFireFake();
	public static Item ItemFlintAndSteelFakes = new ItemFlintAndSteelFake();
	public static Item ItemFlameGoldCup = new ItemFlameGoldCup();
	public static Item ItemFashionHolySkin_smoothies = new ItemFashionHolySkin("ItemFashionHolySkin_smoothies",HolyDeviceSkin.Smoothies);
	public static Block BlockTorchSilver = new BlockTorchGolden("BlockTorchSilver");
	public static Block BlockTorchDiamond = new BlockTorchGolden("BlockTorchDiamond");
	public static Item ItemFashionBlockType = new ItemFashionBlockType();
	public static Item ItemRabrel = new ItemVehicleM3("ItemRabrel",MobRabrelVehicle.class);
	public static Item ItemFashionEmojiAlicia = new ItemFashionEmoji("ItemFashionEmojiAlicia", EmojiType.Alicia);
	public static Item ItemFashionHolySkin_gear = new ItemFashionHolySkin("ItemFashionHolySkin_gear",HolyDeviceSkin.Gear);
	
	/**
	 * Registration order here does not follow field order. Each call pairs one object with its
	 * registry string.
	 */
	public static void init() {
		GameRegistry.registerItem(ItemFashionHolySkin_gear, "ItemFashionHolySkin_gear");
		GameRegistry.registerItem(ItemRabrel, "ItemRabrel");
		GameRegistry.registerItem(ItemFashionEmojiAlicia, "ItemFashionEmojiAlicia");
		GameRegistry.registerBlock(BlockTorchSilver, "BlockTorchSilver");
		GameRegistry.registerBlock(BlockTorchDiamond, "BlockTorchDiamond");
		GameRegistry.registerItem(ItemFashionBlockType, "ItemFashionBlockType");
		GameRegistry.registerItem(ItemFashionHolySkin_smoothies, "ItemFashionHolySkin_smoothies");
		// Several registry strings differ from their field names; for example, this field is
		// registered as ItemFlintAndSteelFake and the block below as BlockFireFake. Only the
		// string counts for identity.
		GameRegistry.registerItem(ItemFlintAndSteelFakes, "ItemFlintAndSteelFake");
		GameRegistry.registerBlock(BlockFireFakes, "BlockFireFake");
		GameRegistry.registerItem(ItemFlameGoldCup, "ItemFlameGoldCup");
		GameRegistry.registerItem(ItemFashionWeaponCores, "ItemFashionWeaponCores");
		GameRegistry.registerItem(ItemVehicleSakuraDeer, "ItemVehicleSakuraDeer");
		GameRegistry.registerItem(ItemBreakParticles, "ItemBreakParticles");
		GameRegistry.registerItem(ItemVehicleMobSnakeTame, "ItemVehicleMobSnakeTame");
		GameRegistry.registerItem(ItemFashionHolySkin_snake, "ItemFashionHolySkin_snake");
		GameRegistry.registerItem(ItemNameColors, "ItemNameColors");
		GameRegistry.registerItem(ItemSeaweedBandages, "ItemSeaweedBandages");
		GameRegistry.registerItem(ItemSpecialFashions , "ItemSpecialFashions");
		GameRegistry.registerItem(ItemDamageNumbers , "ItemDamageNumbers");
		GameRegistry.registerItem(ItemRibbonsGuns , "ItemRibbonsGuns");
		GameRegistry.registerItem(ItemCakePotions , "ItemCakePotions");
		GameRegistry.registerItem(ItemDragonPotions8Year , "ItemDragonPotions8Year");
		GameRegistry.registerItem(ItemVehicleDoomsdayDragon8Year , "ItemVehicleDoomsdayDragon8Year");
		GameRegistry.registerItem(ItemMysteriousIcecreams , "ItemMysteriousIcecreams");
		GameRegistry.registerItem(ItemIconCustomTools , "ItemIconCustomTools");
		GameRegistry.registerItem(ItemFashionEmojiCat , "ItemFashionEmojiCat");
		GameRegistry.registerItem(ItemFashionHolySkin_halloween , "ItemFashionHolySkin_halloween");
		GameRegistry.registerItem(ItemDragonPotions , "ItemDragonPotions");
		GameRegistry.registerItem(ItemIceballs, "ItemIceballs");
		GameRegistry.registerItem(ItemSnowguns, "ItemSnowguns");
		GameRegistry.registerItem(ItemHeadFashion, "ItemHeadFashion");
		GameRegistry.registerItem(ItemTailFashion, "ItemTailFashion");
		GameRegistry.registerBlock(BlockHeroOfTheStoneSeas, "BlockHeroOfTheStoneSeas");
		GameRegistry.registerBlock(BlockCakeMeyas, "BlockCakeMeyas");
		GameRegistry.registerBlock(BlockFirework, "BlockFirework");
		GameRegistry.registerBlock(BlockSnowBalls, "BlockSnowBalls");
		GameRegistry.registerItem(ItemSnowballGuns, "ItemSnowballGuns");
		GameRegistry.registerBlock(BlockGoldCrafttables, "BlockGoldCrafttables");
		GameRegistry.registerBlock(BlockTorchGoldens, "BlockTorchGoldens");
		GameRegistry.registerItem(ItemParticles, "ItemParticles");
		GameRegistry.registerItem(ItemTextColors, "ItemTextColors");
		GameRegistry.registerItem(ItemTransformSlates, "ItemTransformSlates");
		GameRegistry.registerItem(ItemToolArmorFashion0, "ItemToolArmorFashion0");
		GameRegistry.registerItem(ItemToolArmorFashion1, "ItemToolArmorFashion1");
		GameRegistry.registerItem(ItemBoboGuns, "ItemBoboGuns");
		GameRegistry.registerItem(ItemSoundSwords, "ItemSoundSwords");
		GameRegistry.registerItem(ItemGoldenFlutes, "ItemGoldenFlutes");
		GameRegistry.registerItem(ItemSound1, "ItemSound1");
		// This block is registered with ItemBlockFakeCake as its item form. The other
		// GameRegistry.registerBlock calls use the default ItemBlock.
		GameRegistry.registerBlock(BlockFakeCakes, ItemBlockFakeCake.class, "BlockFakeCakes");
		GameRegistry.registerItem(ItemStarWand, "ItemStarWand");
		GameRegistry.registerItem(ItemDices, "ItemDices");
		GameRegistry.registerItem(ItemSound2, "ItemSound2");
		GameRegistry.registerItem(ItemZombiePotion, "ItemZombiePotion");
		GameRegistry.registerBlock(BlockBalloon, "BlockBalloon");
		GameRegistry.registerItem(ItemCombatTest, "ItemCombatTest");
		// The statue tile entity is registered under a string id that is saved with each placed
		// tile. It is registered just before the block that uses it.
		GameRegistry.registerTileEntity(TileEntityPlayerStatue.class, "TileEntityPlayerStatue");
		GameRegistry.registerBlock(BlockPlayerStatue, "BlockPlayerStatue");
		GameRegistry.registerItem(ItemWaterballs, "ItemWaterballs");
		GameRegistry.registerItem(ItemFishSwords, "ItemFishSwords");
		// Unlike the other blocks, the gold anvil goes through MMM.registerSubBlock instead of
		// GameRegistry directly.
		MMM.registerSubBlock(BlockAnvilGolds, 3, "BlockAnvilGolds", false);
		GameRegistry.registerBlock(BlockEnderChestM3s, "BlockEnderChestM3s");
		// Registers the tile entity class for the ender chest block registered on the previous
		// line.
		GameRegistry.registerTileEntity(TileEntityEnderChestM3.class, "TileEntityEnderChestM3");
		GameRegistry.registerItem(ItemSnowBalls, "ItemSnowBalls");
		GameRegistry.registerItem(ItemForeverIces, "ItemForeverIces");
		GameRegistry.registerItem(ItemMysteriousClocks, "ItemMysteriousClocks");
		GameRegistry.registerItem(ItemFlySwords, "ItemFlySwords");
		GameRegistry.registerItem(ItemVehicleDoomsdayDragon, "ItemVehicleDoomsdayDragon");
		GameRegistry.registerItem(ItemFashionEmojiRLuo, "ItemFashionEmojiRLuo");
		GameRegistry.registerItem(ItemFashionHolySkin_watermelon, "ItemFashionHolySkin_watermelon");
		// The single recipe yields one ItemDamageNumbers at damage value 11 from six unordered
		// ingredients: one vanilla item, three of the same vanilla block and two mana dust. It
		// comes after every registration, so the result item is already registered.
		Craft.addShapelessRecipe(new ItemStack(ItemDamageNumbers, 1, 11), Items.field_151121_aF, Blocks.field_150359_w,
				Blocks.field_150359_w, Blocks.field_150359_w, ManaMetalMod.dustMana, ManaMetalMod.dustMana);
	}

}
