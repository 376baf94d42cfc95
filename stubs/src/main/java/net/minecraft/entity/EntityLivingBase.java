// Stand-in for the host's net.minecraft.entity.EntityLivingBase: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
	/** Data watcher id of the health. */
	private static final int HEALTH = 6;

	private final Map<String, IAttributeInstance> attributes = new LinkedHashMap<String, IAttributeInstance>();
	private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();
	/** Held item (0) and armour, feet (1) to head (4). */
	private final ItemStack[] equipment = new ItemStack[5];
	private final CombatTracker combatTracker = new CombatTracker(this);
	private EntityLivingBase lastAttacker;
	private EntityLivingBase revengeTarget;
	/** The age at which the revenge target was set. */
	private int revengeTimer;
	private float aiMoveSpeed;
	/** Ticks left in which a kill counts as a player's (drops). */
	private int recentlyHit;
	private boolean deathHandled;
	private int swingTicks;
	protected boolean isJumping;

	/** The player who hit the entity last. */
	public EntityPlayer field_70717_bb;
	public float field_70721_aZ;
	public float field_70722_aY;
	public float field_70754_ba;
	public float field_70747_aH = 0.02F;
	public float field_70758_at;
	public float field_70759_as;
	public float field_70761_aq;
	/** Movement input: forward and sideways. */
	public float field_70701_bs;
	public float field_70702_br;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
	}

	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(HEALTH, Float.valueOf(1.0F));
	}

	/** Registers the entity's attributes and sets their base values. */
	protected void func_110147_ax()
	{
		this.registerAttribute(SharedMonsterAttributes.field_111267_a);
		this.registerAttribute(SharedMonsterAttributes.field_111266_c);
		this.registerAttribute(SharedMonsterAttributes.field_111263_d);
	}

	/** Stand-in internal: gives the entity the attribute, at its default value. */
	protected IAttributeInstance registerAttribute(IAttribute attribute)
	{
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		this.attributes.put(attribute.func_111108_a(), instance);
		return instance;
	}

	/** The entity's value of the attribute, or null when it has not got it. */
	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return this.attributes.get(attribute.func_111108_a());
	}

	// Health.

	public float func_110143_aJ()
	{
		return this.field_70180_af.getFloat(HEALTH);
	}

	public void func_70606_j(float health)
	{
		this.field_70180_af.func_75692_b(HEALTH, Float.valueOf(Math.max(0.0F, Math.min(health, this.func_110138_aP()))));
	}

	public float func_110138_aP()
	{
		return (float)this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public void func_70691_i(float amount)
	{
		float health = this.func_110143_aJ();
		if (health > 0.0F)
		{
			this.func_70606_j(health + amount);
		}
	}

	/**
	 * Takes a hit: LivingHurtEvent is posted first (cancelled = no damage, its amount may be
	 * changed), armour lowers what is left unless the source bypasses it, then the health drops;
	 * at 0 the entity dies.
	 */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || this.field_70128_L || this.func_110143_aJ() <= 0.0F)
		{
			return false;
		}
		if (source.isFireDamage() && (this.field_70178_ae || this.func_82165_m(Potion.field_76426_n.field_76415_H)))
		{
			return false;
		}
		// Minecraft posts LivingAttackEvent before this and ignores hits in the hurt-resistance
		// ticks after a hit; this stub does neither, so every call lands.
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return false;
		}
		amount = event.ammount;
		if (amount > 0.0F && !source.isUnblockable())
		{
			// Armour is always 0 in this stub, so the amount stays whole; unlike Minecraft, no
			// resistance potion or absorption lowers it either.
			amount = amount * (float)(25 - Math.min(24, this.func_70658_aO())) / 25.0F;
		}
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase)
		{
			this.revengeTarget = (EntityLivingBase)attacker;
			this.revengeTimer = this.field_70173_aa;
		}
		if (attacker instanceof EntityPlayer)
		{
			this.field_70717_bb = (EntityPlayer)attacker;
			this.recentlyHit = 100;
		}
		if (amount > 0.0F)
		{
			this.combatTracker.recordDamage(source);
			this.func_70606_j(this.func_110143_aJ() - amount);
		}
		if (this.func_110143_aJ() <= 0.0F)
		{
			this.die(source);
		}
		return true;
	}

	/** Runs onDeath once and marks the entity dead. */
	private void die(DamageSource source)
	{
		if (!this.deathHandled)
		{
			this.deathHandled = true;
			this.func_70645_a(source);
		}
		this.func_70106_y();
	}

	/** When the entity dies: it drops its loot. */
	public void func_70645_a(DamageSource source)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			// Unlike Minecraft, no LivingDeathEvent is posted first and looting is always 0, even
			// for a player's kill.
			boolean byPlayer = this.recentlyHit > 0;
			this.func_70628_a(byPlayer, 0);
			this.func_82160_b(byPlayer, 0);
		}
	}

	/** Drops the entity's loot; a plain living entity has none. */
	protected void func_70628_a(boolean byPlayer, int looting)
	{
	}

	/** Drops the entity's equipment; a plain living entity keeps it. */
	protected void func_82160_b(boolean byPlayer, int looting)
	{
	}

	/** The armour points (0 to 20) of the worn armour. */
	public int func_70658_aO()
	{
		return 0;
	}

	protected void func_70069_a(float distance)
	{
		int damage = (int)Math.ceil((double)(distance - 3.0F));
		if (damage > 0)
		{
			this.func_70097_a(DamageSource.field_76379_h, (float)damage);
		}
	}

	public CombatTracker func_110142_aN()
	{
		return this.combatTracker;
	}

	/** The entity this one attacked last. */
	public EntityLivingBase func_110144_aD()
	{
		return this.lastAttacker;
	}

	public void func_130011_c(Entity attacker)
	{
		this.lastAttacker = attacker instanceof EntityLivingBase ? (EntityLivingBase)attacker : null;
	}

	/** The entity that hurt this one last (what it takes revenge on). */
	public EntityLivingBase func_70643_av()
	{
		return this.revengeTarget;
	}

	/** The age at which the entity was last hurt by another. */
	public int func_142015_aE()
	{
		return this.revengeTimer;
	}

	/** Hits the target in melee; a plain living entity only notes it as its last target. */
	public boolean func_70652_k(Entity target)
	{
		this.func_130011_c(target);
		return false;
	}

	public void func_71038_i()
	{
		this.swingTicks = 6;
	}

	// Potions.

	public void func_70690_d(PotionEffect effect)
	{
		Integer id = Integer.valueOf(effect.getPotionID());
		PotionEffect old = this.activePotions.get(id);
		// Minecraft first checks that the effect may apply to this entity (undead refuse some);
		// this stub takes any effect.
		if (old != null)
		{
			old.combine(effect);
		}
		else
		{
			this.activePotions.put(id, effect);
			this.func_70670_a(effect);
		}
	}

	/** Called when a potion effect the entity had not got is added. */
	protected void func_70670_a(PotionEffect effect)
	{
	}

	public boolean func_70644_a(Potion potion)
	{
		return this.activePotions.containsKey(Integer.valueOf(potion.field_76415_H));
	}

	public boolean func_82165_m(int potionId)
	{
		return this.activePotions.containsKey(Integer.valueOf(potionId));
	}

	public void func_82170_o(int potionId)
	{
		this.activePotions.remove(Integer.valueOf(potionId));
	}

	/** Counts every effect down one tick; effects that ran out are removed. */
	private void updatePotionEffects()
	{
		Iterator<PotionEffect> it = new ArrayList<PotionEffect>(this.activePotions.values()).iterator();
		while (it.hasNext())
		{
			PotionEffect effect = it.next();
			if (!effect.onUpdate(this))
			{
				// Minecraft also calls onFinishedPotionEffect here to undo the effect; this stub
				// only drops it.
				this.activePotions.remove(Integer.valueOf(effect.getPotionID()));
			}
		}
	}

	// Equipment.

	public ItemStack func_70694_bm()
	{
		return this.equipment[0];
	}

	/** Puts the stack in the slot: 0 the hand, 1 to 4 the armour from feet to head. */
	public void func_70062_b(int slot, ItemStack stack)
	{
		this.equipment[slot] = stack;
	}

	/** Stand-in internal: the stack in the slot (0 the hand, 1 to 4 armour). */
	public ItemStack getEquipmentInSlot(int slot)
	{
		return this.equipment[slot];
	}

	// Looking and moving.

	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	/** The unit vector the entity looks along, between last tick's facing and this one's. */
	public Vec3 func_70676_i(float partialTicks)
	{
		float yaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
		float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
		double yawRad = -yaw * Math.PI / 180.0D - Math.PI;
		double pitchRad = -pitch * Math.PI / 180.0D;
		double horizontal = -Math.cos(pitchRad);
		return Vec3.func_72443_a(Math.sin(yawRad) * horizontal, Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
	}

	public Vec3 func_70040_Z()
	{
		return this.func_70676_i(1.0F);
	}

	/** True when no block stands between this entity's eyes and the other's. */
	public boolean func_70685_l(Entity other)
	{
		Vec3 from = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + (double)this.func_70047_e(), this.field_70161_v);
		Vec3 to = Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + (double)other.func_70047_e(), other.field_70161_v);
		MovingObjectPosition hit = this.field_70170_p.func_147447_a(from, to, false, true, false);
		return hit == null;
	}

	public Random func_70681_au()
	{
		return this.field_70146_Z;
	}

	public float func_70689_ay()
	{
		return this.aiMoveSpeed;
	}

	public void func_70659_e(float speed)
	{
		this.aiMoveSpeed = speed;
		this.field_70701_bs = speed;
	}

	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	/** Whether the entity wants to jump (it jumps when on the ground). */
	public void func_70637_d(boolean jumping)
	{
		this.isJumping = jumping;
	}

	protected void func_70664_aZ()
	{
		// Minecraft adds jump boost and sprint speed here and posts LivingJumpEvent; this stub
		// does not.
		this.field_70181_x = 0.41999998688697815D;
		this.field_70133_I = true;
	}

	/**
	 * Moves by the input: sideways and forward relative to the yaw, at the AI speed on the ground
	 * and the jump factor in the air; then gravity and friction.
	 */
	public void func_70612_e(float strafe, float forward)
	{
		float speed = this.field_70122_E ? this.func_70689_ay() : this.field_70747_aH;
		float length = strafe * strafe + forward * forward;
		if (length >= 1.0E-4F)
		{
			length = (float)Math.sqrt(length);
			if (length < 1.0F)
			{
				length = 1.0F;
			}
			float f = speed / length;
			strafe *= f;
			forward *= f;
			double sin = Math.sin(this.field_70177_z * Math.PI / 180.0D);
			double cos = Math.cos(this.field_70177_z * Math.PI / 180.0D);
			this.field_70159_w += (double)strafe * cos - (double)forward * sin;
			this.field_70179_y += (double)forward * cos + (double)strafe * sin;
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Ground friction is always that of a plain block; Minecraft uses the slipperiness of the
		// block below and moves differently in water, in lava and on ladders.
		double friction = this.field_70122_E ? 0.546D : 0.91D;
		this.field_70181_x = (this.field_70181_x - 0.08D) * 0.98D;
		this.field_70159_w *= friction;
		this.field_70179_y *= friction;
		this.field_70722_aY = this.field_70721_aZ;
		double dx = this.field_70165_t - this.field_70169_q;
		double dz = this.field_70161_v - this.field_70166_s;
		float swing = Math.min(1.0F, (float)Math.sqrt(dx * dx + dz * dz) * 4.0F);
		this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
		this.field_70754_ba += this.field_70721_aZ;
	}

	public boolean func_70617_f_()
	{
		// No climbable block (ladder, vine) exists in the stand-in's worlds.
		return false;
	}

	public boolean func_70608_bn()
	{
		return false;
	}

	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEFINED;
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/** Alive: not dead and with health left. */
	public boolean func_70089_S()
	{
		return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
	}

	public boolean func_70104_M()
	{
		return !this.field_70128_L;
	}

	protected boolean func_70650_aV()
	{
		return false;
	}

	/** The AI's work of a tick; a plain living entity has none. */
	protected void func_70619_bc()
	{
	}

	/** The old-style thinking of an entity without AI tasks. */
	protected void func_70626_be()
	{
	}

	protected void func_82167_n(Entity other)
	{
		other.applyEntityCollision(this);
	}

	/** Pushes against the pushable entities this one stands in. */
	protected void func_85033_bc()
	{
		List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.2D, 0.0D, 0.2D));
		if (list != null)
		{
			for (Object o : list)
			{
				Entity other = (Entity)o;
				if (other.func_70104_M())
				{
					this.func_82167_n(other);
				}
			}
		}
	}

	protected String func_70621_aR()
	{
		return null;
	}

	protected String func_70673_aS()
	{
		return null;
	}

	// Ticking.

	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			return;
		}
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			this.updatePotionEffects();
			if (this.recentlyHit > 0)
			{
				this.recentlyHit--;
			}
			if (this.func_110143_aJ() <= 0.0F && !this.field_70128_L)
			{
				this.die(DamageSource.field_76377_j);
				return;
			}
		}
		if (this.swingTicks > 0)
		{
			this.swingTicks--;
		}
		this.func_70636_d();
		this.field_70758_at = this.field_70759_as;
		if (this.field_70701_bs != 0.0F || this.field_70702_br != 0.0F)
		{
			this.field_70759_as = this.field_70177_z;
		}
		this.field_70761_aq = this.field_70177_z;
	}

	/** The living part of a tick: thinking (AI tasks or the old way), jumping, moving, pushing. */
	public void func_70636_d()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.func_70650_aV())
			{
				this.func_70619_bc();
			}
			else
			{
				this.func_70626_be();
			}
		}
		if (this.isJumping && this.field_70122_E)
		{
			this.func_70664_aZ();
		}
		this.field_70702_br *= 0.98F;
		this.field_70701_bs *= 0.98F;
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_85033_bc();
		}
	}

	// Saving.

	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74776_a("HealF", this.func_110143_aJ());
		NBTTagList attributeList = new NBTTagList();
		for (IAttributeInstance instance : this.attributes.values())
		{
			NBTTagCompound entry = new NBTTagCompound();
			entry.func_74778_a("Name", instance.getAttribute().func_111108_a());
			entry.setDouble("Base", instance.getBaseValue());
			attributeList.func_74742_a(entry);
		}
		tag.func_74782_a("Attributes", attributeList);
		NBTTagList potionList = new NBTTagList();
		for (PotionEffect effect : this.activePotions.values())
		{
			potionList.func_74742_a(effect.writeToNBT(new NBTTagCompound()));
		}
		tag.func_74782_a("ActiveEffects", potionList);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		NBTTagList attributeList = tag.func_150295_c("Attributes", 10);
		for (int i = 0; i < attributeList.func_74745_c(); i++)
		{
			NBTTagCompound entry = attributeList.func_150305_b(i);
			IAttributeInstance instance = this.attributes.get(entry.func_74779_i("Name"));
			if (instance != null)
			{
				instance.func_111128_a(entry.func_74769_h("Base"));
			}
		}
		if (tag.func_74764_b("HealF"))
		{
			this.func_70606_j(tag.func_74760_g("HealF"));
		}
		this.activePotions.clear();
		NBTTagList potionList = tag.func_150295_c("ActiveEffects", 10);
		for (int i = 0; i < potionList.func_74745_c(); i++)
		{
			PotionEffect effect = PotionEffect.readFromNBT(potionList.func_150305_b(i));
			this.activePotions.put(Integer.valueOf(effect.getPotionID()), effect);
		}
	}
}
