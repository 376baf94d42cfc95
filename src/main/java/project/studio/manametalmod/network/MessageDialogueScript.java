/*
 * Tells the client to run a dialogue of a given kind for the entity with a given id. The kind is
 * sent as its enum ordinal. Both sides must declare DialogueScriptType in the same order, or the
 * ordinal picks a different kind.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.npc.DialogueScriptM3;
import project.studio.manametalmod.npc.DialogueScriptType;

/**
 * Server-to-client: runs a dialogue script, spoken by the entity of the given id.
 */
public class MessageDialogueScript implements IMessage, IMessageHandler<MessageDialogueScript, IMessage>
{
	/**
	 * It starts as None, so an empty instance still has a kind to send.
	 */
	public DialogueScriptType type = DialogueScriptType.None;
	public int entityID;

	public MessageDialogueScript()
	{
	}

	public MessageDialogueScript(DialogueScriptType type, int entityID)
	{
		this.type = type;
		this.entityID = entityID;
	}

	@Override
	public IMessage onMessage(MessageDialogueScript message, MessageContext ctx)
	{
		// The handler runs the dialogue as soon as the message arrives and checks nothing first.
		DialogueScriptM3.doDialogue(message.type, message.entityID, "");
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		int id = buf.readInt();
		// Any ordinal outside the enum, such as -1 or one equal to values().length, becomes None.
		this.type = id >= 0 && id < DialogueScriptType.values().length ? DialogueScriptType.values()[id] : DialogueScriptType.None;
		this.entityID = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// A null kind is sent as None's ordinal, so the reader always gets a valid index from this
		// writer.
		buf.writeInt(this.type == null ? DialogueScriptType.None.ordinal() : this.type.ordinal());
		buf.writeInt(this.entityID);
	}
}
