/*
 * Carries a client request to edit a TileEntityPlayerDef at the given coordinates and applies it
 * on the server side. toBytes and fromBytes write and read the fields in the same order: type,
 * position, name, then data, so both must change together. onMessage finds the tile in the sending
 * player's world and acts only when the tile's name equals that player's name. Type 0 adds a name,
 * type 1 sets the range and type 2 clears the list, and each then calls update_data.
 */
package project.studio.manametalmod.epicore;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.network.PacketHelp;

public class MessagePlayerDef implements IMessage, IMessageHandler<MessagePlayerDef, IMessage> {

	private int Type;
	private int X;
	private int Y;
	private int Z;
	private int data;

	private String name;

	public MessagePlayerDef() {

	}

	public MessagePlayerDef(int type, int x, int y, int z, int data, String n) {
		Type = type;
		X = x;
		Y = y;
		Z = z;
		this.data = data;
		name = n;
	}

	@Override
	public IMessage onMessage(MessagePlayerDef message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		TileEntity tile = player.field_70170_p.func_147438_o(message.X, message.Y, message.Z);
		if (tile instanceof TileEntityPlayerDef) {
			TileEntityPlayerDef Tile = (TileEntityPlayerDef) tile;
			if (Tile.name.equals(player.func_70005_c_())) {
				// Type 0 appends only while the list holds fewer than 10 entries, so it stops at
				// 10, and a name already present is added again.
				if (message.Type == 0)
					if (Tile.player_list.size() < 10) {
						Tile.player_list.add(message.name);
						Tile.update_data();
					}
				if (message.Type == 1) {
					// The requested range is clamped into 4..64, so 100 becomes 64 and 1 becomes
					// 4.
					int rage = message.data;
					if (rage > 64) {
						rage = 64;
					}
					if (rage < 4) {
						rage = 4;
					}
					Tile.range = rage;
					Tile.update_data();
				}
				if (message.Type == 2) {
					Tile.player_list.clear();
					Tile.update_data();
				}
			}
		}
		// Returning null sends no reply packet.
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		Type = buf.readInt();
		X = buf.readInt();
		Y = buf.readInt();
		Z = buf.readInt();
		name = PacketHelp.readString(buf);
		data = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(Type);
		buf.writeInt(X);
		buf.writeInt(Y);
		buf.writeInt(Z);
		PacketHelp.writeString(buf, name);
		buf.writeInt(data);
	}

}
