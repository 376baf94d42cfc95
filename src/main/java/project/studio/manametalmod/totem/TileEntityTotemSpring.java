/*
 * Mana reservoir tile that stores up to manaMax and hands overflow back to callers of add. Each
 * change marks the block for update, which sends the description packet built from writeToNBT.
 * onDataPacket feeds that tag to readFromNBT, so the client mirrors mana and manaMax.
 */
package project.studio.manametalmod.totem;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;

/**
 * 图腾蓄水池
 */
public class TileEntityTotemSpring extends TileEntity
{
	int mana = 0;
	int manaMax = 70000;
	int time = 0;
	boolean update = false;

	/**
	 * Returns the part of manaadd that was not stored; for mana 65000, max 70000 and an add of
	 * 8000, size is 5000, mana becomes 70000 and 3000 is returned. On the client, or when already
	 * full, it stores nothing and returns 0.
	 */
	public int add(int manaadd)
	{
		if (this.field_145850_b.field_72995_K)
		{
			return 0;
		}
		if (this.isFull())
		{
			return 0;
		}
		if (this.mana < this.manaMax)
		{
			int size = this.manaMax - this.mana;
			if (size >= manaadd)
			{
				this.mana += manaadd;
				this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
				return 0;
			}
			else
			{
				this.mana = this.manaMax;
				this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
				return manaadd - size;
			}
		}
		else
		{
			return 0;
		}
	}

	public void update()
	{
		this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);

	}

	@Override
	public void func_145845_h()
	{
		this.time++;
		// The flag is not saved, so after every load the first tick forces one sync of the loaded
		// mana to clients.
		if (!this.update)
		{
			this.update = true;
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}

	}

	public Pos getPos()
	{
		return new Pos(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.mana = NBTHelp.getIntSafe("mana", nbt, 0);
		// Missing keys fall back to 0 mana and the default cap of 70000.
		this.manaMax = NBTHelp.getIntSafe("manaMax", nbt, 70000);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("mana", this.mana);
		nbt.func_74768_a("manaMax", this.manaMax);
	}

	public boolean isFull()
	{
		return this.mana >= this.manaMax;
	}

	public int getID()
	{
		// Integer division buckets mana in steps of 10000, giving 0 to 7 across the default range
		// up to 70000.
		return this.mana / 10000;
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbttagcompound = new NBTTagCompound();
		this.func_145841_b(nbttagcompound);
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbttagcompound);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
	{

		super.onDataPacket(netManager, packet);
		NBTTagCompound tag = packet.func_148857_g();
		func_145839_a(tag);
	}

}
