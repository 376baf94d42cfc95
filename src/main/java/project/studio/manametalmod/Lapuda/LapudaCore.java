/*
 * Creates and registers the sky city's materials and boss keys when init is called. These are the
 * StarSilver ore set, a sky power ingot that stacks to 64, a level armour set built on the star
 * silver ingot, and eleven key items that stack to 1. The static fields stay null until init has
 * run.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.LevelArmor;
import project.studio.manametalmod.core.Ores;
import project.studio.manametalmod.utils.ToolCore;

/**
 * The sky city's metals and the keys that call its bosses at the dungeon blocks.
 */
public class LapudaCore
{
	public static Ores StarSilver;
	public static Item ingotSkyPower;
	/** The meteorite level armour, cast from star silver. */
	public static LevelArmor MeteoriteArmor;

	public static Item ItemKeyRoll;
	public static Item ItemKeyRoll2;
	public static Item ItemDarkDragon;
	public static Item ItemPhoenix;
	public static Item ItemBossStartDragonKey;
	public static Item ItemBossBloodDragon;
	public static Item ItemTimeBoss;
	public static Item ItemTimeBossTrue;
	public static Item ItemMirrorBoss;
	public static Item ItemDDragonBoss;
	public static Item ItemBossAstrid;

	public static void init()
	{
		StarSilver = new Ores("StarSilver");
		ingotSkyPower = item("ingotSkyPower", 64);
		// Must come after the StarSilver line: it reads StarSilver.ingot, which would otherwise
		// still be null and throw.
		MeteoriteArmor = ToolCore.addArmorsLVs("MeteoriteArmor", 100, new int[] { 4, 6, 6, 4 }, 25, 45, 20, new ItemStack(StarSilver.ingot), 60000, 100, false, true);
		ItemKeyRoll = item("ItemKeyRoll", 1);
		ItemKeyRoll2 = item("ItemKeyRoll2", 1);
		ItemDarkDragon = item("ItemDarkDragon", 1);
		ItemPhoenix = item("ItemPhoenix", 1);
		ItemBossStartDragonKey = item("ItemBossStartDragonKey", 1);
		ItemBossBloodDragon = item("ItemBossBloodDragon", 1);
		ItemTimeBoss = item("ItemTimeBoss", 1);
		ItemTimeBossTrue = item("ItemTimeBossTrue", 1);
		ItemMirrorBoss = item("ItemMirrorBoss", 1);
		ItemDDragonBoss = item("ItemDDragonBoss", 1);
		ItemBossAstrid = item("ItemBossAstrid", 1);
	}

	private static Item item(String name, int maxStack)
	{
		// Sets the item's unlocalized name, an icon path in the mod's namespace and its stack
		// limit. For example, item("ItemKeyRoll", 1) gets the texture "manametalmod:ItemKeyRoll"
		// and holds one per stack.
		Item item = new Item().func_77655_b(name).func_111206_d(MMM.getIconTextureName(name)).func_77625_d(maxStack);
		GameRegistry.registerItem(item, name);
		return item;
	}
}
