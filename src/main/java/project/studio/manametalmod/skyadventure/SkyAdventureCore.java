package project.studio.manametalmod.skyadventure;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The Sky Adventure game's blocks and items: the table it is played at and the reward bags
 * (damage 0 to 5, better the farther the ships got).
 */
public class SkyAdventureCore
{
	/**
	 * Six subtypes, damage 0 to 5, one per reward tier.
	 */
	public static final Item ItemBagSkyAdventures = new ItemBaseSub(6, "ItemBagSkyAdventures", ManaMetalMod.tab_create);
	public static final Block BlockSkyAdventure = new BlockSkyAdventure();

	public static void init()
	{
		GameRegistry.registerItem(ItemBagSkyAdventures, "ItemBagSkyAdventures");
		GameRegistry.registerBlock(BlockSkyAdventure, "BlockSkyAdventure");
		// This id names saved tables; renaming it loses tables already in saved worlds.
		GameRegistry.registerTileEntity(TileEntitySkyAdventure.class, "TileEntitySkyAdventure");
	}
}
