/*
 * Runs its own flight each tick instead of the inherited one. It steers toward a live target when
 * tracking, then asks traceMove what this tick's step would meet. Depending on the answer it hurts
 * that entity, sticks in the block, or moves on with drag and, if not tracking, gravity. hitEntity
 * turns speed into damage; a landed hit runs onArrowHit and removes the arrow, while a refused hit
 * bounces it back. onArrowHit is also called when the arrow sticks in a block. initArrowTarget has
 * an effect only once needtrack is true.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

/**
 * The arrow the mod's bows shoot: it flies as an arrow and hurts what it hits by its damage times
 * its speed, as damage of its element, spell type and weapon. A tracking arrow turns toward its
 * target; a weakness-sniping hit stacks the shooter's Weakness Sniping effect.
 */
public class EntityArrowBase extends EntityArrow
{
	public ManaElements elements = ManaElements.Wind;
	public SpellType spelltype = SpellType.Puncture;
	public WeaponType weapon = WeaponType.PhysicalRange;
	public int arrow_hit_type = 0;
	public boolean needtrack = false;
	public boolean weaknessSniping = false;
	public Particle particle = null;
	public ItemStack arrow;
	/**
	 * Steered toward only while needtrack is true and it is alive; only initArrowTarget sets it
	 * here.
	 */
	public EntityLivingBase target;
	/**
	 * Set only by the shooting constructors; without it, damage comes from the arrow itself and
	 * the weakness-sniping stack is skipped.
	 */
	private EntityPlayer shooter;
	/**
	 * While under 5 the shooter is excluded from hits; a bounce resets it to 0, so the shooter is
	 * skipped again.
	 */
	private int ticksInAir;
	/**
	 * After 1200 stuck ticks (a minute at 20 ticks per second) the arrow is removed.
	 */
	private int ticksInGround;

	public EntityArrowBase(World world)
	{
		super(world);
	}

	public EntityArrowBase(World world, EntityPlayer player, float speed, ItemStack arrow)
	{
		this(world, player, speed, arrow, 0);
	}

	/** Shot along the player's look turned by offset degrees. */
	public EntityArrowBase(World world, EntityPlayer player, float speed, ItemStack arrow, int offset)
	{
		super(world, player, speed);
		this.shooter = player;
		this.arrow = arrow;
		// With offset 0 the heading set by the super call is kept.
		if (offset != 0)
		{
			// Converts to radians; the vector below is the look direction with yaw turned by
			// offset degrees.
			double yaw = (player.field_70177_z + offset) * Math.PI / 180.0D;
			double pitch = player.field_70125_A * Math.PI / 180.0D;
			this.func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), speed * 1.5F, 1.0F);
		}
	}

	public Entity getShootingEntity()
	{
		return this.shooter;
	}

	/** A tracking arrow takes the mob the player looks at, else the nearest mob within 32. */
	public void initArrowTarget(EntityPlayer player)
	{
		if (!this.needtrack)
		{
			return;
		}
		this.target = TargetHelp.getTargetEntityLife(this.field_70170_p, player, 32);
		if (this.target == null)
		{
			// Fallback takes the mob nearest to the player, not to the arrow; with no mobs found
			// the target stays null.
			double best = Double.MAX_VALUE;
			for (EntityLivingBase mob : MMM.findMobs(player, 32))
			{
				double d = mob.func_70032_d(player);
				if (d < best)
				{
					best = d;
					this.target = mob;
				}
			}
		}
	}

	@Override
	public void func_70071_h_()
	{
		// Only the base entity update runs, so motion, collision and sticking all come from the
		// code below.
		this.func_70030_z();
		if (this.field_70254_i)
		{
			// A stuck arrow does nothing but count toward removal.
			if (++this.ticksInGround >= 1200)
			{
				this.func_70106_y();
			}
			return;
		}
		this.ticksInAir++;
		if (this.needtrack && this.target != null && !this.target.field_70128_L)
		{
			// Keeps the current speed and points it at the target's mid-height: speed 2 toward a
			// point 3 east and 4 up (length 5) gives motion (1.2, 1.6, 0).
			double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
			double dx = this.target.field_70165_t - this.field_70165_t;
			double dy = this.target.field_70163_u + this.target.field_70131_O * 0.5D - this.field_70163_u;
			double dz = this.target.field_70161_v - this.field_70161_v;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// At zero distance the motion is left unchanged, avoiding a division by zero.
			if (length > 0.0D)
			{
				this.field_70159_w = dx / length * speed;
				this.field_70181_x = dy / length * speed;
				this.field_70179_y = dz / length * speed;
			}
		}
		// ticksInAir is already incremented, so the shooter is excluded during the first four
		// ticks of flight.
		MovingObjectPosition hit = traceMove(this, this.ticksInAir < 5 ? this.shooter : null);
		if (hit != null)
		{
			if (hit.field_72308_g != null)
			{
				this.hitEntity(hit.field_72308_g);
			}
			else
			{
				// Snaps to the impact point and zeroes motion, so the in-ground branch takes over
				// on the next tick.
				this.func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
				this.field_70159_w = 0.0D;
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;
				this.field_70254_i = true;
				this.onArrowHit(null);
			}
			// A landed hit removes the arrow and a block sets in-ground; only a bounced arrow
			// moves on this tick.
			if (this.field_70128_L || this.field_70254_i)
			{
				return;
			}
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		// Drag is applied after the move: 0.8 in water, 0.99 otherwise.
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= drag;
		this.field_70181_x *= drag;
		this.field_70179_y *= drag;
		// A tracking arrow never falls, even after its target dies.
		if (!this.needtrack)
		{
			this.field_70181_x -= 0.05D;
		}
		// Setting the position through the setter keeps the bounding box on the new coordinates.
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	/**
	 * What the projectile's move of this tick runs into first: the nearest entity that can be hit
	 * (not except) on the way to the block it meets, else that block, else null. The magic ball
	 * traces its move the same way.
	 */
	static MovingObjectPosition traceMove(Entity projectile, Entity except)
	{
		World world = projectile.field_70170_p;
		Vec3 from = Vec3.func_72443_a(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
		Vec3 to = Vec3.func_72443_a(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x, projectile.field_70161_v + projectile.field_70179_y);
		// The entity search below is cut at this block's hit point, so nothing behind it is hit.
		MovingObjectPosition block = world.func_147447_a(from, to, false, true, false);
		if (block != null)
		{
			to = Vec3.func_72443_a(block.field_72307_f.field_72450_a, block.field_72307_f.field_72448_b, block.field_72307_f.field_72449_c);
		}
		// The client only traces blocks, so entity hits and their damage happen on the server.
		if (world.field_72995_K)
		{
			return block;
		}
		Entity nearest = null;
		double best = Double.MAX_VALUE;
		// Candidates are the entities in the box swept by this tick's motion, grown by 1 on each
		// side.
		AxisAlignedBB area = projectile.field_70121_D.func_72321_a(projectile.field_70159_w, projectile.field_70181_x, projectile.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D);
		for (Object obj : world.func_72839_b(projectile, area))
		{
			Entity entity = (Entity) obj;
			if (!entity.func_70067_L() || entity == except)
			{
				continue;
			}
			// Each box is grown by 0.3 before testing the segment, and the intercept closest to
			// the start wins.
			MovingObjectPosition on = entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
			if (on != null && from.func_72438_d(on.field_72307_f) < best)
			{
				best = from.func_72438_d(on.field_72307_f);
				nearest = entity;
			}
		}
		return nearest != null ? new MovingObjectPosition(nearest) : block;
	}

	private void hitEntity(Entity entity)
	{
		double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		// Speed times base damage, rounded up: speed 3 with damage 2 gives 6, and speed 2.1 gives
		// ceil(4.2) = 5.
		float damage = (float) Math.ceil(speed * this.func_70242_d());
		Entity source = this.shooter != null ? this.shooter : this;
		// A burning arrow sets fire for 5 seconds even when the hit is then refused.
		if (this.func_70027_ad())
		{
			entity.func_70015_d(5);
		}
		if (entity.func_70097_a(AttackType.getDamage(source, this.elements, this.spelltype, this.weapon, true, true), damage))
		{
			if (this.weaknessSniping && this.shooter != null)
			{
				ManaMetalModRoot root = MMM.getEntityNBT(this.shooter);
				Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A300_WeaknessSniping);
				if (root != null && spell != null)
				{
					// Raises the shooter's stack for the spell's time; a negative count is clamped
					// to 0.
					PotionEffectM3.addPotionUpLV(root, PotionM3.potionWeaknessSniping, spell.time, Math.max(0, spell.count));
				}
			}
			this.onArrowHit(entity);
			this.func_70106_y();
		}
		else
		{
			// A refused hit sends the arrow back at a tenth of its speed.
			this.field_70159_w *= -0.1D;
			this.field_70181_x *= -0.1D;
			this.field_70179_y *= -0.1D;
			this.ticksInAir = 0;
		}
	}

	/** After the arrow hurt the entity, or (entity null) stuck in a block. */
	protected void onArrowHit(Entity entity)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Stored by ordinal, so reordering these enums changes what saved arrows load as.
		tag.func_74768_a("elements", this.elements.ordinal());
		tag.func_74768_a("spelltype", this.spelltype.ordinal());
		tag.func_74768_a("weapon", this.weapon.ordinal());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.elements = ManaElements.values()[tag.func_74762_e("elements")];
		this.spelltype = SpellType.values()[tag.func_74762_e("spelltype")];
		this.weapon = WeaponType.values()[tag.func_74762_e("weapon")];
	}
}
