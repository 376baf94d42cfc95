package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * The mod's data saved with the game (MMM.getWorldData): one compound the parts keep their keys in.
 */
public class WorldDataM3 extends WorldSavedData
{
	public static final String key = "ManaMetalModData";

	private NBTTagCompound data = new NBTTagCompound();

	public WorldDataM3(String name)
	{
		super(name);
	}

	public NBTTagCompound getData()
	{
		// The live compound; edits reach disk only after the data is marked dirty.
		return this.data;
	}

	@Override
	public void func_76184_a(NBTTagCompound tag)
	{
		// A save without "data" reads as an empty compound, so getData never returns null.
		this.data = tag.func_74775_l("data");
	}

	@Override
	public void func_76187_b(NBTTagCompound tag)
	{
		tag.func_74782_a("data", this.data);
	}
}
