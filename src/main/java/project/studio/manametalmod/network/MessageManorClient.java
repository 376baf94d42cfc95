/*
 * Carries manor data from server to client. Every message holds an id and an NBT tag; id 5 also
 * holds a page, a slot, an owner name and a photo of fixed size. onMessage hands the whole message
 * to ClientPacketHandle.instance. Photo pixels travel as 16-bit RGB565 values, so colour precision
 * is reduced in transit.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.manor.ManorImageScaleHelper;

public class MessageManorClient implements IMessage, IMessageHandler<MessageManorClient, IMessage> {
   public int ID;
   public NBTTagCompound tag;
   public int page;
   public int slot;
   /**
    * Defaults to empty, and the five-argument constructor turns null into empty, so the owner
    * written for id 5 is never null.
    */
   public String owner = "";
   public int[] image;

   public MessageManorClient() {}

   public MessageManorClient(int id) { this.ID = id; }

   public MessageManorClient(int id, NBTTagCompound tag) {
      this.ID = id;
      this.tag = tag;
   }

   public MessageManorClient(int id, int page, int slot, String owner, int[] image) {
      this.ID = id;
      this.page = page;
      this.slot = slot;
      this.owner = owner != null ? owner : "";
      this.image = image;
   }

   public IMessage onMessage(MessageManorClient message, MessageContext ctx) {
      ClientPacketHandle.instance.acceptMessage(message);
      return null;
   }

   public void fromBytes(ByteBuf buf) {
      this.ID = buf.readInt();
      this.tag = ByteBufUtils.readTag(buf);
      // The read order must match toBytes: id, tag, then the id-5 fields.
      if (this.ID == 5) {
         this.page = buf.readInt();
         this.slot = buf.readInt();
         this.owner = ByteBufUtils.readUTF8String(buf);
         // The array is always PHOTO_PIXEL_COUNT long, whatever length the sender's array had.
         this.image = new int[ManorImageScaleHelper.PHOTO_PIXEL_COUNT];
         for (int s = 0; s < this.image.length; s++) this.image[s] = ManorImageScaleHelper.fromRGB565(buf.readUnsignedShort());
      }
   }

   public void toBytes(ByteBuf buf) {
      buf.writeInt(this.ID);
      ByteBufUtils.writeTag(buf, this.tag);
      if (this.ID == 5) {
         buf.writeInt(this.page);
         buf.writeInt(this.slot);
         ByteBufUtils.writeUTF8String(buf, this.owner != null ? this.owner : "");
         // 图像不足部分以黑色补齐
         for (int s = 0; s < ManorImageScaleHelper.PHOTO_PIXEL_COUNT; s++) {
            // Images longer than PHOTO_PIXEL_COUNT are cut off and null or shorter ones are
            // padded, so the reader always finds exactly that many shorts.
            int pixel = this.image != null && s < this.image.length ? this.image[s] : -16777216;
            buf.writeShort(ManorImageScaleHelper.toRGB565(pixel));
         }
      }
   }
}
