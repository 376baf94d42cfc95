/*
 * Holds the Atlantis cypress plant block and the dragon-door key as static fields, created when
 * the class loads; init registers both, each under the same name as its field.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.decoration.BlockPlantBase;
import project.studio.manametalmod.items.ItemBaseSub;

public class AtlantisCore
{
	public static final Block BlockCypresss = new BlockPlantBase("BlockCypresss", 1);
	/** Opens the dragon door dungeon. */
	public static final Item keyDragonDoor = new ItemBaseSub(1, "keyDragonDoor", ManaMetalMod.tab_Machine);

	public static final void init()
	{
		GameRegistry.registerBlock(BlockCypresss, "BlockCypresss");
		GameRegistry.registerItem(keyDragonDoor, "keyDragonDoor");
	}
}
