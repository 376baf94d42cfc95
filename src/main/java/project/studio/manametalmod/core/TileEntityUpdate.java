package project.studio.manametalmod.core;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A tile entity whose whole saved state goes to the clients, who read it back the same way.
 */
public class TileEntityUpdate extends TileEntity
{
	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.func_145841_b(tag);
		// Carries the full saved compound; onDataPacket reads it back with the tile's own load.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet)
	{
		// Client state is replaced through the save reader, so write and read must keep matching
		// keys.
		this.func_145839_a(packet.func_148857_g());
	}
}
