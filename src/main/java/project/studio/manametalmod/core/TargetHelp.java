/*
 * Finds what lies on the player's line of sight, which runs from eye height along the look
 * direction. eyes and ahead give the two ends of that segment. getTargetBlock traces blocks out to
 * the fixed reach. getTargetEntityLife first traces blocks to shorten the range, then tests every
 * living entity near the segment and keeps the closest hit.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * What a player looks at.
 */
public class TargetHelp
{
	/** The reach of a player's hand. */
	public static final double reach = 5.0D;

	private static Vec3 eyes(EntityPlayer player)
	{
		// The ray starts at the feet position plus the eye height, not at the feet.
		return Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
	}

	private static Vec3 ahead(EntityPlayer player, double distance)
	{
		Vec3 look = player.func_70040_Z();
		// The look vector has length one, so the end point lies distance blocks away; looking
		// straight down with reach 5, it is 5 below the eyes.
		return eyes(player).func_72441_c(look.field_72450_a * distance, look.field_72448_b * distance, look.field_72449_c * distance);
	}

	/** The block the player looks at within reach, null if none. */
	public static BlockDataPos getTargetBlock(EntityPlayer player, World world)
	{
		// Liquids do not stop the trace, and blocks without a collision box are passed through.
		MovingObjectPosition hit = world.func_147447_a(eyes(player), ahead(player, reach), false, true, false);
		if (hit == null)
			return null;
		Block block = world.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
		if (block == Blocks.field_150350_a)
			return null;
		return new BlockDataPos(block, world.func_72805_g(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d), hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
	}

	/**
	 * The nearest living entity on the player's line of sight within range, stopped by blocks;
	 * null if none.
	 */
	public static EntityLivingBase getTargetEntityLife(World world, EntityPlayer player, double range)
	{
		Vec3 from = eyes(player);
		Vec3 to = ahead(player, range);
		MovingObjectPosition block = world.func_147447_a(from, to, false, true, false);
		// Entities behind the first block hit are never chosen: with a wall at 3 and range 10,
		// only hits up to 3 count.
		double limit = block != null ? from.func_72438_d(block.field_72307_f) : range;
		EntityLivingBase nearest = null;
		double best = limit;
		// The candidates come from the player's box stretched along the whole segment and grown by
		// one block on every side.
		AxisAlignedBB area = player.field_70121_D.func_72321_a(to.field_72450_a - from.field_72450_a, to.field_72448_b - from.field_72448_b, to.field_72449_c - from.field_72449_c).func_72314_b(1.0D, 1.0D, 1.0D);
		for (Object obj : world.func_72839_b(player, area))
		{
			if (!(obj instanceof EntityLivingBase) || ((Entity) obj).field_70128_L)
				continue;
			EntityLivingBase entity = (EntityLivingBase) obj;
			// Each box is widened by 0.3 so near misses still count; because of <=, a later entity
			// at an equal distance replaces the earlier one.
			MovingObjectPosition hit = entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
			if (hit != null && from.func_72438_d(hit.field_72307_f) <= best)
			{
				best = from.func_72438_d(hit.field_72307_f);
				nearest = entity;
			}
		}
		return nearest;
	}
}
