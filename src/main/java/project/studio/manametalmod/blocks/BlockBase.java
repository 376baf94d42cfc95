package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.MMM;

/**
 * A plain block of the mod: its name is its translation key and its texture.
 */
public class BlockBase extends Block
{
	public BlockBase(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getIconTextureName(name));
		// Hardness 1.5 for every plain block; subclasses may change it after super.
		this.func_149711_c(1.5F);
	}
}
