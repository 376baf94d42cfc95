package project.studio.manametalmod.world.generate;

import net.minecraft.init.Blocks;

import project.studio.manametalmod.tree.WorldGenTreeBase;

/** The flood plain's tree: an oak of five to seven logs with vines hanging from its leaves. */
public class WolrdGenTreeSwamp extends WorldGenTreeBase
{
	public WolrdGenTreeSwamp()
	{
		// No block notify, minimum height 5, metadata 0 for wood and leaves, vines on.
		super(false, 5, 0, 0, true, Blocks.field_150364_r, Blocks.field_150362_t);
	}
}
