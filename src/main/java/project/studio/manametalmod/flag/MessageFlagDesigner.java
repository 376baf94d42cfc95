/*
 * Client-to-server message that carries a designer position and a full flag design. On the wire it
 * is three int coordinates, a base-colour byte, a layer-count byte, and then one pattern byte and
 * one colour byte per layer. fromBytes rejects malformed input by clearing valid. onMessage
 * applies the design only if the player's open designer container is at that position, the tile
 * can be used by the player, and its slot holds a flag item. The design is rebuilt from scratch
 * before it is written to that item.
 */
package project.studio.manametalmod.flag;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

public class MessageFlagDesigner implements IMessage,IMessageHandler<MessageFlagDesigner,IMessage>
{
		private int x;
		private int y;
		private int z;
		private byte baseColor;
		private byte[] patterns = new byte[0];
		private byte[] colors = new byte[0];
		/**
		 * Set false by fromBytes when the payload fails validation, so the handler ignores the
		 * message.
		 */
		private boolean valid = true;

		public MessageFlagDesigner() 
		{
		}

		public MessageFlagDesigner(int x, int y, int z, FlagData design) 
		{
				this.x = x;
				this.y = y;
				this.z = z;
				FlagData data = design != null ? design : new FlagData();
				baseColor = (byte) data.getBaseColor();
				int length = data.getLayerCount();
				patterns = new byte[length];
				colors = new byte[length];
				for (int i = 0; i < length; i++) 
				{
						// Ordinals are sent as single bytes; there are 50 patterns, so ids 0..49
						// fit.
						patterns[i] = (byte) data.getPattern(i).ordinal();
						colors[i] = (byte) data.getLayerColor(i).ordinal();
				}
		}

		@Override
		public IMessage onMessage(MessageFlagDesigner message, MessageContext ctx) 
		{
				// Invalid payloads are dropped before any world state is touched.
				if (!message.valid) return null;
				EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
				if (!(player.field_71070_bA instanceof ContainerFlagDesigner)) return null;
				ContainerFlagDesigner container = (ContainerFlagDesigner) player.field_71070_bA;
				TileEntityFlagDesigner tile = container.tile;
				// The coordinates must match the tile of the container the player has open, so a
				// message cannot target another designer.
				if (tile == null || tile.field_145851_c != message.x 
					|| tile.field_145848_d != message.y 
					|| tile.field_145849_e != message.z 
					|| !tile.func_70300_a(player)) return null;
				ItemStack flag = tile.func_70301_a(0);
				if (flag == null || flag.func_77973_b() != FlagCore.flagItem) return null;
				// A fresh FlagData is built, so only addLayer's own rules decide which layers are
				// kept; & 255 reads a byte as unsigned, for example (byte)200 becomes 200.
				FlagData design = new FlagData(message.baseColor & 15);
				for (int i = 0; i < message.patterns.length; i++) 
				{
						design.addLayer(FlagPattern.byId(message.patterns[i] & 255), 
							FlagColor.byId(message.colors[i] & 15));
				}
				design.writeToItem(flag);
				tile.func_70296_d();
				// Pushes the changed slot contents back to the client.
				container.func_75142_b();
				return null;
		}

		@Override
		public void fromBytes(ByteBuf buf)
		{
				x = buf.readInt();
				y = buf.readInt();
				z = buf.readInt();
				int base = buf.readUnsignedByte();
				int length = buf.readUnsignedByte();
				// Each layer takes two bytes, so a 3-layer design must have exactly 6 bytes left;
				// any short or extra bytes make the message invalid.
				int required = length * 2;
				if (base >= FlagColor.values().length || length > 9 
					|| buf.readableBytes() != required) 
				{
						valid = false;
						// Consumes what remains so the buffer is left fully read.
						buf.skipBytes(buf.readableBytes());
						return;
				}
				baseColor = (byte) base;
				patterns = new byte[length];
				colors = new byte[length];
				int patterns = FlagPattern.values().length;
				int colors = FlagColor.values().length;
				for (int i = 0; i < length; i++) 
				{
						int pattern = buf.readUnsignedByte();
						int color = buf.readUnsignedByte();
						// Reading continues after an out-of-range id so that all pairs are
						// consumed; valid only records the failure.
						if (pattern >= patterns || color >= colors) valid = false;
						this.patterns[i] = (byte) pattern;
						this.colors[i] = (byte) color;
				}
		}

		@Override
		public void toBytes(ByteBuf buf) 
		{
				buf.writeInt(x);
				buf.writeInt(y);
				buf.writeInt(z);
				// The masks keep values within the ranges that fromBytes accepts.
				buf.writeByte(baseColor & 15);
				buf.writeByte(patterns.length);
				for (int i = 0; i < patterns.length; i++) 
				{
						buf.writeByte(patterns[i] & 255);
						buf.writeByte(colors[i] & 15);
				}
		}
}
