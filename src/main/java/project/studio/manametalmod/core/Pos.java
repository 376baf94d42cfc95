/*
 * Integer block coordinate that converts from many Minecraft position types. It looks up the
 * block, metadata or tile entity at itself or at an offset, and saves itself to NBT under fixed
 * int keys. Offsetting methods return new instances and leave this one unchanged, though X, Y and
 * Z are public and mutable. The no-argument constructor yields a sentinel that isEmpty recognises.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.block.BlockEventData;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.Teleporter;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Pos implements Cloneable{
	public int X;
	public int Y;
	public int Z;

	public Pos() {
		// The value 199999999 on all three axes marks an unset position; isEmpty checks for
		// exactly this triple.
		Z = Y = X = 199999999;
	}

	public Pos(BlockEventData coord) {
		X = coord.func_151340_a();
		Y = coord.func_151342_b();
		Z = coord.func_151341_c();
	}

	public Pos(PathPoint coord) {
		X = coord.field_75839_a;
		Y = coord.field_75837_b;
		Z = coord.field_75838_c;
	}

	public Pos(ChunkPosition coord) {
		X = coord.field_151329_a;
		Y = coord.field_151327_b;
		Z = coord.field_151328_c;
	}

	public Pos(ChunkCoordinates coord) {
		X = coord.field_71574_a;
		Y = coord.field_71572_b;
		Z = coord.field_71573_c;
	}

	public Pos(Vec3 vc3) {
		// The int cast truncates toward zero rather than flooring, so x = -2.7 becomes -2 while
		// 2.7 becomes 2. The Entity, float and double constructors behave the same way.
		X = (int) vc3.field_72450_a;
		Y = (int) vc3.field_72448_b;
		Z = (int) vc3.field_72449_c;
	}

	public Pos(MovingObjectPosition mop) {
		X = mop.field_72311_b;
		Y = mop.field_72312_c;
		Z = mop.field_72309_d;
	}

	public Pos(TileEntity tile) {
		X = tile.field_145851_c;
		Y = tile.field_145848_d;
		Z = tile.field_145849_e;
	}

	public Pos(Entity entity) {
		X = (int) entity.field_70165_t;
		Y = (int) entity.field_70163_u;
		Z = (int) entity.field_70161_v;
	}

	public Pos(Pos pos) {
		X = pos.X;
		Y = pos.Y;
		Z = pos.Z;
	}

	public Pos(Teleporter.PortalPosition coord) {
		X = coord.field_71574_a;
		Y = coord.field_71572_b;
		Z = coord.field_71573_c;
	}

	public Pos(int x, int y, int z) {
		X = x;
		Y = y;
		Z = z;
	}

	public Pos(float x, float y, float z) {
		X = (int) x;
		Y = (int) y;
		Z = (int) z;
	}

	public Pos(double x, double y, double z) {
		X = (int) x;
		Y = (int) y;
		Z = (int) z;
	}

	public Pos copy() {
		return new Pos(this);
	}

	public Pos add(ForgeDirection dir) {
		return new Pos(X + dir.offsetX, Y + dir.offsetY, Z + dir.offsetZ);
	}

	public Pos add(int x, int y, int z) {
		return new Pos(X + x, Y + y, Z + z);
	}

	public boolean isEmpty() {
		if (X == 199999999 && Y == 199999999 && Z == 199999999) return true;
		return false;
	}

	public int getMetadata(World world) {
		return world.func_72805_g(X, Y, Z);
	}

	public Block getPosBlock(World world) {
		return world.func_147439_a(X, Y, Z);
	}

	public TileEntity getPosTileEntity(World world) {
		return world.func_147438_o(X, Y, Z);
	}

	/**
	 * The three lookups that take offsets read the position X + x, Y + y, Z + z without changing
	 * this Pos.
	 */
	public int getMetadata(World world, int x, int y, int z) {
		return world.func_72805_g(X + x, Y + y, Z + z);
	}

	public Block getPosBlock(World world, int x, int y, int z) {
		return world.func_147439_a(X + x, Y + y, Z + z);
	}

	public TileEntity getPosTileEntity(World world, int x, int y, int z) {
		return world.func_147438_o(X + x, Y + y, Z + z);
	}

	@Override
	public String toString() {
		return "[pos] X:" + X + " Y:" + Y + " Z:" + Z;
	}

	/**
	 * Unlike equals, this uses instanceof, so a subclass instance with the same coordinates also
	 * counts as equal.
	 */
	public boolean equalss(Object object) {
		if (object instanceof Pos) {
			Pos pos = (Pos) object;
			if (pos.X == this.X && pos.Y == this.Y && pos.Z == this.Z) {
				return true;
			}
		}
		return false;
	}

	public static double distance(Pos p1, Pos p2) {
		double dx = p1.X - p2.X;
		double dy = p1.Y - p2.Y;
		double dz = p1.Z - p2.Z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Requires exactly the same class, which keeps it consistent with hashCode for HashMap and
		// HashSet keys.
		if (o == null || getClass() != o.getClass()) return false;

		Pos that = (Pos) o;

		if (X != that.X || Y != that.Y) return false;
		return Z == that.Z;
	}

	@Override
	public int hashCode() {
		// Combines the axes as 31 * (31 * X + Y) + Z; for example (1, 2, 3) gives 31 * 33 + 3 =
		// 1026.
		int result = X;
		result = 31 * result + Y;
		result = 31 * result + Z;
		return result;
	}

	/**
	 * Type id 3 is the int tag that saveToNBT writes. Call this before readFromNBT, which does not
	 * check the keys itself.
	 */
	public boolean canReadFromNBT(NBTTagCompound nbt) {
		return nbt.func_150297_b("posespeciallyX", 3) && nbt.func_150297_b("posespeciallyY", 3) && nbt.func_150297_b("posespeciallyZ", 3);
	}

	/** 储存缓存为NBT */
	public void saveToNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("posespeciallyX", X);
		nbt.func_74768_a("posespeciallyY", Y);
		nbt.func_74768_a("posespeciallyZ", Z);
	}

	/** 读NBT */
	public void readFromNBT(NBTTagCompound nbt) {
		this.X = nbt.func_74762_e("posespeciallyX");
		this.Y = nbt.func_74762_e("posespeciallyY");
		this.Z = nbt.func_74762_e("posespeciallyZ");
	}

	/**
	 * The id is appended to each key, so id 2 uses posespeciallyX2; this lets several positions
	 * share one compound.
	 */
	public boolean canReadFromNBT(NBTTagCompound nbt, int id) {
		return nbt.func_150297_b("posespeciallyX" + id, 3) && nbt.func_150297_b("posespeciallyY" + id, 3) && nbt.func_150297_b("posespeciallyZ" + id, 3);
	}

	/** 储存缓存为NBT */
	public void saveToNBT(NBTTagCompound nbt, int id) {
		nbt.func_74768_a("posespeciallyX" + id, X);
		nbt.func_74768_a("posespeciallyY" + id, Y);
		nbt.func_74768_a("posespeciallyZ" + id, Z);
	}

	/** 读NBT */
	public void readFromNBT(NBTTagCompound nbt, int id) {
		this.X = nbt.func_74762_e("posespeciallyX" + id);
		this.Y = nbt.func_74762_e("posespeciallyY" + id);
		this.Z = nbt.func_74762_e("posespeciallyZ" + id);
	}
	@Override
	public Pos clone(){
		try {
			return (Pos) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}
}
