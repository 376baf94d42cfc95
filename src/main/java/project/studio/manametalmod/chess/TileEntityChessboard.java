/*
 * Keeps a board square's x and z on its block and saves them to NBT. Unlike the piece tile, it
 * overrides no packet methods.
 */
package project.studio.manametalmod.chess;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;

/**
 * The tile of a board square below the pieces: which square of the board it is.
 */
public class TileEntityChessboard extends TileEntity {
	public int targetX;
	public int targetZ;

	public TileEntityChessboard() {
	}

	public TileEntityChessboard(int targetX, int targetZ) {
		this.targetX = targetX;
		this.targetZ = targetZ;
	}

	@Override
	public boolean canUpdate() {
		// It only holds two values, so it needs no tick.
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Missing keys read as square 0, 0.
		this.targetX = NBTHelp.getIntSafe("targetX", nbt, 0);
		this.targetZ = NBTHelp.getIntSafe("targetZ", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("targetX", this.targetX);
		nbt.func_74768_a("targetZ", this.targetZ);
	}
}
