/*
 * Runs its own tick instead of the inherited throwable flight. Each tick it counts life and
 * re-aims at a live target unless needFixedVector is true. It then asks EntityArrowBase.traceMove
 * what this step meets, excluding the thrower. An entity hit, or a block hit when it may not pass
 * blocks, goes to the impact handler, which on the server deals damage and removes the ball.
 * Otherwise the ball moves by its motion, unchanged by drag. All throwing constructors funnel into
 * the eight-argument one, which aims at the target or turns the look by angle.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.BallSummonType;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

/**
 * A ball of magic: it flies without falling, turns toward its target when it has one, and the
 * first entity it hits takes its attack as damage of its element, spell type and weapon (from the
 * player who owns it, else from its shooter). It goes out on a block, unless it is set to pass
 * through blocks while above penetrateY, and after 10 seconds.
 */
public class EntityMagicBallNew extends EntityThrowable
{
	/**
	 * 200 ticks is 10 seconds at 20 ticks per second; life is checked after it is incremented, so
	 * the ball flies 200 ticks.
	 */
	public static final int maxLife = 200;

	/**
	 * Dealt as is, not scaled by speed.
	 */
	public int attack = 0;
	public int type = 0;
	public ManaElements elements = ManaElements.Magic;
	public WeaponType weapon = WeaponType.Magic;
	public SpellType spelltype = SpellType.Base;
	public Entity target;
	/**
	 * Damage source ahead of the thrower, and never struck by its own ball.
	 */
	public EntityPlayer player;
	public Particle particle = Particle.none;
	public boolean sound = false;
	public boolean ImpactFX = true;
	/**
	 * Matters only while penetrateBlockYPos is true, which only setPenetrateY sets.
	 */
	public int penetrateY = 0;
	public boolean penetrateBlockYPos = false;
	/**
	 * When true the ball keeps its heading even with a live target.
	 */
	public boolean needFixedVector = false;
	public BallSummonType summonType = BallSummonType.none;
	/** Non-zero: the ball is drawn without turning to face the viewer sideways. */
	public int lockIconY = 0;
	public int data1 = 0;
	public int data2 = 0;
	public int data3 = 0;
	private int spaceTextureID = -1;
	private float size = 1.0F;
	/**
	 * Saved with the ball, so a reloaded ball keeps its remaining time.
	 */
	private int life = 0;

	public EntityMagicBallNew(World world)
	{
		super(world);
	}

	public EntityMagicBallNew(World world, EntityLivingBase shooter, int attack, ManaElements elements, int type, Entity target)
	{
		// A player shooter is also the owner; any other shooter leaves the ball with none.
		this(world, shooter, shooter instanceof EntityPlayer ? (EntityPlayer) shooter : null, attack, elements, type, target, 0);
	}

	public EntityMagicBallNew(World world, EntityLivingBase shooter, int attack, ManaElements elements, int type, Entity target, int angle)
	{
		this(world, shooter, shooter instanceof EntityPlayer ? (EntityPlayer) shooter : null, attack, elements, type, target, angle);
	}

	/** Shot by a summon (shooter) for its owner (player), who is the source of its damage. */
	public EntityMagicBallNew(World world, EntityLivingBase shooter, EntityPlayer player, int attack, ManaElements elements, int type, Entity target)
	{
		this(world, shooter, player, attack, elements, type, target, 0);
	}

	/** As above, thrown angle degrees to the side of the shooter's look (or of the line to the target). */
	public EntityMagicBallNew(World world, EntityLivingBase shooter, EntityPlayer player, int attack, ManaElements elements, int type, Entity target, int angle)
	{
		super(world, shooter);
		this.player = player;
		this.attack = attack;
		this.elements = elements;
		this.type = type;
		this.target = target;
		// Without a target the shooter's own look is used.
		float yaw = shooter.field_70177_z;
		float pitch = shooter.field_70125_A;
		if (target != null)
		{
			double dx = target.field_70165_t - this.field_70165_t;
			double dy = target.field_70163_u + target.field_70131_O * 0.5D - this.field_70163_u;
			double dz = target.field_70161_v - this.field_70161_v;
			// Angles in the look convention: a target 10 east and 0 south gives yaw atan2(-10, 0)
			// = -90°, and -sin(-90°) = 1 points the motion east.
			yaw = (float) (Math.atan2(-dx, dz) * 180.0D / Math.PI);
			pitch = (float) (-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
		}
		// With neither target nor angle the heading from the super call stands.
		if (target != null || angle != 0)
		{
			double y = (yaw + angle) * Math.PI / 180.0D;
			double p = pitch * Math.PI / 180.0D;
			this.func_70186_c(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p), this.func_70182_d(), 0.0F);
		}
	}

	@Override
	protected float func_70182_d()
	{
		return 1.0F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	public ManaElements GetElements()
	{
		return this.elements;
	}

	public int getSpaceTextureID()
	{
		return this.spaceTextureID;
	}

	public void setSpaceTextureID(int id)
	{
		this.spaceTextureID = id;
	}

	public float getBallSize()
	{
		return this.size;
	}

	public void setSize(float size)
	{
		this.size = size;
		// The hitbox is a quarter block per unit of size; size 2 gives 0.5 by 0.5.
		this.func_70105_a(0.25F * size, 0.25F * size);
	}

	public void setImpactFX(boolean impactFX)
	{
		this.ImpactFX = impactFX;
	}

	public void setSummonType(BallSummonType summonType)
	{
		this.summonType = summonType;
	}

	/** Passes through blocks while above y. */
	public void setPenetrateY(int y)
	{
		this.penetrateY = y;
		this.penetrateBlockYPos = true;
	}

	/** Passes through blocks down to a block below the entity's feet. */
	public void setPenetrateY(Entity entity)
	{
		// An entity at y 64.7 gives 63, so the ball passes blocks while above 63.
		this.setPenetrateY((int) entity.field_70163_u - 1);
	}

	/** Scales the motion. */
	public void redoubleMotion(float scale)
	{
		// A later re-aim keeps this scaled speed only if it is at least 0.6.
		this.field_70159_w *= scale;
		this.field_70181_x *= scale;
		this.field_70179_y *= scale;
	}

	/** Plays the sound of its element where it is thrown. */
	public void playerSound()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(this.elements), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, 1, 8);
		}
	}

	@Override
	public void func_70071_h_()
	{
		this.func_70030_z();
		// The ball is removed on its 201st tick, before any move or hit.
		if (++this.life > maxLife)
		{
			this.func_70106_y();
			return;
		}
		if (this.target != null && !this.target.field_70128_L && !this.needFixedVector)
		{
			// Keeps the current speed but at least 0.6, aimed at the target's mid-height: a speed
			// of 0.3 becomes 0.6.
			double speed = Math.max(0.6D, Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y));
			double dx = this.target.field_70165_t - this.field_70165_t;
			double dy = this.target.field_70163_u + this.target.field_70131_O * 0.5D - this.field_70163_u;
			double dz = this.target.field_70161_v - this.field_70161_v;
			double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// At zero distance the motion is left unchanged.
			if (length > 0.0D)
			{
				this.field_70159_w = dx / length * speed;
				this.field_70181_x = dy / length * speed;
				this.field_70179_y = dz / length * speed;
			}
		}
		// The thrower is excluded on every tick, not only the first few as with the arrow.
		MovingObjectPosition hit = EntityArrowBase.traceMove(this, this.func_85052_h());
		// Block hits are ignored while passesBlocks holds; entity hits always reach the handler.
		if (hit != null && (hit.field_72308_g != null || !this.passesBlocks()))
		{
			this.func_70184_a(hit);
			// If the handler returned early (client side, the owner, or another ball), the ball
			// stays alive and moves on.
			if (this.field_70128_L)
			{
				return;
			}
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	private boolean passesBlocks()
	{
		// The comparison is strict: at y equal to penetrateY, blocks stop the ball.
		return this.penetrateBlockYPos && this.field_70163_u > this.penetrateY;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Only the server deals damage and removes the ball; the client just keeps moving it.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		Entity entity = hit.field_72308_g;
		if (entity != null)
		{
			// Returns without removal, so the ball flies through its owner and through other
			// balls.
			if (entity == this.player || entity instanceof EntityMagicBallNew)
			{
				return;
			}
			// The source is the owner, else the thrower, else the ball itself.
			Entity source = this.player != null ? this.player : this.func_85052_h() != null ? this.func_85052_h() : this;
			entity.func_70097_a(AttackType.getDamage(source, this.elements, this.spelltype, this.weapon, true, true), this.attack);
		}
		// Block hits also reach here and remove the ball.
		if (this.sound)
		{
			MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(this.elements), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, 1, 8);
		}
		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Only attack, type, element (by ordinal) and life are saved; the other settings return to
		// their defaults on load.
		tag.func_74768_a("attack", this.attack);
		tag.func_74768_a("type", this.type);
		tag.func_74768_a("elements", this.elements.ordinal());
		tag.func_74768_a("life", this.life);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.attack = tag.func_74762_e("attack");
		this.type = tag.func_74762_e("type");
		this.elements = ManaElements.values()[tag.func_74762_e("elements")];
		this.life = tag.func_74762_e("life");
	}
}
