/*
 * Keeps a continuous beam attached to its shooter. Each update re-anchors the entity at the
 * shooter, aims along the shooter's angles, and walks the ray in short segments through
 * traceVector to find the first block or entity in the way. On the server, an entity hit goes to
 * onImpact. The beam removes itself when its countdown ends, when the player stops using a wand,
 * or when the player lacks the potion effect. On the client the same trace only places particles
 * at the end point. The shooter is linked across sides by entity id through the spawn data, and
 * each update looks it up again until it is found.
 */
package project.studio.manametalmod.fx.raytracebeam;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

public class EntityRaytraceBeam extends Entity implements IEntityAdditionalSpawnData, IProjectile
{
	/**
	 * Shooter's entity id, set by the living-entity constructor or by readSpawnData. The update
	 * uses it to look the shooter up while shooterPlayer is null.
	 */
	public int				shooterID;
	public double			beamlength;
	public double			distance;
	public EntityLivingBase	shooterPlayer;
	/**
	 * Countdown in update calls, decremented only on the server. Starting from 20 * 120 = 2400,
	 * the beam is removed on the 2400th server update unless an earlier check ends it.
	 */
	public int				time		= 20 * 120;
	/**
	 * Damage amount passed for each hit in onImpact. With the default of 0 here and in
	 * attackcount, onImpact makes no damage call.
	 */
	public int				attack		= 0;
	public int				attackcount	= 0;
	public ManaElements			elements	= ManaElements.Thunder;
	public SpellType		spelltype	= SpellType.Laser;
	public WeaponType			weapon		= WeaponType.Magic;
	/**
	 * Filled on the server the first time a player shooter is seen. onImpact does nothing while it
	 * is null, so only player shooters can cause damage.
	 */
	ManaMetalModRoot			root		= null;
	public int				true_magic_attack=0;
	
	public EntityRaytraceBeam(World world)
	{
		super(world);
		this.distance = 0.0D;
		field_70158_ak = true;
	}

	/**
	 * Starts at the shooter's coordinates raised by func_70047_e, with field_70759_as and
	 * field_70125_A as the two angles, then records the shooter so the update can follow it.
	 */
	public EntityRaytraceBeam(World world, EntityLivingBase entity, float spread, float speed)
	{
		this(world, entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v, entity.field_70759_as,
				entity.field_70125_A, spread, speed);
		shooterPlayer = entity;
		shooterID = entity.func_145782_y();
	}

	public EntityRaytraceBeam(World world, double x, double y, double z, float yaw, float pitch, float spread,
			float speed)
	{
		super(world);
		field_70178_ae = true;
		shooterPlayer = null;
		this.func_70105_a(0.25F, 0.25F);
		// Each angle gets a random offset of (spread - 2 * random * spread) * 40, which lies
		// between -40 * spread and +40 * spread. For spread 0.1, the two angles move by at most 4
		// degrees each.
		this.func_70012_b(x, y, z, yaw + (float) (spread - 2.0D * Math.random() * spread) * 40,
				pitch + (float) (spread - 2.0D * Math.random() * spread) * 40);
		// 将实体放置在射手位置
		this.field_70165_t -= MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		float velocity = 0.4F;
		this.field_70159_w = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * velocity;
		this.field_70179_y = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * velocity;
		this.field_70181_x = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * velocity;
		// The heading call normalizes, scales by 1.5 and sets the angles. The normalize below
		// cancels that 1.5, so the final motion has length speed; for example, speed 2 gives a
		// vector of length 2.
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, 1.5F, 1.0F);
		Vec3 motion = Vec3.func_72443_a(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		motion.func_72432_b();
		this.field_70159_w = motion.field_72450_a;
		this.field_70181_x = motion.field_72448_b;
		this.field_70179_y = motion.field_72449_c;
		this.field_70159_w *= speed;
		this.field_70181_x *= speed;
		this.field_70179_y *= speed;
	}

	// sets the heading and turns this entity's rotation to match it
	@Override
	public void func_70186_c(double dx, double dy, double dz, float velocity, float inaccuracy)
	{
		float length = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
		dx /= length;
		dy /= length;
		dz /= length;
		dx *= velocity;
		dy *= velocity;
		dz *= velocity;
		this.field_70159_w = dx;
		this.field_70181_x = dy;
		this.field_70179_y = dz;
		// Both angles come from atan2 of the scaled components, converted to degrees, and the
		// second field of each pair gets the same value.
		float horizontal = MathHelper.func_76133_a(dx * dx + dz * dz);
		this.field_70177_z = this.field_70126_B = (float) (Math.atan2(dx, dz) * 180.0D / Math.PI);
		this.field_70125_A = this.field_70127_C = (float) (Math.atan2(dy, horizontal) * 180.0D / Math.PI);
	}

	@Override
	public boolean shouldRenderInPass(int pass)
	{
		// Drawn only in render pass 1.
		return pass == 1;
	}

	public float get3PYOffset()
	{
		return 0.0F;
	}

	/**
	 * Rotates vec in place by angle radians in the x-y plane, leaving z. The vector passed in is
	 * changed.
	 */
	public static void rotateAroundZ(Vec3 vec, double angle)
	{
		double dc = Math.cos(angle);
		double ds = Math.sin(angle);
		double x = vec.field_72450_a * dc + vec.field_72448_b * ds;
		double y = vec.field_72448_b * dc - vec.field_72450_a * ds;
		double z = vec.field_72449_c;
		vec.field_72450_a = x;
		vec.field_72448_b = y;
		vec.field_72449_c = z;
	}

	/**
	 * The same in-place rotation in the x-z plane, leaving y.
	 */
	public static void rotateAroundY(Vec3 vec, double angle)
	{
		double dc = Math.cos(angle);
		double ds = Math.sin(angle);
		double x = vec.field_72450_a * dc + vec.field_72449_c * ds;
		double y = vec.field_72448_b;
		double z = vec.field_72449_c * dc - vec.field_72450_a * ds;
		vec.field_72450_a = x;
		vec.field_72448_b = y;
		vec.field_72449_c = z;
	}

	/**
	 * Casts the ray as steps consecutive segments of length distance, each starting where the
	 * previous one ended, and returns the first segment's hit. With distance 12 and steps 4 the
	 * reach is 48, and null means all four segments found nothing.
	 */
	public static MovingObjectPosition traceVector(World world, Vec3 src, Vec3 direction, double distance,
			int steps, Entity ent, EntityLivingBase shooter)
	{
		direction = direction.func_72432_b();
		for (int i = 0; i < steps; ++i)
		{
			Vec3 src2 = Vec3.func_72443_a(src.field_72450_a, src.field_72448_b, src.field_72449_c);
			Vec3 dst = src.func_72441_c(direction.field_72450_a * distance, direction.field_72448_b * distance,
					direction.field_72449_c * distance);
			Vec3 dst2 = Vec3.func_72443_a(dst.field_72450_a, dst.field_72448_b, dst.field_72449_c);
			MovingObjectPosition hit = world.func_147447_a(src, dst, false, true, false);
			Entity hitEntity = null;
			double minX, maxX, minY, maxY, minZ, maxZ;
			if (src2.field_72450_a < dst2.field_72450_a)
			{
				minX = src2.field_72450_a;
				maxX = dst2.field_72450_a;
			} else
			{
				maxX = src2.field_72450_a;
				minX = dst2.field_72450_a;
			}
			if (src2.field_72448_b < dst2.field_72448_b)
			{
				minY = src2.field_72448_b;
				maxY = dst2.field_72448_b;
			} else
			{
				maxY = src2.field_72448_b;
				minY = dst2.field_72448_b;
			}
			if (src2.field_72449_c < dst2.field_72449_c)
			{
				minZ = src2.field_72449_c;
				maxZ = dst2.field_72449_c;
			} else
			{
				maxZ = src2.field_72449_c;
				minZ = dst2.field_72449_c;
			}
			// The box spans the segment and grows by 1 on every side so that nearby entities are
			// listed. Each listed entity is then tested exactly against its own box grown by 0.3.
			AxisAlignedBB box = AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ).func_72314_b(1, 1, 1);
			List list = world.func_72839_b(ent, box);
			double closest = 0.0;
			MovingObjectPosition hitPos = null;
			for (int j = 0; j < list.size(); ++j)
			{
				Entity candidate = (Entity) list.get(j);
				// Skips entities whose func_70067_L is false (this includes every beam), entities
				// with field_70128_L set, and the shooter.
				if (candidate.func_70067_L() && !candidate.field_70128_L && candidate != shooter)
				{
					float margin = 0.3f;
					AxisAlignedBB grown = candidate.field_70121_D.func_72314_b(margin, margin, margin);
					MovingObjectPosition entityPos = grown.func_72327_a(src2, dst2);
					if (entityPos != null)
					{
						double dist2 = src2.func_72438_d(entityPos.field_72307_f);
						// A closest of 0.0 also means no candidate yet, so the first intersection
						// is always taken and later ones are taken only if nearer.
						if (dist2 < closest || closest == 0.0)
						{
							hitEntity = candidate;
							hitPos = entityPos;
							closest = dist2;
						}
					}
				}
			}
			// An entity replaces the world hit only when it is strictly nearer to the segment
			// start.
			if (hitEntity != null && (hit == null || closest < src2.func_72438_d(hit.field_72307_f)))
			{
				hit = new MovingObjectPosition(hitEntity, hitPos.field_72307_f);
			}
			if (hit != null)
			{
				return hit;
			}
			// The next segment starts at this segment's end.
			src = Vec3.func_72443_a(dst.field_72450_a, dst.field_72448_b, dst.field_72449_c);
		}
		return null;
	}

	/**
	 * Only an entity hit with a known shooter and a loaded root deals damage; block hits do
	 * nothing. It runs on every server update that hits, so an entity in the beam takes
	 * attackcount hits of attack per update.
	 */
	public void onImpact(MovingObjectPosition mop)
	{
		if (mop.field_72313_a == MovingObjectPosition.MovingObjectType.ENTITY && mop.field_72308_g != null && this.shooterPlayer != null&&root!=null)
		{
			for (int s = 0; s < attackcount; ++s)
			{
				mop.field_72308_g
						.func_70097_a(AttackType.getDamage(shooterPlayer, elements, spelltype, weapon, true,true).setTrueMagicAttack(true_magic_attack), attack);
			}
		}
	}

	/**
	 * Reads client-only state. The update calls it only when the shooter's world has field_72995_K
	 * set.
	 */
	public boolean isFirstPerson(EntityLivingBase entity)
	{
		return (entity == Minecraft.func_71410_x().field_71439_g)
				&& Minecraft.func_71410_x().field_71474_y.field_74320_O == 0;
	}

	/**
	 * Offset applied, after rotation, to the start point in first-person view.
	 */
	public Vec3 getFPOffset()
	{
		return Vec3.func_72443_a(0, -0.08, 0.12);
	}

	@Override
	public void func_70071_h_()
	{
		double targetX = 0, targetY = 0, targetZ = 0;
		double dx, dy, dz;
		// Range only scales the direction, which is normalized before tracing, so the reach stays
		// at 12 * 4 = 48. Misses, however, draw their end point the full 100 away.
		float range = 100.0f;
		if (shooterPlayer == null)
		{
			// 如果玩家为null,就试着重连所属玩家
			shooterPlayer = (EntityLivingBase) this.field_70170_p.func_73045_a(shooterID);
		}
		Vec3 start;
		if (shooterPlayer != null)
		{
			dx = -MathHelper.func_76126_a(shooterPlayer.field_70759_as / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(shooterPlayer.field_70125_A / 180.0F * (float) Math.PI) * range;
			dz = MathHelper.func_76134_b(shooterPlayer.field_70759_as / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(shooterPlayer.field_70125_A / 180.0F * (float) Math.PI) * range;
			dy = -MathHelper.func_76126_a(shooterPlayer.field_70125_A / 180.0F * (float) Math.PI) * range;
			// The beam is re-anchored at the shooter on every update instead of moving by its own
			// motion.
			field_70165_t = shooterPlayer.field_70165_t;
			field_70163_u = shooterPlayer.field_70163_u;
			field_70161_v = shooterPlayer.field_70161_v;
			if (shooterPlayer.field_70170_p.field_72995_K && this.isFirstPerson(shooterPlayer))
			{
				Vec3 v = this.getFPOffset();
				
				// The factor 0.017 is close to pi/180 and converts the degree angles to radians
				// for the rotate helpers.
				rotateAroundZ(v, shooterPlayer.field_70125_A * 0.017);
				rotateAroundY(v, (-90.0 - shooterPlayer.field_70759_as) * 0.017);
				field_70165_t += v.field_72450_a;
				field_70163_u += v.field_72448_b;
				field_70161_v += v.field_72449_c;
			} else
			{
				// Uses the same 0.16 sideways shift as the constructor, raised by func_70047_e
				// minus 0.1.
				field_70165_t -= MathHelper.func_76134_b(shooterPlayer.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
				field_70163_u += shooterPlayer.func_70047_e() - 0.10000000149011612D;
				field_70161_v -= MathHelper.func_76126_a(shooterPlayer.field_70177_z / 180.0F * (float) Math.PI) * 0.16F;
			}
			start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			// The entity's own angles follow the shooter. The branch below aims with them whenever
			// no shooter is known.
			this.field_70125_A = this.shooterPlayer.field_70125_A;
			this.field_70177_z = this.shooterPlayer.field_70759_as;
		} else
		{
			dx = -MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * range;
			dz = MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * range;
			dy = -MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * range;
			start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		}
		Vec3 dir = Vec3.func_72443_a(dx, dy, dz);
		dir.func_72432_b();
		MovingObjectPosition hit = traceVector(this.field_70170_p, start, dir, 12.0, 4, this, this.shooterPlayer);
		if (hit != null)
		{
			switch (hit.field_72313_a)
			{
			case BLOCK:
			{
				targetX = hit.field_72307_f.field_72450_a;
				targetY = hit.field_72307_f.field_72448_b;
				targetZ = hit.field_72307_f.field_72449_c;
				// Damage and distance are handled only on the server; the client just draws.
				if (!this.field_70170_p.field_72995_K)
				{
					// onImpact has no effect here, because it requires an entity hit.
					this.onImpact(hit);
				}
				break;
			}
			case ENTITY:
			{
				targetX = hit.field_72307_f.field_72450_a;
				targetY = hit.field_72307_f.field_72448_b;
				targetZ = hit.field_72307_f.field_72449_c;
				if (!this.field_70170_p.field_72995_K)
				{
					// Updated only for entity hits, so getDistanceTravelled keeps the distance of
					// the last entity hit.
					this.distance = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v).func_72438_d(hit.field_72307_f);
					this.onImpact(hit);
					this.field_70128_L = false;
				}
				break;
			}
			case MISS:
			{
				// Puts the end point at the full 100-unit range along the aim.
				targetX = start.field_72450_a + dx;
				targetY = start.field_72448_b + dy;
				targetZ = start.field_72449_c + dz;
				break;
			}
			}
		} else
		{
			targetX = start.field_72450_a + dx;
			targetY = start.field_72448_b + dy;
			targetZ = start.field_72449_c + dz;
		}
		if (this.field_70170_p.field_72995_K)
		{
			// Each offset lies in (-0.165, 0.165], since 0.5 minus a float in [0, 1) is scaled by
			// 0.33.
			float px = (0.5f - this.field_70146_Z.nextFloat()) * 0.33f;
			float py = (0.5f - this.field_70146_Z.nextFloat()) * 0.33f;
			float pz = (0.5f - this.field_70146_Z.nextFloat()) * 0.33f;
			FXHelp.spawnParticle(this.field_70170_p, Particle.fire, targetX, targetY, targetZ, px, py, pz, 1.25f,true);
			if (this.time % 4 == 0)
			{
				FXHelp.spawnParticle(this.field_70170_p, Particle.beamflash, targetX, targetY, targetZ, 0, 0, 0, 6.5f);
			}
		}
		Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		// Distance from the anchor to the end point. For a miss, start equals the anchor and the
		// direction has length 100, so beamlength is 100.
		this.beamlength = pos.func_72438_d(Vec3.func_72443_a(targetX, targetY, targetZ));
		{
			if (!this.field_70170_p.field_72995_K)
			{
				--this.time;
				if (this.time <= 0)
				{
					 // Removal does not return here, so the checks below still run in this update.
					 this.func_70106_y();
				}
				if (this.shooterPlayer != null && this.shooterPlayer instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) shooterPlayer;
					// Root is fetched once and reused on later updates.
					if(this.root==null)this.root = MMM.getEntityNBT(player);
					// the beam lasts only while the player keeps using a magic wand
					if (!player.func_71039_bw() || player.func_71045_bC()==null|| !(player
							.func_71045_bC().func_77973_b() instanceof ItemToolWandMagic))
					{
						 func_70106_y();
						 return;
					}
					// Without a root the potion check is skipped, and the beam survives on the
					// wand check alone.
					if(this.root!=null)
					if (!PotionEffectM3.isPotion(root,PotionM3.potionAnnihilationBeam))
					{
						func_70106_y();
						 return;
					}
				}
				// On the server, a beam whose shooter cannot be resolved is removed at once.
				if(this.shooterPlayer==null){
					func_70106_y();
					return;
				}
			}
		}
	}

	protected double getDistanceTravelled()
	{
		// Stays 0 until a server-side entity hit sets it.
		return this.distance;
	}

	@Override
	protected void func_70088_a()
	{
	}
	
	@Override
	public boolean func_70067_L()
	{
		// Returning false keeps every beam out of traceVector's candidates.
		return false;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Sends the shooter's id, or 0 when there is none; readSpawnData stores it for the
		// update's lookup.
		if (this.shooterPlayer != null)
		{
			buffer.writeInt(shooterPlayer.func_145782_y());
		} else
		{
			buffer.writeInt(0);
		}
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.shooterID = additionalData.readInt();
	}

	/**
	 * Both NBT hooks are empty, so none of the beam's fields are written to or read from saved
	 * data.
	 */
	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
