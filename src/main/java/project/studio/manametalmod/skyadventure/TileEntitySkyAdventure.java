package project.studio.manametalmod.skyadventure;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The Sky Adventure table: holds its game, runs it each tick on the server while it is on, saves
 * it and sends it to the clients.
 */
public class TileEntitySkyAdventure extends TileEntity
{
	public GameSkyAdventure game = new GameSkyAdventure(new Random(), this);

	/** A finished game gives way to a new one. */
	public void newGameIfOver()
	{
		if (this.game.isOver)
			this.game = new GameSkyAdventure(new Random(), this);
	}

	@Override
	public void func_145845_h()
	{
		// Only the server runs the game; clients receive it through the update packet.
		if (!this.field_145850_b.field_72995_K && this.game.isStart)
			this.game.updata();
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		this.game.readFromNBT(tag);
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		this.game.writeToNBT(tag);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The whole saved game is sent; onDataPacket reads it back as a load would.
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 0, tag);
	}

	@Override
	public void onDataPacket(NetworkManager network, S35PacketUpdateTileEntity packet)
	{
		func_145839_a(packet.func_148857_g());
	}
}
