/*
 * Keeps a piece's board square and colour on its block and saves them to NBT. It sends them to
 * clients in a description packet whose tag is that same saved NBT. update_data marks the block so
 * the packet goes out again after a change.
 */
package project.studio.manametalmod.chess;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.NBTHelp;

/**
 * The tile of a chess piece block: its square on the board and its colour. The kind is the block's
 * metadata (see ChessType).
 */
public class TileEntityChessBase extends TileEntity {
	public int targetX;
	public int targetZ;
	public boolean isBlack;

	public TileEntityChessBase() {
	}

	/**
	 * Fills the fields directly. The no-argument constructor above is the one used when a saved
	 * tile is rebuilt before its NBT is read.
	 */
	public TileEntityChessBase(int targetX, int targetZ, boolean isBlack) {
		this.targetX = targetX;
		this.targetZ = targetZ;
		this.isBlack = isBlack;
	}

	/** Sends this piece's state to the clients. */
	public void update_data() {
		// The world is null before the tile joins one, so a call at that point does nothing.
		if (this.field_145850_b != null) {
			this.field_145850_b.func_147471_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
	}

	@Override
	public boolean canUpdate() {
		// There is no ticking, because the state changes only when it is set from outside.
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Missing keys fall back to square 0, 0 and white.
		this.targetX = NBTHelp.getIntSafe("targetX", nbt, 0);
		this.targetZ = NBTHelp.getIntSafe("targetZ", nbt, 0);
		this.isBlack = NBTHelp.getBooleanSafe("isBlack", nbt, false);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("targetX", this.targetX);
		nbt.func_74768_a("targetZ", this.targetZ);
		nbt.func_74757_a("isBlack", this.isBlack);
	}

	@Override
	public Packet func_145844_m() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		// The packet's action number is 0, and onDataPacket reads the tag whatever that number is.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 0, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
		super.onDataPacket(net, packet);
		// The packet tag goes through the same reader as a save, so the client ends with the
		// server's three fields.
		this.func_145839_a(packet.func_148857_g());
	}
}
