package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.world.thuliumempire.DemonReform;

/**
 * The demon reforms a player has taken on, kept in the player's own saved data.
 */
public class HumanReformMagic
{
	public static final String key = "HumanReformMagic";

	public static boolean hasDemonReform(ManaMetalModRoot root, DemonReform reform)
	{
		if (root == null || root.entity == null)
			return false;
		// A player with no reforms saved reads as false for every reform.
		NBTTagCompound tag = root.entity.getEntityData().func_74775_l(key);
		// Each reform is stored under its toString name.
		return tag.func_74767_n(reform.toString());
	}
}
