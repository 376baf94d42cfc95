// Stand-in for the host's net.minecraft.entity.passive.EntityTameable: only what this mod calls, doing its plain work.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A creature a player can tame: it then has an owner (kept by UUID) and can be told to sit. */
public abstract class EntityTameable extends EntityAgeable
{
	protected EntityAISit field_70911_d = new EntityAISit(this);
	private boolean tamed;
	private boolean sitting;
	/** The owner's UUID as a string, "" when it has none. */
	private String ownerId = "";

	public EntityTameable(World world)
	{
		super(world);
	}

	public boolean func_70909_n()
	{
		return this.tamed;
	}

	public void func_70903_f(boolean tamed)
	{
		this.tamed = tamed;
	}

	public boolean func_70906_o()
	{
		return this.sitting;
	}

	/** Sits down or stands up (the sit task calls it). */
	public void func_70904_g(boolean sitting)
	{
		this.sitting = sitting;
	}

	/** Sets the owner by the UUID string of the player. */
	public void func_152115_b(String ownerId)
	{
		this.ownerId = ownerId == null ? "" : ownerId;
	}

	/** The owner when it is in this entity's world, else null. */
	public EntityLivingBase func_70902_q()
	{
		if (this.ownerId.length() == 0)
		{
			return null;
		}
		for (Object o : this.field_70170_p.field_73010_i)
		{
			Entity player = (Entity)o;
			if (this.ownerId.equals(player.func_110124_au().toString()))
			{
				return (EntityLivingBase)player;
			}
		}
		return null;
	}

	public EntityAISit func_70907_r()
	{
		return this.field_70911_d;
	}

	/** Shows hearts (or smoke) for a taming: particles are not drawn in the stand-in. */
	protected void func_70908_e(boolean tamed)
	{
	}

	/** Whether the item feeds the animal for breeding; none does by default. */
	public boolean func_70877_b(ItemStack stack)
	{
		// Minecraft's default accepts wheat.
		return false;
	}

	protected boolean func_70692_ba()
	{
		return false;
	}

	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74778_a("OwnerUUID", this.ownerId);
		tag.func_74757_a("Tamed", this.tamed);
		tag.func_74757_a("Sitting", this.sitting);
	}

	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.ownerId = tag.func_74779_i("OwnerUUID");
		// Minecraft saves no Tamed tag: it counts the entity tamed whenever OwnerUUID is
		// non-empty.
		this.tamed = tag.func_74767_n("Tamed");
		this.sitting = tag.func_74767_n("Sitting");
		this.field_70911_d.func_75270_a(this.sitting);
	}
}
