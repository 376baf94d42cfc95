/*
 * The teleporter's target is three public int fields, saved and read as NBT ints under their own
 * names.
 */
package project.studio.manametalmod.tileentity;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntityUpdate;

/**
 * The tile of a mana teleporter: where it sends the player (TeleportX, TeleportY, TeleportZ).
 */
public class TileEntityManaTeleport extends TileEntityUpdate
{
	public int TeleportX;
	public int TeleportY;
	public int TeleportZ;

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A missing key reads as 0, so a teleporter saved without a target gets 0, 0, 0.
		this.TeleportX = nbt.func_74762_e("TeleportX");
		this.TeleportY = nbt.func_74762_e("TeleportY");
		this.TeleportZ = nbt.func_74762_e("TeleportZ");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("TeleportX", this.TeleportX);
		nbt.func_74768_a("TeleportY", this.TeleportY);
		nbt.func_74768_a("TeleportZ", this.TeleportZ);
	}
}
