// Stand-in for the host's net.minecraft.entity.Entity: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int nextEntityId;

	private final int entityId = nextEntityId++;
	private UUID entityUniqueID = UUID.randomUUID();
	/** Ticks left burning. */
	private int fire;
	private boolean sneaking;
	/** Forge's persistent data of the entity (getEntityData). */
	private NBTTagCompound customEntityData;
	/** Forge's extra data that mods attach to the entity, by name; saved and loaded with it. */
	private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

	/** The world the entity is in. */
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	/** Yaw and pitch in degrees, and their values of the tick before. */
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	/** The box the entity fills, kept in step with its position and size. */
	public AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	/** Set when the motion was changed from outside (a push, a knock). */
	public boolean field_70133_I;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public float field_70138_W;
	public float field_70143_R;
	public boolean field_70145_X;
	public Random field_70146_Z = new Random();
	/** The entity riding this one, and the one this rides. */
	public Entity field_70153_n;
	public Entity field_70154_o;
	public double field_70155_l = 1.0D;
	public boolean field_70158_ak;
	public int field_70173_aa;
	public boolean field_70178_ae;
	protected DataWatcher field_70180_af;

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.field_70180_af = new DataWatcher(this);
		// Ids 0 and 1 are free here; the host's adds its flags and air under them first.
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
		for (IExtendedEntityProperties props : this.extendedProperties.values())
		{
			props.init(this, world);
		}
	}

	/** Attaches a mod's extra data under the name (a number is added when the name is taken); returns the name used. */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		String name = identifier;
		for (int i = 1; this.extendedProperties.containsKey(name); i++)
		{
			name = identifier + i;
		}
		this.extendedProperties.put(name, properties);
		return name;
	}

	public IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return this.extendedProperties.get(identifier);
	}

	/** Adds the entity's values to its data watcher; called from the constructor. */
	protected abstract void func_70088_a();

	/** Reads the entity's own values from its saved compound. */
	protected abstract void func_70037_a(NBTTagCompound tag);

	/** Writes the entity's own values to its saved compound. */
	protected abstract void func_70014_b(NBTTagCompound tag);

	public DataWatcher func_70096_w()
	{
		return this.field_70180_af;
	}

	public int func_145782_y()
	{
		return this.entityId;
	}

	public UUID func_110124_au()
	{
		return this.entityUniqueID;
	}

	/** The name shown for the entity: its registered name, else its class's name. */
	public String func_70005_c_()
	{
		// Not translated here; the host's translates "entity.<name>.name", using "generic" when
		// unregistered.
		String name = EntityList.getEntityString(this);
		return name != null ? name : this.getClass().getSimpleName();
	}

	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(this.func_70005_c_());
	}

	// Position, size and rotation.

	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float half = this.field_70130_N / 2.0F;
		double bottom = y - (double)this.field_70129_M;
		this.field_70121_D.setBounds(x - half, bottom, z - half, x + half, bottom + this.field_70131_O, z + half);
	}

	protected void func_70105_a(float width, float height)
	{
		this.field_70130_N = width;
		this.field_70131_O = height;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected void func_70101_b(float yaw, float pitch)
	{
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	/** Moves the entity to the place and turns it, as if it had always been there. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = x;
		this.field_70167_r = y + (double)this.field_70129_M;
		this.field_70166_s = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.field_70126_B = yaw;
		this.field_70127_C = pitch;
		this.func_70107_b(x, y + (double)this.field_70129_M, z);
	}

	/** Moves and turns the entity; the previous position stays where it was. */
	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		// The previous values keep the old place here; the host's sets them to the new one.
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.func_70101_b(yaw, Math.max(-90.0F, Math.min(90.0F, pitch)));
		this.func_70107_b(x, y, z);
	}

	/**
	 * Moves the entity by the given amounts. Sideways it goes through blocks; going down it stops
	 * on the first block that is not air and is then on the ground.
	 */
	public void func_70091_d(double dx, double dy, double dz)
	{
		double oldY = this.field_70163_u;
		double x = this.field_70165_t + dx;
		double y = this.field_70163_u + dy;
		double z = this.field_70161_v + dz;
		boolean landed = false;
		if (!this.field_70145_X && dy < 0.0D && this.field_70170_p != null)
		{
			int bx = (int)Math.floor(x);
			int bz = (int)Math.floor(z);
			double feet = y - (double)this.field_70129_M;
			for (int by = (int)Math.floor(this.field_70121_D.field_72338_b - 1.0E-4D); by >= (int)Math.floor(feet); by--)
			{
				if (by >= 0 && by < 256 && !this.field_70170_p.func_147437_c(bx, by, bz))
				{
					y = (double)(by + 1) + (double)this.field_70129_M;
					landed = true;
					break;
				}
			}
		}
		this.func_70107_b(x, y, z);
		this.field_70122_E = landed;
		if (landed)
		{
			this.field_70181_x = 0.0D;
		}
		this.func_70064_a(y - oldY, landed);
	}

	/** Counts the fall and, on landing, lets the entity take it. */
	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0.0F)
			{
				this.func_70069_a(this.field_70143_R);
				this.field_70143_R = 0.0F;
			}
		}
		else if (dy < 0.0D)
		{
			this.field_70143_R = (float)((double)this.field_70143_R - dy);
		}
	}

	/** What a fall of the given distance does to the entity: nothing for a plain entity. */
	protected void func_70069_a(float distance)
	{
	}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
		// The host's sets its airborne flag here, not this one.
		this.field_70133_I = true;
	}

	// Distances.

	public float func_70032_d(Entity other)
	{
		double dx = this.field_70165_t - other.field_70165_t;
		double dy = this.field_70163_u - other.field_70163_u;
		double dz = this.field_70161_v - other.field_70161_v;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public double func_70011_f(double x, double y, double z)
	{
		return Math.sqrt(this.func_70092_e(x, y, z));
	}

	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public float func_70047_e()
	{
		// Always 0 here; the host's gives 0.85 of the height.
		return 0.0F;
	}

	public double func_70042_X()
	{
		return (double)this.field_70131_O * 0.75D;
	}

	/** The unit vector the entity looks along. */
	public Vec3 func_70040_Z()
	{
		float yaw = this.field_70177_z * (float)Math.PI / 180.0F;
		float pitch = this.field_70125_A * (float)Math.PI / 180.0F;
		double horizontal = Math.cos(pitch);
		return Vec3.func_72443_a(-Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
	}

	/** The light the entity is drawn with at its place: sky light << 20 | block light << 4. */
	public int func_70070_b(float partialTicks)
	{
		int x = (int) Math.floor(this.field_70165_t);
		int y = (int) Math.floor(this.field_70163_u + this.field_70131_O * 0.66D);
		int z = (int) Math.floor(this.field_70161_v);
		return this.field_70170_p.func_72972_b(EnumSkyBlock.Sky, x, y, z) << 20 | this.field_70170_p.func_72972_b(EnumSkyBlock.Block, x, y, z) << 4;
	}

	// State.

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/** Kills the entity outright (it is removed). */
	protected void func_70076_C()
	{
		this.func_70106_y();
	}

	public void func_70015_d(int seconds)
	{
		if (!this.field_70178_ae)
		{
			this.fire = Math.max(this.fire, seconds * 20);
		}
	}

	public void func_70066_B()
	{
		this.fire = 0;
	}

	public boolean func_70027_ad()
	{
		return this.fire > 0;
	}

	public boolean func_70090_H()
	{
		if (this.field_70170_p == null)
		{
			return false;
		}
		int x = (int)Math.floor(this.field_70165_t);
		int y = (int)Math.floor(this.field_70121_D.field_72338_b + 0.4D);
		int z = (int)Math.floor(this.field_70161_v);
		// One block at one spot is tested here; the host's tests the whole box for water.
		return y >= 0 && y < 256 && this.field_70170_p.func_147439_a(x, y, z) == Blocks.field_150355_j;
	}

	public boolean func_70026_G()
	{
		return this.func_70090_H();
	}

	public boolean func_70093_af()
	{
		return this.sneaking;
	}

	/** Stand-in internal: whether the entity sneaks (a player's sneak key). */
	public void setSneaking(boolean sneaking)
	{
		this.sneaking = sneaking;
	}

	public boolean func_70115_ae()
	{
		return this.field_70154_o != null;
	}

	/** Mounts the given entity, or gets off what this one rides when it is null. */
	public void func_70078_a(Entity mount)
	{
		// When getting off, the host's puts the entity on top of its mount; here it stays where it
		// is.
		if (this.field_70154_o != null)
		{
			this.field_70154_o.field_70153_n = null;
			this.field_70154_o = null;
		}
		if (mount != null)
		{
			if (mount.field_70153_n != null)
			{
				mount.field_70153_n.field_70154_o = null;
			}
			this.field_70154_o = mount;
			mount.field_70153_n = this;
			this.func_70012_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X(), mount.field_70161_v, this.field_70177_z, this.field_70125_A);
		}
	}

	public boolean func_70067_L()
	{
		return false;
	}

	/** Alive: not marked dead. */
	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	/** A plain entity takes no damage. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** Called when the entity is hit by another; true stops the hit. */
	public boolean func_85031_j(Entity attacker)
	{
		return false;
	}

	public void func_70100_b_(EntityPlayer player)
	{
	}

	/** Stand-in internal: a player's right click on the entity; true when it did something. */
	public boolean interactFirst(EntityPlayer player)
	{
		return false;
	}

	/** Plays a sound at the entity: sound is not played in the stand-in. */
	public void func_85030_a(String sound, float volume, float pitch)
	{
	}

	protected void func_145780_a(int x, int y, int z, Block block)
	{
	}

	public boolean shouldRenderInPass(int pass)
	{
		return pass == 0;
	}

	/** Drops the item as an item entity where this entity stands. */
	public EntityItem func_145779_a(Item item, int count)
	{
		return this.entityDropItem(new ItemStack(item, count, 0), 0.0F);
	}

	/** Stand-in internal: drops the stack at the given height above the entity's feet. */
	public EntityItem entityDropItem(ItemStack stack, float height)
	{
		// Nothing drops on the client here; the host's drops on either side.
		if (stack == null || stack.field_77994_a <= 0 || this.field_70170_p == null || this.field_70170_p.field_72995_K)
		{
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double)height, this.field_70161_v, stack);
		item.field_145804_b = 10;
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	/** Pushes this entity and the other apart when they stand in each other. */
	public void applyEntityCollision(Entity other)
	{
		if (other.field_70153_n == this || other.field_70154_o == this)
		{
			return;
		}
		double dx = other.field_70165_t - this.field_70165_t;
		double dz = other.field_70161_v - this.field_70161_v;
		double distance = Math.max(Math.abs(dx), Math.abs(dz));
		if (distance >= 0.01D)
		{
			distance = Math.sqrt(distance);
			dx = dx / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
			dz = dz / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
			this.func_70024_g(-dx, 0.0D, -dz);
			other.func_70024_g(dx, 0.0D, dz);
		}
	}

	// Ticking.

	public void func_70071_h_()
	{
		this.func_70030_z();
	}

	/** The part of a tick every entity does (previous values, age, fire). */
	public void func_70030_z()
	{
		if (this.field_70154_o != null && this.field_70154_o.field_70128_L)
		{
			this.field_70154_o = null;
		}
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70173_aa++;
		if (this.fire > 0)
		{
			// An immune entity's fire ends at once here; the host's takes off 4 per tick.
			if (this.field_70178_ae || this.func_70090_H())
			{
				this.fire = 0;
			}
			else
			{
				if (this.fire % 20 == 0)
				{
					this.func_70097_a(DamageSource.field_76370_b, 1.0F);
				}
				this.fire--;
			}
		}
		if (this.field_70163_u < -64.0D)
		{
			// The host's calls func_70076_C here instead, which for a plain entity only removes
			// it.
			this.func_70097_a(DamageSource.field_76380_i, 4.0F);
			if (!(this instanceof EntityLivingBase))
			{
				this.func_70106_y();
			}
		}
	}

	// Saving.

	/** Writes the whole entity (position, motion, rotation, fire, its own values). */
	public void func_70109_d(NBTTagCompound tag)
	{
		// The host's saves place, motion and angles as lists "Pos", "Motion" and "Rotation", so
		// the saves differ.
		tag.setDouble("PosX", this.field_70165_t);
		tag.setDouble("PosY", this.field_70163_u - (double)this.field_70129_M);
		tag.setDouble("PosZ", this.field_70161_v);
		tag.setDouble("MotionX", this.field_70159_w);
		tag.setDouble("MotionY", this.field_70181_x);
		tag.setDouble("MotionZ", this.field_70179_y);
		tag.func_74776_a("Yaw", this.field_70177_z);
		tag.func_74776_a("Pitch", this.field_70125_A);
		tag.func_74776_a("FallDistance", this.field_70143_R);
		tag.func_74768_a("Fire", this.fire);
		tag.func_74757_a("OnGround", this.field_70122_E);
		tag.func_74772_a("UUIDMost", this.entityUniqueID.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", this.entityUniqueID.getLeastSignificantBits());
		if (this.customEntityData != null)
		{
			tag.func_74782_a("ForgeData", this.customEntityData);
		}
		this.func_70014_b(tag);
		for (IExtendedEntityProperties props : this.extendedProperties.values())
		{
			props.saveNBTData(tag);
		}
	}

	/** Reads back what func_70109_d wrote. */
	public void func_70020_e(NBTTagCompound tag)
	{
		// The host's zeroes a loaded motion above 10 in size; this takes it as it is.
		this.field_70159_w = tag.func_74769_h("MotionX");
		this.field_70181_x = tag.func_74769_h("MotionY");
		this.field_70179_y = tag.func_74769_h("MotionZ");
		double x = tag.func_74769_h("PosX");
		double y = tag.func_74769_h("PosY");
		double z = tag.func_74769_h("PosZ");
		this.func_70012_b(x, y, z, tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
		this.field_70143_R = tag.func_74760_g("FallDistance");
		this.fire = tag.func_74762_e("Fire");
		this.field_70122_E = tag.func_74767_n("OnGround");
		if (tag.func_74764_b("UUIDMost"))
		{
			this.entityUniqueID = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		}
		if (tag.func_74764_b("ForgeData"))
		{
			this.customEntityData = tag.func_74775_l("ForgeData");
		}
		this.func_70037_a(tag);
		for (IExtendedEntityProperties props : this.extendedProperties.values())
		{
			props.loadNBTData(tag);
		}
	}

	/** Forge's data of the entity that the mod keeps with it; saved with the entity. */
	public NBTTagCompound getEntityData()
	{
		if (this.customEntityData == null)
		{
			this.customEntityData = new NBTTagCompound();
		}
		return this.customEntityData;
	}
}
