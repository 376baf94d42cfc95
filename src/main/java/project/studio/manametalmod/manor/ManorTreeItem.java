/*
 * Describes a tree for the manor: the inherited BlockData holds the log block and its metadata,
 * and this class adds the leaves block, its metadata and a TreeSpawnType.
 */
package project.studio.manametalmod.manor;

import net.minecraft.block.Block;

import project.studio.manametalmod.core.BlockData;
import project.studio.manametalmod.tree.TreeItems;
import project.studio.manametalmod.tree.TreeSpawnType;

public class ManorTreeItem extends BlockData {

	public Block leave;
	public int leaveMetadata;
	public TreeSpawnType type;

	public ManorTreeItem(Block log, int logMetada, Block leave, int leaveMetadata, TreeSpawnType type) {
		super(log, logMetada);
		this.leave = leave;
		this.leaveMetadata = leaveMetadata;
		this.type = type;
	}

	/**
	 * Uses metadata 0 for both the log and the leaves.
	 */
	public static final ManorTreeItem fromTreeItem(TreeItems item, TreeSpawnType type) {
		return new ManorTreeItem(item.log, 0, item.leave, 0, type);
	}

}
