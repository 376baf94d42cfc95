// Stand-in for the host's net.minecraft.entity.item.EntityItem: only what this mod calls, doing its plain work.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

/** A stack lying in the world: it falls, can be picked up and is gone after 6000 ticks. */
public class EntityItem extends Entity
{
	private ItemStack stack;
	private String owner = "";
	/** Ticks before it can be picked up. */
	public int field_145804_b;
	/** Its age in ticks; at 6000 it is gone. */
	public int field_70292_b;

	public EntityItem(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world);
		this.func_70107_b(x, y, z);
		this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
		this.field_70159_w = this.field_70146_Z.nextDouble() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = this.field_70146_Z.nextDouble() * 0.2D - 0.1D;
		this.stack = stack;
	}

	protected void func_70088_a()
	{
	}

	/** The stack it holds. */
	public ItemStack func_92059_d()
	{
		return this.stack;
	}

	/** Names the player the item is meant for. */
	public void func_145797_a(String owner)
	{
		this.owner = owner == null ? "" : owner;
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_145804_b > 0)
		{
			this.field_145804_b--;
		}
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		double friction = this.field_70122_E ? 0.58D : 0.98D;
		this.field_70159_w *= friction;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= friction;
		this.field_70292_b++;
		if (!this.field_70170_p.field_72995_K && (this.field_70292_b >= 6000 || this.stack == null || this.stack.field_77994_a <= 0))
		{
			this.func_70106_y();
		}
	}

	/** Burning or a hit with damage destroys the item. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.field_70170_p.field_72995_K || amount <= 0.0F)
		{
			return false;
		}
		this.func_70106_y();
		return true;
	}

	/**
	 * A player touching it picks it up once its delay is over: EntityItemPickupEvent is posted
	 * first (cancelled = it stays), then as much as fits goes into the player's inventory.
	 */
	public void func_70100_b_(EntityPlayer player)
	{
		// The owner is ignored here; in Minecraft others wait until 200 ticks before expiry.
		if (this.field_70170_p.field_72995_K || this.field_145804_b > 0 || this.field_70128_L || this.stack == null)
		{
			return;
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, this)))
		{
			return;
		}
		if (player.field_71071_by.func_70441_a(this.stack) || this.stack.field_77994_a <= 0)
		{
			this.func_70106_y();
		}
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("Age", this.field_70292_b);
		tag.func_74768_a("PickupDelay", this.field_145804_b);
		tag.func_74778_a("Owner", this.owner);
		if (this.stack != null)
		{
			tag.func_74782_a("Item", this.stack.func_77955_b(new NBTTagCompound()));
		}
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70292_b = tag.func_74762_e("Age");
		this.field_145804_b = tag.func_74762_e("PickupDelay");
		this.owner = tag.func_74779_i("Owner");
		this.stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
		if (this.stack == null)
		{
			this.func_70106_y();
		}
	}
}
