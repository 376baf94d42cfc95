/*
 * Carries one player action from a client's Sky Adventure screen to the server, where onMessage
 * carries it out. The message names the table by its position. The action is ignored if the player
 * is more than 8 blocks away or the block holds no Sky Adventure table. The game's own checks then
 * decide whether the action may happen: whose turn it is, whether the ships have landed, and
 * whether the player is in the game. fromBytes and toBytes keep all six fields in one fixed order.
 */
package project.studio.manametalmod.skyadventure;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.network.PacketHelp;

/**
 * Client-to-server action of a player at a Sky Adventure table (x, y, z): 6 plays the card of
 * hand slot data (while landed: drops it), 7 sails on from the island, 8 leaves the game, 9 passes
 * the turn to the next captain, 10 draws a card, 11 buys the shop card of slot data, 12 says text
 * in the game's chat.
 */
public class MessageSkyadventure implements IMessage, IMessageHandler<MessageSkyadventure, IMessage>
{
	/**
	 * data is the hand slot for 6 and the shop slot for 11; text is used only by 12 but is always
	 * sent.
	 */
	public int x, y, z;
	public int type;
	public int data;
	public String text = "";

	public MessageSkyadventure()
	{
	}

	public MessageSkyadventure(int x, int y, int z, int type, int data)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
		this.data = data;
	}

	/**
	 * A chat message sends data 0.
	 */
	public MessageSkyadventure(int x, int y, int z, int type, String text)
	{
		this(x, y, z, type, 0);
		this.text = text;
	}

	@Override
	public IMessage onMessage(MessageSkyadventure message, MessageContext ctx)
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// 64 is 8 blocks squared, the same reach ContainerSkyAdv allows, so a player too far from
		// the table is ignored.
		if (player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) > 64.0D)
			return null;
		TileEntity tile = player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		if (!(tile instanceof TileEntitySkyAdventure))
			return null;
		GameSkyAdventure game = ((TileEntitySkyAdventure) tile).game;
		switch (message.type)
		{
			case 6:
			{
				// A slot that yields no card does nothing, whatever the game state.
				SkyCard card = game.getSkyCard(player, message.data);
				if (card == null)
					break;
				// On the player's turn the card leaves the hand before it is tried, so it is spent
				// even when the challenge is not passed. Otherwise, while landed, a member can
				// only throw it away.
				if (game.playerCanUseCard(player))
				{
					game.removeSkyCard(player, message.data);
					game.useCardFX(card);
					game.tryUseCardFromPlayer(player, card);
				}
				else if (game.playerCanDropCard(player) && game.isPlayer(player))
				{
					game.removeSkyCard(player, message.data);
				}
				break;
			}
			case 7:
				// Only a member may sail on, and only when cards may be dropped, that is, while
				// landed.
				if (game.playerCanDropCard(player) && game.isPlayer(player))
					game.continueGame();
				break;
			case 8:
				// Sent by anyone in range; whether the player was in the game is left to
				// removePlayer.
				game.removePlayer(player);
				player.func_71053_j();
				break;
			case 9:
				if (game.playerCanUseCard(player))
					game.ChangePlayer(false);
				break;
			case 10:
				// The turn only counts if addSkyCard took the card. The countdown drops before
				// tryDamagePlayer, so the draw is one of the challenge's turns. cardCD is then set
				// to 10.
				if (game.playerCanUseCard(player) && game.addSkyCard(player, SkyCard.getRandomrCard(game)))
				{
					game.damageTime--;
					game.tryDamagePlayer();
					game.cardCD = 10;
				}
				break;
			case 11:
				// No checks here; buyShopCard alone decides whether the purchase goes through.
				game.buyShopCard(player, message.data);
				break;
			case 12:
				// Only members can talk in the game's chat.
				if (game.isPlayer(player))
					game.addPlayerChatMessage(player, message.text);
				break;
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Must read in the same order toBytes writes, with text last.
		this.x = buf.readInt();
		this.y = buf.readInt();
		this.z = buf.readInt();
		this.type = buf.readInt();
		this.data = buf.readInt();
		this.text = PacketHelp.readString(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		buf.writeInt(this.type);
		buf.writeInt(this.data);
		PacketHelp.writeString(buf, this.text);
	}
}
