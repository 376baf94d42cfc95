/*
 * Keeps each player to one summoned pet. It scans for EntityPet entities around the player, calls
 * func_70106_y on extra or ownerless ones, and spawns a new pet from the item in slot 41 of the
 * player's ManaMetalModRoot inventory when none is found. pet is the entry point and spawnPet
 * builds the entity.
 */
package project.studio.manametalmod.core;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.PetType;

public class PetEvent {

	/**
	 * Searches an axis-aligned cube reaching distance blocks from the point on each axis, so a
	 * distance of 32 covers a box 64 blocks wide.
	 */
	public static final List<EntityPet> findPet(World world, double x, double y, double z, int distance) {
		List<EntityPet> list = world.func_72872_a(EntityPet.class,
				AxisAlignedBB.func_72330_a(x - distance, y - distance, z - distance, x + distance, y + distance, z + distance));
		return list;
	}

	public static boolean hasPet(World world, EntityPlayer player) {
		List<EntityPet> list = findPet(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 32);
		boolean pet = false;
		// The first pet owned by this exact player object is kept, and every later match in the
		// list is culled.
		for (EntityPet element : list) {
			if (element.func_70902_q() == player) {
				if (!pet) {
					pet = true;
				} else {
					element.func_70106_y();
				}
			}
		}
		return pet;
	}

	public static void spawnPet(EntityPlayer player, ManaMetalModRoot root) {
		// The pet stack's damage value indexes PetType.values(), so it must be below the number of
		// pet types.
		EntityPet pet = new EntityPet(player.field_70170_p, PetType.values()[root.item.func_70301_a(41).func_77960_j()]);
		if (pet != null) {
			pet.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
			pet.onSummon(root.item.func_70301_a(41), player, PetType.values()[root.item.func_70301_a(41).func_77960_j()]);
			if (root.item.func_70301_a(41).func_82837_s()) {
				pet.func_94058_c(root.item.func_70301_a(41).func_82833_r());
			}
			if (!player.field_70170_p.field_72995_K) {
				player.field_70170_p.func_72838_d(pet);
			}
		}
	}

	public static void pet(EntityPlayer player, ManaMetalModRoot root) {
		if (!player.field_70170_p.field_72995_K) {
			if (MMM.getDimensionID(player.field_70170_p) != 1) {
				if (player.field_70122_E) {
					List<EntityPet> list = findPet(player.field_70170_p, player.field_70165_t, player.field_70163_u, player.field_70161_v, 48);
					boolean haspet = false;
					for (EntityPet pet : list) {
						if (pet.func_70902_q() != null) {
							// Matching by func_70005_c_ as well as by identity keeps a pet bound
							// to a player whose entity object changed. Pets with no owner at all
							// are culled.
							if (pet.func_70902_q() == player || pet.func_70902_q().func_70005_c_().equals(player.func_70005_c_())) {
								if (!haspet) {
									haspet = true;
								} else {
									pet.func_70106_y();
								}
							}
						} else {
							pet.func_70106_y();
						}
					}
					if (root.item.func_70301_a(41) != null && !haspet) {
						spawnPet(player, root);
					}
				}
			}
		}
	}
}
