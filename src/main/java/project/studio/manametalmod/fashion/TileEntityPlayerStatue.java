/*
 * Holds the player name a statue shows and stores it in NBT under "playerName", after
 * TileEntityUpdate reads or writes its own data.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * The tile of a player statue: whose likeness it shows.
 */
public class TileEntityPlayerStatue extends TileEntityUpdate
{
	public String playerName = "";

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.playerName = nbt.func_74779_i("playerName");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74778_a("playerName", this.playerName);
	}
}
