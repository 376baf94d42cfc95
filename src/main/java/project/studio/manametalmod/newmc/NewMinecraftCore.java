/*
 * Builds a set of mod blocks and one tree set and registers them with the game. The blocks are
 * created as static fields when the class loads. init() then registers each single block under its
 * own name and the two rock blocks with subtypes through MMM.registerSubBlock. Last, it builds the
 * vanillasakura tree set through TreeCore.
 */
package project.studio.manametalmod.newmc;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.tree.TreeCore;
import project.studio.manametalmod.tree.TreeItems;

public class NewMinecraftCore
{
	public static final Block BlockGrassPaths = new BlockBase(Material.field_151577_b, "BlockGrassPaths");
	/** The stripped forms of the two vanilla logs; they keep the log's metadata. */
	public static final Block BlockLogMC1 = new BlockBase(Material.field_151575_d, "BlockLogMC1");
	public static final Block BlockLogMC2 = new BlockBase(Material.field_151575_d, "BlockLogMC2");
	public static final Block mud = new BlockBase(Material.field_151578_c, "mud");
	public static final Block deepslate = new BlockBase(Material.field_151576_e, "deepslate");
	/**
	 * The 6 here must match the subtype count 6 passed at registration in init(); the same holds
	 * for 15 and RockBlockNewMinecraft4_.
	 */
	public static final Block RockBlockNewMinecraft = new BlockBaseSub(Material.field_151576_e, 6, "RockBlockNewMinecraft");
	public static final Block RockBlockNewMinecraft3_ = new BlockBase(Material.field_151576_e, "RockBlockNewMinecraft3_");
	public static final Block RockBlockNewMinecraft4_ = new BlockBaseSub(Material.field_151576_e, 15, "RockBlockNewMinecraft4_");
	/** Made and registered by init(). */
	public static TreeItems vanillasakura;

	public static final void init()
	{
		// Worlds store placed blocks by these registry names, so renaming one changes which block
		// a saved world finds.
		GameRegistry.registerBlock(BlockGrassPaths, "BlockGrassPaths");
		GameRegistry.registerBlock(BlockLogMC1, "BlockLogMC1");
		GameRegistry.registerBlock(BlockLogMC2, "BlockLogMC2");
		GameRegistry.registerBlock(mud, "mud");
		GameRegistry.registerBlock(deepslate, "deepslate");
		MMM.registerSubBlock(RockBlockNewMinecraft, 6, "RockBlockNewMinecraft", false);
		GameRegistry.registerBlock(RockBlockNewMinecraft3_, "RockBlockNewMinecraft3_");
		MMM.registerSubBlock(RockBlockNewMinecraft4_, 15, "RockBlockNewMinecraft4_", false);
		vanillasakura = TreeCore.addTree("vanillasakura");
	}
}
