/*
 * Creates the mod's single network channel and registers each message type on it. Each
 * registration pairs a handler class, a message class, a numeric id and the side that handles it.
 * The ids come from a counter in registration order, so a server and a client understand each
 * other only if both run init with the same list in the same order.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.bulletinboard.MessageBulletinBoard;
import project.studio.manametalmod.epicore.MessagePlayerDef;
import project.studio.manametalmod.flag.MessageFlagDesigner;
import project.studio.manametalmod.manor.MessageManor;
import project.studio.manametalmod.skyadventure.MessageSkyadventure;

/**
 * The mod's network channel. Every message is registered here with the side that receives it.
 */
public class PacketHandlerMana
{
	/**
	 * The channel is named by the mod id and created when the class loads, so init and every
	 * sender use this one instance.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(MMM.getMODID());

	public static void init()
	{
		// Counting from 0, MessageFlagDesigner gets 0, MessageMail 8, MessageFX 12 and
		// MessageEntityNBT 22; inserting an entry shifts the id of every entry after it.
		int id = 0;
		INSTANCE.registerMessage(MessageFlagDesigner.class, MessageFlagDesigner.class, id++, Side.SERVER);
		// Client to server.
		INSTANCE.registerMessage(MessageKey.class, MessageKey.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageKeySet.class, MessageKeySet.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageMailSet.class, MessageMailSet.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageManaSolt.class, MessageManaSolt.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessagePlayerDef.class, MessagePlayerDef.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageManor.class, MessageManor.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageCareerSet.class, MessageCareerSet.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageMail.class, MessageMail.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageSoulInherit.class, MessageSoulInherit.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageSkyadventure.class, MessageSkyadventure.class, id++, Side.SERVER);
		// Server to client.
		INSTANCE.registerMessage(MessageManorClient.class, MessageManorClient.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageFX.class, MessageFX.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageExplodeFX.class, MessageExplodeFX.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageMagicObjectFX.class, MessageMagicObjectFX.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageHUDFXScript.class, MessageHUDFXScript.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageDialogueScript.class, MessageDialogueScript.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageBoss.class, MessageBoss.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageMallSynchronous.class, MessageMallSynchronous.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageEventRewardSynchronize.class, MessageEventRewardSynchronize.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageChallengeRecord.class, MessageChallengeRecord.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessagePlayerClientMessage.class, MessagePlayerClientMessage.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageEntityNBT.class, MessageEntityNBT.class, id++, Side.CLIENT);
		// Both ways on one id: requests and posts to the server, pages to the client.
		INSTANCE.registerMessage(MessageBulletinBoard.ServerHandler.class, MessageBulletinBoard.class, id, Side.SERVER);
		INSTANCE.registerMessage(MessageBulletinBoard.class, MessageBulletinBoard.class, id++, Side.CLIENT);
	}
}
