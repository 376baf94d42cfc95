/*
 * Builds the decoration plant blocks as static fields when the class loads, and registers them in
 * init under fixed names.
 */
package project.studio.manametalmod.decoration;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.oldjungle.BlockAzalea;

public class Decoration
{
	public static final Block tallplant1 = new BlockTallPlant("tallplant1");
	public static final Block BlockGrassPlants = new BlockPlantBase("BlockGrassPlants", 16);
	/**
	 * This block gives off light at level 0.5, unlike the grass plants.
	 */
	public static final Block BlockGlowingMushroomss = new BlockPlantBase("BlockGlowingMushroomss", 8).func_149715_a(0.5F);
	public static final Block BlockAzaleas = new BlockAzalea();

	public static final void init()
	{
		GameRegistry.registerBlock(tallplant1, "tallplant1");
		// The counts here, 16 and 8, are the same as those given to the constructors, so each
		// listed kind is registered.
		MMM.registerSubBlock(BlockGrassPlants, 16, "BlockGrassPlants", false);
		MMM.registerSubBlock(BlockGlowingMushroomss, 8, "BlockGlowingMushroomss", false);
		GameRegistry.registerBlock(BlockAzaleas, "BlockAzalea");
	}
}
