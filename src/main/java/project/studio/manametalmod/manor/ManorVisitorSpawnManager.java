/*
 * Keeps at most one visitor spawn point per manor owner, keyed by player name, in a static map
 * that is persisted through the manor world NBT. setSpawn accepts a point only on the server, in
 * the manor dimension, inside the owner's manor and with two passable blocks above it.
 * getSafeSpawn re-checks these conditions, plus the spawn block itself, on every lookup. Changes
 * mark the world data dirty so that writeToWorldNBT runs.
 */
package project.studio.manametalmod.manor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;

public final class ManorVisitorSpawnManager {
	private static final String STORAGE_KEY = "ManorVisitorSpawns";
	private static final String LIST_KEY = "list";
	private static final Map<String, SpawnPoint> SPAWNS = new HashMap<String, SpawnPoint>();

	private ManorVisitorSpawnManager() {
	}

	public static boolean setSpawn(EntityPlayer player, World world, int x, int y, int z) {
		if (player == null || world == null || world.field_72995_K || MMM.getDimensionID(world) != M3Config.WorldManorID) {
			return false;
		}
		String owner = player.func_70005_c_();
		Integer manorID = ManorCore.map.get(owner);
		// y is capped at 253 so both headroom blocks, at y + 1 and y + 2, stay at or below 255.
		if (manorID == null || y < 0 || y > 253 || !ManorPermission.isPositionInsideManor(x, z, manorID) || !isPassable(world, x, y + 1, z)
				|| !isPassable(world, x, y + 2, z)) {
			return false;
		}
		// Replaces any earlier spawn of this owner.
		SPAWNS.put(owner, new SpawnPoint(manorID, x, y, z));
		markWorldDataDirty(world);
		return true;
	}

	public static void removeSpawnAt(World world, int x, int y, int z) {
		if (world == null || world.field_72995_K || MMM.getDimensionID(world) != M3Config.WorldManorID) {
			return;
		}
		// Only the first point found at these coordinates is removed, and removing it also delists
		// that owner's public manor.
		String target = null;
		for (Map.Entry<String, SpawnPoint> entry : SPAWNS.entrySet()) {
			SpawnPoint point = entry.getValue();
			if (point != null && point.x == x && point.y == y && point.z == z) {
				target = entry.getKey();
				break;
			}
		}
		if (target != null) {
			SPAWNS.remove(target);
			ManorCore.removePublicManor(target);
			markWorldDataDirty(world);
		}
	}

	public static Pos getSafeSpawn(WorldServer world, String owner, int manorID) {
		SpawnPoint point = owner == null ? null : SPAWNS.get(owner);
		if (!isValid(world, owner, manorID, point)) {
			return null;
		}
		// Returns the block above the spawn block, where a visitor stands.
		return new Pos(point.x, point.y + 1, point.z);
	}

	public static void clear() {
		SPAWNS.clear();
	}

	private static boolean isValid(WorldServer world, String owner, int manorID, SpawnPoint point) {
		if (world == null || owner == null || point == null || point.manorID != manorID) {
			return false;
		}
		Integer currentManorID = ManorCore.map.get(owner);
		if (currentManorID == null || currentManorID != manorID || !ManorPermission.isPositionInsideManor(point.x, point.z, manorID)) {
			return false;
		}
		// The spawn block must still be in place; if it is missing, the point is rejected even
		// though it stays in the map.
		if (world.func_147439_a(point.x, point.y, point.z) != ManorCore.BlockManorVisitorSpawn) {
			return false;
		}
		return isPassable(world, point.x, point.y + 1, point.z) && isPassable(world, point.x, point.y + 2, point.z);
	}

	private static boolean isPassable(World world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		// A position is passable if it has no block, holds Blocks.field_150350_a, or holds a block
		// whose func_149668_a result there is null.
		return block == null || block == Blocks.field_150350_a || block.func_149668_a(world, x, y, z) == null;
	}

	private static void markWorldDataDirty(World world) {
		if (world != null) {
			MMM.getWorldData(world).func_76185_a();
		}
	}

	public static void readFromWorldNBT(NBTTagCompound manorTag) {
		SPAWNS.clear();
		// The map is cleared first so a reload never keeps earlier spawns; a missing tag, or one
		// that is not a compound (type 10), leaves the map empty.
		if (manorTag == null || !manorTag.func_150297_b(STORAGE_KEY, 10)) {
			return;
		}
		NBTTagList list = manorTag.func_74775_l(STORAGE_KEY).func_150295_c(LIST_KEY, 10);
		for (int i = 0; i < list.func_74745_c(); i++) {
			NBTTagCompound spawnTag = list.func_150305_b(i);
			String owner = spawnTag.func_74779_i("owner");
			Integer manorID = ManorCore.map.get(owner);
			int spawnManorID = spawnTag.func_74762_e("manorID");
			int x = spawnTag.func_74762_e("x");
			int y = spawnTag.func_74762_e("y");
			int z = spawnTag.func_74762_e("z");
			// An entry is skipped if the owner is empty, has no manor or has a different one, if y
			// is outside 0..255, or if the position lies outside the manor. This y range is wider
			// than setSpawn's 0..253.
			if (owner.length() <= 0 || manorID == null || manorID != spawnManorID || y < 0 || y >= 256 || !ManorPermission.isPositionInsideManor(x, z, spawnManorID)) {
				continue;
			}
			SPAWNS.put(owner, new SpawnPoint(spawnManorID, x, y, z));
		}
	}

	public static void writeToWorldNBT(NBTTagCompound manorTag) {
		NBTTagCompound storage = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		for (Map.Entry<String, SpawnPoint> entry : SPAWNS.entrySet()) {
			Integer manorID = ManorCore.map.get(entry.getKey());
			SpawnPoint point = entry.getValue();
			// Entries whose owner no longer holds that manor are left out of the save.
			if (manorID == null || point == null || manorID != point.manorID) {
				continue;
			}
			NBTTagCompound spawnTag = new NBTTagCompound();
			spawnTag.func_74778_a("owner", entry.getKey());
			spawnTag.func_74768_a("manorID", point.manorID);
			spawnTag.func_74768_a("x", point.x);
			spawnTag.func_74768_a("y", point.y);
			spawnTag.func_74768_a("z", point.z);
			list.func_74742_a(spawnTag);
		}
		storage.func_74782_a(LIST_KEY, list);
		manorTag.func_74782_a(STORAGE_KEY, storage);
	}

	/**
	 * Holds the spawn block's own coordinates and the manor ID it was set for.
	 */
	private static final class SpawnPoint {
		private final int manorID;
		private final int x;
		private final int y;
		private final int z;

		private SpawnPoint(int manorID, int x, int y, int z) {
			this.manorID = manorID;
			this.x = x;
			this.y = y;
			this.z = z;
		}
	}
}
