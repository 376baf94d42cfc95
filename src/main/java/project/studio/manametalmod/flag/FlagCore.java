/*
 * Holds the single instances of the standing and wall flag blocks, the flag item and the designer
 * block. init registers them with their tile entities and adds two recipes. The instances are
 * created when the class loads, before init runs.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.ORED;

public final class FlagCore
{
	public static final BlockFlagStanding flagStanding = new BlockFlagStanding();
	public static final BlockFlagWall flagWall = new BlockFlagWall();
	public static final Item flagItem = new ItemFlag();
	public static final BlockFlagDesigner flagDesigner = new BlockFlagDesigner();

	public static void init()
	{
		GameRegistry.registerBlock(flagStanding, "BlockFlagStanding");
		GameRegistry.registerBlock(flagWall, "BlockFlagWall");
		GameRegistry.registerItem(flagItem, "ItemFlag");
		GameRegistry.registerTileEntity(TileEntityFlag.class, "TileEntityFlagM3");

		GameRegistry.registerBlock(flagDesigner, "BlockFlagDesigner");
		GameRegistry.registerTileEntity(TileEntityFlagDesigner.class, "TileEntityFlagDesignerM3");

		// Makes six flags from six wool of any color above a mana nugget, stick, mana nugget row.
		// The result has metadata 0.
		Craft.addShapedOreRecipe(new ItemStack(flagItem, 6, 0), "SSS", "SSS", "MIM", 'S', new ItemStack(Blocks.field_150325_L, 1, OreDictionary.WILDCARD_VALUE), 'I', "stickWood", 'M', "nuggetMana");
		// Accepts flag items of any metadata in the side slots, so any base color works.
		Craft.addShapedOreRecipe(flagDesigner, "TTT", "SXS", "TTT", 'T', ORED.logWood.toString(), 'S', new ItemStack(flagItem, 1, OreDictionary.WILDCARD_VALUE), 'X', "MMMGear");
	}
}
