/*
 * One message type carries three actions for a board at x, y, z. REQUEST_PAGE and ADD_MESSAGE go
 * to ServerHandler, which checks range and the board, applies an add and replies with a SYNC_PAGE
 * built by sync. The outer handler passes every message it gets to ClientPacketHandle. On the wire
 * there is a fixed header of action, x, y, z and page, followed only by the fields the action
 * needs. fromBytes reads them back in that order, normalizing text again and capping the entry
 * count.
 */
package project.studio.manametalmod.bulletinboard;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.client.ClientPacketHandle;

public class MessageBulletinBoard
        implements IMessage, IMessageHandler<MessageBulletinBoard, IMessage> {

    public static final byte REQUEST_PAGE = 0;
    public static final byte ADD_MESSAGE = 1;
    public static final byte SYNC_PAGE = 2;

    /**
     * Only the three constants below select a body; any other value carries just the header.
     */
    public byte action;
    public int x;
    public int y;
    public int z;
    public int page;
    /**
     * pageCount, revision, openGui and entries travel only with SYNC_PAGE, and text only with
     * ADD_MESSAGE.
     */
    public int pageCount;
    public int revision;
    public boolean openGui;
    public String text = "";
    public List<TileEntityBulletinBoard.Entry> entries = new ArrayList<TileEntityBulletinBoard.Entry>();

    @Override
    public IMessage onMessage(MessageBulletinBoard message, MessageContext ctx) {
        ClientPacketHandle.accept(message);
        return null;
    }

    public static MessageBulletinBoard request(int x, int y, int z, int page) {
        MessageBulletinBoard message = new MessageBulletinBoard();
        message.action = REQUEST_PAGE;
        message.x = x;
        message.y = y;
        message.z = z;
        message.page = page;
        return message;
    }

    /**
     * Starts from request, so the coordinates are set and page is 0. The text is normalized before
     * it is sent.
     */
    public static MessageBulletinBoard add(int x, int y, int z, String text) {
        MessageBulletinBoard message = request(x, y, z, 0);
        message.action = ADD_MESSAGE;
        message.text = TileEntityBulletinBoard.normalize(text, TileEntityBulletinBoard.MAX_TEXT_LENGTH);
        return message;
    }

    /**
     * The requested page is clamped to the board's page count before the entries are taken, so
     * asking for page 7 of a 3-page board sends page 2 and its entries.
     */
    public static MessageBulletinBoard sync(TileEntityBulletinBoard tile, int page, boolean openGui) {
        MessageBulletinBoard message = new MessageBulletinBoard();
        message.action = SYNC_PAGE;
        message.x = tile.field_145851_c;
        message.y = tile.field_145848_d;
        message.z = tile.field_145849_e;
        message.pageCount = tile.getPageCount();
        message.page = TileEntityBulletinBoard.clampPage(page, message.pageCount);
        message.revision = tile.getRevision();
        message.openGui = openGui;
        message.entries = tile.getPage(message.page);
        return message;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = buf.readByte();
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        page = buf.readInt();
        // Text is normalized again on receipt, so the length and character limits hold whatever
        // bytes arrived.
        if (action == ADD_MESSAGE) {
            text = TileEntityBulletinBoard.normalize(ByteBufUtils.readUTF8String(buf),
                    TileEntityBulletinBoard.MAX_TEXT_LENGTH);
        } else if (action == SYNC_PAGE) {
            // A page count below 1 becomes 1 and a negative revision becomes 0, the same floors
            // toBytes applies.
            pageCount = Math.max(1, buf.readInt());
            revision = Math.max(0, buf.readInt());
            openGui = buf.readBoolean();
            // The count is read as an unsigned byte, 0 to 255, and cut to PAGE_SIZE.
            int count = Math.min(TileEntityBulletinBoard.PAGE_SIZE, Math.max(0, buf.readUnsignedByte()));
            entries = new ArrayList<TileEntityBulletinBoard.Entry>(count);
            for (int i = 0; i < count; i++) {
                String author = TileEntityBulletinBoard.normalize(ByteBufUtils.readUTF8String(buf),
                        TileEntityBulletinBoard.MAX_AUTHOR_LENGTH);
                String entryText = TileEntityBulletinBoard.normalize(ByteBufUtils.readUTF8String(buf),
                        TileEntityBulletinBoard.MAX_TEXT_LENGTH);
                entries.add(new TileEntityBulletinBoard.Entry(author, entryText));
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeByte(action);
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        buf.writeInt(page);
        if (action == ADD_MESSAGE) {
            ByteBufUtils.writeUTF8String(buf,
                    TileEntityBulletinBoard.normalize(text, TileEntityBulletinBoard.MAX_TEXT_LENGTH));
        } else if (action == SYNC_PAGE) {
            buf.writeInt(Math.max(1, pageCount));
            buf.writeInt(Math.max(0, revision));
            buf.writeBoolean(openGui);
            // At most PAGE_SIZE (10) entries are written, which fits in the single count byte.
            int count = Math.min(TileEntityBulletinBoard.PAGE_SIZE, entries.size());
            buf.writeByte(count);
            for (int i = 0; i < count; i++) {
                TileEntityBulletinBoard.Entry entry = entries.get(i);
                // Entries are written as held; the reader normalizes author and text to their
                // limits.
                ByteBufUtils.writeUTF8String(buf, entry.author);
                ByteBufUtils.writeUTF8String(buf, entry.text);
            }
        }
    }

    /**
     * Accepts only REQUEST_PAGE and ADD_MESSAGE, and replies only to the sending player.
     */
    public static class ServerHandler
            implements IMessageHandler<MessageBulletinBoard, IMessage> {

        @Override
        public IMessage onMessage(MessageBulletinBoard message, MessageContext ctx) {
            EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            if (message.action != REQUEST_PAGE && message.action != ADD_MESSAGE)
                return null;
            // Ignore requests for unloaded blocks or boards beyond 8 blocks
            if (!player.field_70170_p.func_72899_e(message.x, message.y, message.z)
                    || player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
                return null;
            TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
            if (!(tile instanceof TileEntityBulletinBoard))
                return null;
            TileEntityBulletinBoard board = (TileEntityBulletinBoard) tile;
            // The author comes from the player via func_70005_c_, not from the message. If the add
            // is rejected because author or text is empty after normalizing, no reply is sent.
            if (message.action == ADD_MESSAGE) {
                if (!board.addMessage(player.func_70005_c_(), message.text))
                    return null;
                // Page 0 holds the newest posts, so after a post the sender gets the page that
                // contains it.
                message.page = 0;
            }
            // openGui is false, which marks these replies as page updates rather than open
            // requests. The client's page buttons and timed refresh get their data this way.
            BulletinBoardNetwork.sendPage(player, board, message.page, false);
            return null;
        }
    }
}
