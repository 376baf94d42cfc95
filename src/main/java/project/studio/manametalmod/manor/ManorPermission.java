/*
 * Tracks which manor each player may currently act in and which actions that access allows, with
 * permissions held as bitmasks whose bit index is the ManorPermissionType ordinal. setActiveAccess
 * keeps an AccessData per player name in a static map and mirrors it into the player's entity
 * data, so restoreActiveAccess can rebuild the entry after login. hasPermission restores lazily
 * and then re-validates the owner's manor, the player's position and, for public access, the
 * current public entry, clearing the access on any mismatch.
 */
package project.studio.manametalmod.manor;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ManorPermission {

	public static final String keyPermissions = "ManorPermissions";
	public static final String keyAccessOwner = "ManorAccessOwner";
	public static final String keyAccessManorID = "ManorAccessID";
	public static final String keyAccessSource = "ManorAccessSource";

	public static final double MANOR_BOUNDARY = 150D;

	public static final int SOURCE_OWNER = 0;
	public static final int SOURCE_PUBLIC = 1;
	public static final int SOURCE_PASS = 2;
	public static final int SOURCE_INVITE = 3;

	/**
	 * One bit per permission type, so the eight types give 255. Reordering or inserting enum
	 * constants changes the meaning of masks that are already saved.
	 */
	public static final int ALL = (1 << ManorPermissionType.values().length) - 1;
	public static final int DEFAULT_GUEST = 0;

	/**
	 * Keyed by player name and held in memory only; logout drops the entry, and
	 * restoreActiveAccess rebuilds it from entity data.
	 */
	private static final Map<String, AccessData> activeAccess = new HashMap<String, AccessData>();

	/**
	 * A null array gives 0 and null entries are skipped. Because bits are ORed, duplicates are
	 * harmless, and BREAK_BLOCK, PLACE_BLOCK gives 1 | 2 = 3.
	 */
	public static int getMask(ManorPermissionType... types) {
		int mask = 0;
		if (types == null)
			return mask;
		for (int i = 0; i < types.length; i++) {
			if (types[i] != null) {
				mask |= getMask(types[i]);
			}
		}
		return mask;
	}

	public static int getMask(ManorPermissionType type) {
		return 1 << type.ordinal();
	}

	public static boolean has(int permissions, ManorPermissionType type) {
		return (permissions & getMask(type)) != 0;
	}

	/**
	 * Drops bits above the defined types, so 0x1FF becomes 0xFF.
	 */
	public static int normalizeMask(int permissions) {
		return permissions & ALL;
	}

	public static void writeToNBT(NBTTagCompound nbt, int permissions) {
		if (nbt == null)
			return;
		nbt.func_74768_a(keyPermissions, normalizeMask(permissions));
	}

	/**
	 * When the compound or the key is missing, the default is used and normalized like a stored
	 * value.
	 */
	public static int readFromNBT(NBTTagCompound nbt, int defaultValue) {
		if (nbt == null || !nbt.func_74764_b(keyPermissions))
			return normalizeMask(defaultValue);
		return normalizeMask(nbt.func_74762_e(keyPermissions));
	}

	public static void setActiveAccess(EntityPlayer player, String owner, int manorID, int permissions) {
		setActiveAccess(player, owner, manorID, permissions, SOURCE_PASS);
	}

	public static void setActiveAccess(EntityPlayer player, String owner, int manorID, int permissions, int source) {
		if (player == null || owner == null)
			return;
		permissions = normalizeMask(permissions);
		activeAccess.put(player.func_70005_c_(), new AccessData(owner, manorID, permissions, source));
		NBTTagCompound nbt = player.getEntityData();
		nbt.func_74778_a(keyAccessOwner, owner);
		nbt.func_74768_a(keyAccessManorID, manorID);
		nbt.func_74768_a(keyAccessSource, source);
		nbt.func_74768_a(keyPermissions, permissions);
		// The player data is resent only when enterOtherManor or the manor center actually
		// changes, so repeated calls from hasPermission do not send updates every time.
		ManaMetalModRoot entityNBT = MMM.getEntityNBT(player);
		if (entityNBT != null) {
			Integer ownManorID = ManorCore.map.get(player.func_70005_c_());
			// True unless the target is the manor registered under the player's own name.
			boolean shouldEnterOtherManor = ownManorID == null || ownManorID != manorID;
			boolean changed = false;
			if (entityNBT.carrer.enterOtherManor != shouldEnterOtherManor) {
				entityNBT.carrer.enterOtherManor = shouldEnterOtherManor;
				changed = true;
			}
			ManorBuildTask.HomePos homePos = ManorBuildTask.getHomePos(manorID);
			// The center is the home corner plus 128 on X and Z, with Y 0, the same center that
			// isPositionInsideManor uses.
			int centerX = homePos.blockX + 128;
			int centerZ = homePos.blockZ + 128;
			Pos center = entityNBT.mana.manorCenterPos;
			if (center == null || center.X != centerX || center.Y != 0 || center.Z != centerZ) {
				entityNBT.mana.manorCenterPos = new Pos(centerX, 0, centerZ);
				changed = true;
			}
			if (changed) {
				entityNBT.carrer.send2();
				entityNBT.mana.send2();
			}
		}
	}

	public static void clearActiveAccess(EntityPlayer player) {
		if (player == null)
			return;
		activeAccess.remove(player.func_70005_c_());
		NBTTagCompound nbt = player.getEntityData();
		nbt.func_82580_o(keyAccessOwner);
		nbt.func_82580_o(keyAccessManorID);
		nbt.func_82580_o(keyAccessSource);
		nbt.func_82580_o(keyPermissions);
	}

	public static AccessData getActiveAccess(EntityPlayer player) {
		return player == null ? null : activeAccess.get(player.func_70005_c_());
	}

	public static void onPlayerLoggedIn(EntityPlayer player) {
		restoreActiveAccess(player);
	}

	public static void onPlayerLoggedOut(EntityPlayer player) {
		if (player == null)
			return;
		activeAccess.remove(player.func_70005_c_());
	}

	public static void restoreActiveAccess(EntityPlayer player) {
		// Any failed check below clears the saved access. Access survives only in the manor
		// dimension, for an owner still mapped to the saved manor ID, while the player stands
		// inside that manor and has a known source.
		if (player == null || MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID) {
			clearActiveAccess(player);
			return;
		}
		NBTTagCompound nbt = player.getEntityData();
		String owner = nbt.func_74779_i(keyAccessOwner);
		int source = nbt.func_74762_e(keyAccessSource);
		if (owner.length() <= 0 || !ManorCore.map.containsKey(owner)) {
			clearActiveAccess(player);
			return;
		}
		int manorID = ManorCore.map.get(owner);
		// A stored ID that differs from the owner's current manor means the owner is now mapped to
		// another manor.
		if (nbt.func_74764_b(keyAccessManorID) && nbt.func_74762_e(keyAccessManorID) != manorID) {
			clearActiveAccess(player);
			return;
		}
		if (!isPlayerInsideManor(player, manorID)) {
			clearActiveAccess(player);
			return;
		}
		if (source < SOURCE_OWNER || source > SOURCE_INVITE) {
			clearActiveAccess(player);
			return;
		}
		int permissions = readFromNBT(nbt, DEFAULT_GUEST);
		// Public access takes the public entry's current mask instead of the saved one, and it
		// fails if the manor is no longer listed under that ID.
		if (source == SOURCE_PUBLIC) {
			ManorCore.PublicManorEntry entry = ManorCore.getPublicManor(owner);
			if (entry == null || entry.manorID != manorID) {
				clearActiveAccess(player);
				return;
			}
			permissions = entry.permissions;
		}
		setActiveAccess(player, owner, manorID, permissions, source);
	}

	public static boolean isPlayerInsideManor(EntityPlayer player, int manorID) {
		if (player == null || MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID || manorID < 0)
			return false;
		return isPositionInsideManor(player.field_70165_t, player.field_70161_v, manorID);
	}

	public static boolean isPositionInsideManor(double x, double z, int manorID) {
		if (manorID < 0) {
			return false;
		}
		ManorBuildTask.HomePos homePos = ManorBuildTask.getHomePos(manorID);
		double centerX = homePos.blockX + 128D;
		double centerZ = homePos.blockZ + 128D;
		// This is an inclusive square with a half-width of 150 around the center. With the home at
		// 0, 0, the center is 128, 128, and X from -22 to 278 counts as inside.
		return Math.abs(x - centerX) <= MANOR_BOUNDARY && Math.abs(z - centerZ) <= MANOR_BOUNDARY;
	}

	private static boolean isPlayerOwnManor(EntityPlayer player) {
		Integer ownManorID = player == null ? null : ManorCore.map.get(player.func_70005_c_());
		return ownManorID != null && isPlayerInsideManor(player, ownManorID);
	}

	public static boolean playerHasManorPermission(EntityPlayer player, ManorPermissionType type) {
		// Creative mode bypasses every check, and outside the manor dimension all actions are
		// allowed.
		if (MMM.isPlayerCreativeMode(player))
			return true;
		if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldManorID) {
			return hasPermission(player, type);
		}
		return true;
	}

	public static boolean hasPermission(EntityPlayer player, ManorPermissionType type) {
		if (player == null || type == null)
			return false;
		if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID) {
			return true;
		}
		AccessData access = getActiveAccess(player);
		if (access == null) {
			restoreActiveAccess(player);
			access = getActiveAccess(player);
		}
		// Without an access record, a player may act only while standing in their own manor.
		if (access == null) {
			return isPlayerOwnManor(player);
		}
		if (!ManorCore.map.containsKey(access.owner) || ManorCore.map.get(access.owner) != access.manorID) {
			clearActiveAccess(player);
			return false;
		}
		if (!isPlayerInsideManor(player, access.manorID)) {
			clearActiveAccess(player);
			return false;
		}
		// Once inside, the owner of the accessed manor has every permission.
		if (player.func_70005_c_().equals(access.owner))
			return true;
		if (access.source == SOURCE_PUBLIC) {
			ManorCore.PublicManorEntry entry = ManorCore.getPublicManor(access.owner);
			if (entry == null || entry.manorID != access.manorID) {
				clearActiveAccess(player);
				return false;
			}
			// Refreshes the stored mask from the listing so later checks and saved data follow
			// changes to the public permissions.
			setActiveAccess(player, access.owner, access.manorID, entry.permissions, SOURCE_PUBLIC);
			return has(entry.permissions, type);
		}
		return has(access.permissions, type);
	}

	/**
	 * An immutable snapshot of one player's access; source is one of the SOURCE_ constants.
	 */
	public static class AccessData {
		public final String owner;
		public final int manorID;
		public final int permissions;
		public final int source;

		public AccessData(String owner, int manorID, int permissions, int source) {
			this.owner = owner;
			this.manorID = manorID;
			this.permissions = permissions;
			this.source = source;
		}
	}
}
