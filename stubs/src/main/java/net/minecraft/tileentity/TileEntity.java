// Stand-in for the host's net.minecraft.tileentity.TileEntity: only what this mod calls, doing its plain work.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/** Extra state of the block at one position: kept by the world, saved to NBT under its registered id. */
public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> CLASS_BY_ID = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> ID_BY_CLASS = new HashMap<Class<? extends TileEntity>, String>();

	protected World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	protected boolean field_145846_f;
	public int field_145847_g = -1;
	public Block field_145854_h;

	/** Maps a tile entity class to the id it is saved under. */
	public static void func_145826_a(Class<? extends TileEntity> cls, String id)
	{
		if (CLASS_BY_ID.containsKey(id))
		{
			throw new IllegalArgumentException("Duplicate tile entity id: " + id);
		}
		CLASS_BY_ID.put(id, cls);
		ID_BY_CLASS.put(cls, id);
	}

	/** Makes the tile entity saved in the tag (by its "id") and loads it, null when the id is unknown. */
	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		Class<? extends TileEntity> cls = CLASS_BY_ID.get(tag.func_74779_i("id"));
		if (cls == null)
		{
			return null;
		}
		try
		{
			TileEntity tile = cls.newInstance();
			tile.func_145839_a(tag);
			return tile;
		}
		catch (Exception e)
		{
			// Throws, where Minecraft logs the error and skips the tile entity.
			throw new RuntimeException("Could not make tile entity " + cls.getName(), e);
		}
	}

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = ID_BY_CLASS.get(this.getClass());
		if (id == null)
		{
			throw new RuntimeException(this.getClass().getName() + " is missing a mapping");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	public void func_145845_h()
	{
	}

	/** Whether the world calls func_145845_h every tick. */
	public boolean canUpdate()
	{
		return true;
	}

	/** The metadata of the block this tile entity belongs to, read from the world once. */
	public int func_145832_p()
	{
		if (this.field_145847_g == -1 && this.field_145850_b != null)
		{
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return this.field_145847_g;
	}

	public Block func_145838_q()
	{
		if (this.field_145854_h == null && this.field_145850_b != null)
		{
			this.field_145854_h = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return this.field_145854_h;
	}

	/** Marks the state changed: the block data is read again and the chunk counts as modified. */
	public void func_70296_d()
	{
		if (this.field_145850_b != null)
		{
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			this.field_145850_b.func_72938_d(this.field_145851_c, this.field_145849_e).field_76643_l = true;
			if (this.func_145838_q() != null)
			{
				this.field_145850_b.func_147453_f(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.func_145838_q());
			}
		}
	}

	/** Forgets the cached block and metadata so they are read again. */
	public void func_145836_u()
	{
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	public boolean func_145837_r()
	{
		return this.field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public void func_145829_t()
	{
		this.field_145846_f = false;
	}

	/** The packet that sends this tile entity's state to clients, null when there is none. */
	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
	}

	public AxisAlignedBB getRenderBoundingBox()
	{
		return AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
	}

	public double func_145833_n()
	{
		return 4096.0D;
	}
}
