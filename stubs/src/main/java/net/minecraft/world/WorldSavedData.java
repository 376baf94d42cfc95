// Stand-in for the host's net.minecraft.world.WorldSavedData: only what this mod calls, doing its plain work.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

/** Data kept with the saved game under a name; written out when marked dirty. */
public abstract class WorldSavedData
{
	public final String field_76190_i;
	private boolean dirty;

	public WorldSavedData(String name)
	{
		this.field_76190_i = name;
	}

	/** Reads the data from its saved tag. */
	public void func_76184_a(NBTTagCompound tag)
	{
	}

	/** Writes the data into a tag for saving. */
	public void func_76187_b(NBTTagCompound tag)
	{
	}

	/** Marks the data changed, so it is written at the next save. */
	public void func_76185_a()
	{
		this.func_76186_a(true);
	}

	public void func_76186_a(boolean dirty)
	{
		this.dirty = dirty;
	}

	public boolean func_76188_b()
	{
		return this.dirty;
	}
}
