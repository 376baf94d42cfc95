package project.studio.manametalmod.tree;

import net.minecraft.block.Block;

/**
 * One kind of tree: its name and the blocks it is built from.
 */
public class TreeItems
{
	/**
	 * name is the suffix of the tree's registry names as TreeCore builds them.
	 */
	public final String name;
	public final Block log;
	public final Block leave;
	/** The fruit block that grows on the tree, null when it bears none. */
	public final Block treeFruits;

	public TreeItems(String name, Block log, Block leave, Block treeFruits)
	{
		this.name = name;
		this.log = log;
		this.leave = leave;
		this.treeFruits = treeFruits;
	}
}
