/*
 * Holds the mod's shared weapon tool sets and armor sets as static fields, plus per-weapon-type
 * attack values copied from M3Config. init() fills these fields through the ToolCore and
 * ItemCustomizeTools helpers, then adds injection recipes that use bedrock_level_1's pieces. The
 * fields assigned there stay null until init() runs, so it must be called before anything reads
 * them. getLegalType and get map a CareerCore value to a weapon type or to the matching Item in a
 * Tools set, and getWeapon picks a random Item from a weapon category. addArmorRespice0 and
 * addArmorRespice1 append four casting recipes each to CastingData.getRecipes.
 */
package project.studio.manametalmod.battle;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.item.customize.CustomizeToolType;
import project.studio.manametalmod.item.customize.ItemCustomizeTools;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.utils.ToolCore;

public class WeaponCore
{
	/**
	 * Tools sets built by ToolCore.add in init(); get and getWeapon read their item fields, so a
	 * set passed to them must already be assigned.
	 */
	public static Tools Bedrock;
	public static Tools TrueAncientThulium;
	public static Tools UniverseEnergy;
	public static Tools NeutronEnergy;
	public static Tools Endless;
	public static Tools Crimson;
	public static Tools BloodMetal;
	public static Tools Dark;
	public static Tools AncientThulium;
	public static Tools RuneSteel;
	public static Tools ManaS;
	public static Tools Palladium;
	public static Tools Cobalt;
	
	/**
	 * Iron, Gold and Diamond come from addBaseToolCore with a vanilla tool material; Initial and
	 * the sets below come from addItemCustomizeTools.
	 */
	public static Tools Iron;
	public static Tools Gold;
	public static Tools Initial;
	public static Tools Diamond;
	
	public static Tools Paganism;
	public static Tools Pirate;
	
	public static Tools WorldPyramidTool;
	public static Tools MoltenGoldTool;
	public static Tools NPCT1;
	public static Tools NPCT2;
	public static Tools NPCT3;
	public static Tools Dirt3000;
	public static Tools Luna;
	
	public static Tools Astrid;
	
	
	/**
	 * Leveled armor sets from ToolCore.addArmorsLVs; init() reads bedrock_level_1's helmet, Boots,
	 * ChestPlate and Legs right after assigning it.
	 */
	public static LevelArmor legend_ore;
	public static LevelArmor epic_ore;
	public static LevelArmor bedrock_level_1;
	public static LevelArmor bedrock_level_2;
	
	
	/**
	 * Piece arrays returned by ToolCore.addArmor. addArmorRespice0 and addArmorRespice1 read
	 * indexes 0 to 3, so any array passed to them needs at least four entries.
	 */
	public static Item[] armor_Titanium;
	public static Item[] armor_Lead;
	
	public static Item[] armor_Adamantine;
	public static Item[] armor_Mithril;
	public static Item[] armor_SoulSteel;
	public static Item[] armor_MysteriousIron;
	public static Item[] armor_HolyCopper;
	
	/**
	 * Copied once, when the class is initialised, from whatever M3Config holds at that moment. If
	 * this class loads before the config values are set, these keep M3Config's earlier values.
	 * Later config changes are not seen unless these fields are reassigned.
	 */
	public static float attack_sword = (float) M3Config.attack_sword;
	public static float attack_dagger = (float) M3Config.attack_dagger;
	public static float attack_hammer = (float) M3Config.attack_hammer;
	public static float attack_bow = (float) M3Config.attack_bow;
	public static float attack_book = (float) M3Config.attack_book;
	public static float attack_wand = (float) M3Config.attack_wand;
	public static float attack_sickle = (float) M3Config.attack_sickle;
	public static float attack_blowingarrow = (float) M3Config.attack_blowingarrow;
	public static float attack_fan = (float) M3Config.attack_fan;
	public static float attack_javelin = (float) M3Config.attack_javelin;
	public static float attack_shortcane = (float) M3Config.attack_shortcane;
	public static float attack_katana = (float) M3Config.attack_katana;
	
	/**
	 * The float equals the int divided by 20 (15 / 20 = 0.75). Nothing ties the two together, so
	 * changing one leaves the other as it was.
	 */
	public static final int global_attack_speed = 15;
	public static final float global_attack_speed_float = 0.75f;
	
	/**
	 * Maps each of the twelve listed careers to the one weapon type it is allowed; any other
	 * career gives Unknown. A null career throws NullPointerException, since Java's switch on an
	 * enum dereferences it.
	 */
	public static final WeaponItemType getLegalType(CareerCore type)
	{
		switch (type)
		{
			case Assassin:
				return WeaponItemType.Dagger;
			case BeastTrainer:
				return WeaponItemType.ShortCane;
			case BlowingArrows:
				return WeaponItemType.BlowingArrows;
			case Curseman:
				return WeaponItemType.Fan;
			case Hunter:
				return WeaponItemType.Javelin;
			case Knight:
				return WeaponItemType.Hammer;
			case Priest:
				return WeaponItemType.MagicBook;
			case Ranger:
				return WeaponItemType.Bow;
			case Samurai:
				return WeaponItemType.Katana;
			case Summoner:
				return WeaponItemType.Sickle;
			case Swordsman:
				return WeaponItemType.Sword;
			case Wizard:
				return WeaponItemType.Wand;
			default:
				return WeaponItemType.Unknown;

		}
	}
	
	/**
	 * Uses the same career mapping as getLegalType but returns the Item held in the given Tools
	 * set. Unlisted careers fall back to the sword instead of returning nothing. For example,
	 * Priest returns tools.book and Wizard returns tools.MagicWand.
	 */
	public static final Item get(CareerCore type , Tools tools)
	{
		switch (type)
		{
			case Assassin:
				return tools.dagger;
			case BeastTrainer:
				return tools.Shortcane;
			case BlowingArrows:
				return tools.BlowingArrows;
			case Curseman:
				return tools.fan;
			case Hunter:
				return tools.Javelin;
			case Knight:
				return tools.hammer;
			case Priest:
				return tools.book;
			case Ranger:
				return tools.Bow;
			case Samurai:
				return tools.Katana;
			case Summoner:
				return tools.sickle;
			case Swordsman:
				return tools.sword;
			case Wizard:
				return tools.MagicWand;
			default:
				return tools.sword;

		}
	}
	
	/**
	 * Picks one item at random from the category's weapons. Each inner switch draws from
	 * MMM.rand.nextInt(n), where n equals the number of listed cases (5, 4 and 3). The inner
	 * defaults return the sword only if a draw falls outside 0 to n-1.
	 */
	public static final Item getWeapon(WeaponType type , Tools tools)
	{
		switch (type)
		{
		// Magic draws from five items: wand, fan, short cane, sickle and book.
		case Magic:
		{
			switch (MMM.rand.nextInt(5))
			{
				case 0:
					return tools.MagicWand;
				case 1:
					return tools.fan;
				case 2:
					return tools.Shortcane;
				case 3:
					return tools.sickle;
				case 4:
					return tools.book;
				default:
					return tools.sword;
			}
		}
		// PhysicalMelee draws from sword, hammer, dagger and katana.
		case PhysicalMelee:
		{
			switch (MMM.rand.nextInt(4))
			{
				case 0:
					return tools.sword;
				case 1:
					return tools.hammer;
				case 2:
					return tools.dagger;
				case 3:
					return tools.Katana;
				default:
					return tools.sword;
			}
		}
		// PhysicalRange draws from blowing arrows, bow and javelin.
		case PhysicalRange:
		{
			switch (MMM.rand.nextInt(3))
			{
				case 0:
					return tools.BlowingArrows;
				case 1:
					return tools.Bow;
				case 2:
					return tools.Javelin;
				default:
					return tools.sword;
			}
		}
		// Any other WeaponType leaves the switch here and gets the sword from the final return.
		default:
			break;

		}

		return tools.sword;
	}
	/**
	 * Adds one casting recipe per armor piece, armor[0] to armor[3]. Every recipe has the same
	 * leading Integer (500000) and the same five ingredient stacks. If the array is shorter than
	 * four, an ArrayIndexOutOfBoundsException is thrown after the earlier recipes have already
	 * been added.
	 */
	public static void addArmorRespice0(Item[] armor)
	{
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[0]),
				new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[1]),
				new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[2]),
				new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
		CastingData.getRecipes.add(new Object[] { 500000, new ItemStack(armor[3]),
				new ItemStack(ItemCraft10.HolyCopper.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(ItemCraft10.stickUniverseEnergy, 10) });
	}
	
	/**
	 * Like addArmorRespice0, but the leading Integer is money, the first ingredient is 30 of
	 * ore.ingot, and the last ingredient is the piece at the same index in armorRes. For example,
	 * armor[2]'s recipe takes armorRes[2], so both arrays must list pieces in the same slot order
	 * and hold at least four entries.
	 */
	public static void addArmorRespice1(Item[] armor,Item[] armorRes,int money,Ores ore)
	{
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[0]),
				new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(armorRes[0]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[1]),
				new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(armorRes[1]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[2]),
				new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(armorRes[2]) });
		CastingData.getRecipes.add(new Object[] { money, new ItemStack(armor[3]),
				new ItemStack(ore.ingot, 30), new ItemStack(ItemCraft5.ingotMysteriousSoul, 20),
				new ItemStack(LapudaCore.ingotSkyPower, 5), new ItemStack(LapudaCore.StarSilver.ingot, 10),
				new ItemStack(armorRes[3]) });
	}
	
	/**
	 * Order matters. The injection recipes below read bedrock_level_1's pieces, so the
	 * addArmorsLVs calls must come first or those reads hit null.
	 */
	public static void init() {
		armor_Titanium = ToolCore.addArmor("armor_Titanium", 5000, 10, 10, 12, 8,
				new ItemStack(ManaMetalMod.ingotTitanium), 100, 0, false, false);
		armor_Lead = ToolCore.addArmor("armor_Lead", 5000, 35, 10, 12, 6, new ItemStack(ManaMetalMod.ingotLead), 100, 0,
				false, false);
		// These five sets share every argument except the name, the third argument (300 down to
		// 100 in steps of 50), the sixth (45, 42, 40, 38, 35) and the ingot.
		armor_Adamantine = ToolCore.addArmor("Adamantine", 25000, 300, 30, 70, 45,
				new ItemStack(ItemCraft10.Adamantine.ingot), 100, 0, false, false);
		armor_Mithril = ToolCore.addArmor("Mithril", 25000, 250, 30, 70, 42, new ItemStack(ItemCraft10.Mithril.ingot),
				100, 0, false, false);
		armor_SoulSteel = ToolCore.addArmor("SoulSteel", 25000, 200, 30, 70, 40,
				new ItemStack(ItemCraft10.SoulSteel.ingot), 100, 0, false, false);
		armor_MysteriousIron = ToolCore.addArmor("MysteriousIron", 25000, 150, 30, 70, 38,
				new ItemStack(ItemCraft10.MysteriousIron.ingot), 100, 0, false, false);
		armor_HolyCopper = ToolCore.addArmor("HolyCopper", 25000, 100, 30, 70, 35,
				new ItemStack(ItemCraft10.HolyCopper.ingot), 100, 0, false, false);

		// All four leveled sets share 100 and the per-slot array {4, 6, 6, 4}. Both bedrock levels
		// use ingotBedrock metadata 0 and differ in the two stat arguments after the first int and
		// in the final boolean.
		legend_ore = ToolCore.addArmorsLVs("legend_ore", 100, new int[] { 4, 6, 6, 4 }, 35, 40, 20,
				new ItemStack(ItemCraft10.ItemAlloys, 1, 0), 90000, 200, true, true);
		epic_ore = ToolCore.addArmorsLVs("epic_ore", 100, new int[] { 4, 6, 6, 4 }, 25, 15, 20,
				new ItemStack(ItemCraft10.ItemAlloys, 1, 1), 30000, 100, true, true);
		bedrock_level_1 = ToolCore.addArmorsLVs("bedrock_level", 100, new int[] { 4, 6, 6, 4 }, 25, 30, 35,
				new ItemStack(ManaMetalMod.ingotBedrock, 1, 0), 75000, 100, false, true);
		bedrock_level_2 = ToolCore.addArmorsLVs("bedrock_level2", 100, new int[] { 4, 6, 6, 4 }, 25, 35, 40,
				new ItemStack(ManaMetalMod.ingotBedrock, 1, 0), 75000, 100, false, false);

		// lv1
		ItemStack sas = new ItemStack(ManaMetalMod.SageofTheStone);
		// Each injection entry is a ten-stack array: eight catalyst slots, then the same armor
		// piece at metadata 0 and at a higher metadata, both passed through
		// NBTHelp.addUnbreakableItem. One sas instance fills all eight catalyst slots of all four
		// entries. SageofTheStone pairs metadata 0 with metadata 1.
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 1)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { sas, sas, sas, sas, sas, sas, sas, sas,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 1)) });

		ItemStack ant = new ItemStack(ManaMetalMod.Antimatter);
		// Same pattern with Antimatter as the catalyst, pairing metadata 0 with metadata 2 for
		// each of the four pieces.
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 2)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { ant, ant, ant, ant, ant, ant, ant, ant,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 2)) });

		ItemStack neu = new ItemStack(ManaMetalMod.Neutron);
		// Same pattern with Neutron as the catalyst, pairing metadata 0 with metadata 3.
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.helmet, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Boots, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.ChestPlate, 1, 3)) });
		ManaMetalAPI.ManaMetalInjectionRecipeList.add(new ItemStack[] { neu, neu, neu, neu, neu, neu, neu, neu,
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 0)),
				NBTHelp.addUnbreakableItem(new ItemStack(bedrock_level_1.Legs, 1, 3)) });

		// The ToolCore.add calls run from the largest numbers to the smallest; for example, the
		// third argument drops from 52520 here to 400 for Cobalt. The seven sets from here to Dark
		// use "stickBedrock" with forging_alloy and pass 5, 3 where the lower sets pass smaller
		// values.
		TrueAncientThulium = ToolCore.add("TrueAncientThulium",20, 4, 52520, 20, 120, 40, 30,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 750000, 5,3,0,35
				, Quality.Epic, 75000, 150000, 300000, 25);

		UniverseEnergy = ToolCore.add("UniverseEnergy",16, 4, 41500, 20, 100, 40, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 650000, 5,3,0,30
				, Quality.Epic, 50000, 100000, 200000, 20);

		NeutronEnergy = ToolCore.add("NeutronEnergy",10, 4, 35000, 20, 85, 40, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 450000, 5,3,0,25
				, Quality.Epic, 35000, 100000, 150000, 20);

		Endless = ToolCore.add("Endless",8, 4, 12000, 20, 65, 35, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 250000, 5,3,0,20
				, Quality.Epic, 25000, 80000, 125000, 20);

		Crimson = ToolCore.add("Crimson",8, 4, 9000, 20, 52, 30, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 100000, 5,3,0,15
				, Quality.Epic, 30000, 65000, 100000, 15);

		BloodMetal = ToolCore.add("BloodMetal",5, 4, 6000, 20, 45, 25, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 80000, 5,3,0,10
				, Quality.Epic, 20000, 50000, 80000, 15);

		Dark = ToolCore.add("Dark",5, 4, 4000, 20, 36, 20, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging_alloy , 30000, 5,3,0,10
				, Quality.Excellent, 15000, 40000, 60000, 15);
		
		
		// Bedrock still uses "stickBedrock" but switches to the forging recipe type, with 1, 1 in
		// place of 5, 3.
		Bedrock = ToolCore.add("Bedrock",4, 4, 2000, 5, 30, 30, 15,"stickBedrock",3,ToolCore.ToolRecipeType.forging , 10000, 1,1,0,10
				, Quality.Excellent, 7500, 10000, 20000, 10);

		
		// The vanilla-recipe sets pass 0 for the cost-like numeric slots that the forging sets
		// fill, such as 750000 for TrueAncientThulium.
		AncientThulium = ToolCore.add("AncientThulium",4, 4, 1200, 24, 22, 24, 11,"stickQuartz",2,ToolCore.ToolRecipeType.vanilla , 0, 0,0,0,4
				, Quality.VeryRare, 0, 0, 0, 5);

		RuneSteel = ToolCore.add("RuneSteel",3, 4, 800, 22, 16, 22, 10,"stickQuartz",2,ToolCore.ToolRecipeType.vanilla , 0, 0,0,0,3
				, Quality.Sophisticated, 0, 0, 0, 1);

		ManaS = ToolCore.add("ManaS",3, 4, 600, 20, 10, 20, 4,"stickIron",1,ToolCore.ToolRecipeType.vanilla , 0, 0,0,0,2
				, Quality.Rare, 0, 0, 0, 1);

		// Palladium and Cobalt pass identical arguments apart from the name.
		Palladium = ToolCore.add("Palladium",2, 3, 500, 16, 10, 15, 3,"stickGold",1,ToolCore.ToolRecipeType.vanilla , 0, 1,0,0,2
				, Quality.Rare, 0, 0, 0, 1);
		
		Cobalt = ToolCore.add("Cobalt",2, 3, 400, 16, 10, 15, 3,"stickGold",1,ToolCore.ToolRecipeType.vanilla , 0, 1,0,0,2
				, Quality.Rare, 0, 0, 0, 1);
		
		// customize tools
		Iron = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.IRON, CustomizeToolType.Base, 0xffffff, "Iron", 6, true, false,false);
		// Diamond is built on Item.ToolMaterial.EMERALD, which is the vanilla enum constant for
		// the diamond tool tier.
		Gold = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.GOLD, CustomizeToolType.Base, 0xf7e96f, "Gold", 22, false, false,false);
		Diamond = ItemCustomizeTools.addBaseToolCore(Item.ToolMaterial.EMERALD, CustomizeToolType.Base, 0x77e4f4, "Diamond", 7, true, false,false);

		// Initial passes -1 in the eighth position, where every later addItemCustomizeTools call
		// passes a positive value such as 1000.
		Initial = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.Base, 0xffe496, "Initial", 5, true, true, false,-1,0,10,false,null,0,1);
		
		Paganism = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xc10300, "Paganism", 12, false, false, false,1000,0,10,false,null,0,10);
		
		Pirate = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xf7e96f, "Pirate", 11, false, false, false,1000,0,10,false,null,0,10);

		WorldPyramidTool = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.LegendOre, 0xf7e96f, "WorldPyramidTool", 320, false, false, false,100,0,10,false,null,0,75);

		NPCT1 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_Dark, 0xf7e96f, "NPCT1", 40, false, false, false,1000,0,10,false,null,0,30);
		
		NPCT2 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_Mithril, 0xf7e96f, "NPCT2", 70, false, false, false,2200,0,10,false,null,0,50);

		NPCT3 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.s1_UniverseEnergy, 0xf7e96f, "NPCT3", 100, false, false, false,3300,0,10,false,null,0,70);

		// Dirt3000 uses 32 and 2 in the slots where the other customized sets use values of 1000
		// or more and 10.
		Dirt3000 = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.Base, 0x79553a, "Dirt3000", 3, true, true, false,32,0,2,false,null,0,1);

		Luna = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.LegendOre, 0xd6e6ff, "Luna", 28, false, false, false,1000,0,10,false,null,0,15);
				
		// Astrid is the only addItemCustomizeTools call here that passes true in the tenth
		// position. It also has the largest values in the calls of this group: 385, 20000 and 125.
		Astrid = ItemCustomizeTools.addItemCustomizeTools(CustomizeToolType.TitanBase, 0xf7e96f, "Astrid", 385, false, false, false,20000,0,10,true,null,0,125);
		
	}
}
