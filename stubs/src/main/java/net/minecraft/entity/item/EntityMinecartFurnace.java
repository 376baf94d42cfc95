// Stand-in for the host's net.minecraft.entity.item.EntityMinecartFurnace: only what this mod calls, doing its plain work.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.minecart.MinecartInteractEvent;

/** A minecart with a furnace: it burns its fuel, a tick at a time. */
public class EntityMinecartFurnace extends Entity
{
	/** Ticks of fuel left. */
	private int fuel;

	public EntityMinecartFurnace(World world)
	{
		super(world);
		this.func_70105_a(0.98F, 0.7F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	protected void func_70088_a()
	{
	}

	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/** Stand-in internal: the ticks of fuel left. */
	public int getFuel()
	{
		return this.fuel;
	}

	/** A player's right click: MinecartInteractEvent is posted (cancelled = nothing more). */
	public boolean interactFirst(EntityPlayer player)
	{
		// Minecraft also takes coal here for 3600 fuel ticks; this stub never refuels.
		return MinecraftForge.EVENT_BUS.post(new MinecartInteractEvent(this, player));
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.fuel > 0)
		{
			this.fuel--;
		}
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("Fuel", this.fuel);
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
		this.fuel = tag.func_74762_e("Fuel");
	}
}
