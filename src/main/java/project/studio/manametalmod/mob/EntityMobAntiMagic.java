package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * Base of the big bosses: it counts the players fighting it (its attacks and heals grow with
 * them), turns to its target and can blink to a free spot nearby.
 */
public abstract class EntityMobAntiMagic extends EntityMob
{
	/** Players within 64 blocks, counted on the server each tick. */
	public int playerCount = 0;
	/** Ticks until the next blink may happen; counts down to 0. */
	public int teleportCD = 0;

	public EntityMobAntiMagic(World world)
	{
		super(world);
	}

	/** The player count, at most max. */
	public int maxPlayerCount(int max)
	{
		// Six players with max 4 give 4.
		return Math.min(this.playerCount, max);
	}

	@Override
	public void func_70636_d()
	{
		// Counted and cooled down only on the server. This runs before the base living update, so
		// this tick's AI sees the new count.
		if (!this.field_70170_p.field_72995_K)
		{
			this.playerCount = MMM.findPlayers(this, 64.0D).size();
			if (this.teleportCD > 0)
			{
				this.teleportCD--;
			}
		}
		super.func_70636_d();
	}

	/** Faces the attack target (or the entity it goes for). */
	public void see_target()
	{
		Entity target = this.func_70638_az() != null ? this.func_70638_az() : this.field_70789_a;
		if (target == null)
		{
			return;
		}
		double dx = target.field_70165_t - this.field_70165_t;
		double dz = target.field_70161_v - this.field_70161_v;
		double dy = target.field_70163_u + (target instanceof EntityLivingBase ? ((EntityLivingBase) target).func_70047_e() : 0.0F) - (this.field_70163_u + this.func_70047_e());
		double horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
		// atan2(dz, dx) is measured from +x, while yaw 0 faces +z, hence minus 90. The head yaw is
		// set to the same value so the head turns with the body.
		this.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		this.field_70125_A = (float) -(Math.atan2(dy, horizontal) * 180.0D / Math.PI);
		this.field_70759_as = this.field_70177_z;
	}

	/**
	 * Tries count times to move the entity to a random spot between min and max blocks away
	 * (horizontally, up to 4 up or down) where it can stand and that it can see from where it is.
	 * True when it moved.
	 */
	public boolean teleportNearbyVisible(EntityLivingBase entity, double min, double max, int count)
	{
		World world = entity.field_70170_p;
		Vec3 eyes = Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
		for (int s = 0; s < count; s++)
		{
			double angle = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
			double distance = min + world.field_73012_v.nextDouble() * (max - min);
			int x = MathHelper.func_76128_c(entity.field_70165_t + Math.cos(angle) * distance);
			int z = MathHelper.func_76128_c(entity.field_70161_v + Math.sin(angle) * distance);
			// Scans from 4 above down to 4 below the entity's feet.
			for (int y = MathHelper.func_76128_c(entity.field_70163_u) + 4; y >= MathHelper.func_76128_c(entity.field_70163_u) - 4; y--)
			{
				// Keeping y within 1 to 254 keeps y - 1 and y + 1 inside the world's 0 to 255. A
				// spot needs a non-air block below and two air blocks.
				if (y < 1 || y > 254 || world.func_147437_c(x, y - 1, z) || !world.func_147437_c(x, y, z) || !world.func_147437_c(x, y + 1, z))
				{
					continue;
				}
				Vec3 spot = Vec3.func_72443_a(x + 0.5D, y + entity.func_70047_e(), z + 0.5D);
				// Line of sight from the entity's eyes to the spot at eye height; any block in
				// between fails the try.
				MovingObjectPosition hit = world.func_147447_a(eyes, spot, false, true, false);
				if (hit == null)
				{
					entity.func_70634_a(x + 0.5D, y, z + 0.5D);
					return true;
				}
				// Only the highest standable spot in the column is tried. If it can't be seen,
				// this try ends.
				break;
			}
		}
		return false;
	}
}
