/*
 * Asks a client to run one of HUDFXScript's scripted HUD effects. The server sends the effect as
 * an int index into HUDFXScriptType plus three floats, and onMessage hands them unchanged to
 * HUDFXScript.doScript.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.hudgui.HUDFXScript;
import project.studio.manametalmod.hudgui.HUDFXScriptType;

/**
 * Server-to-client: starts a scripted HUD effect (a HUDFXScriptType ordinal) with its three values.
 */
public class MessageHUDFXScript implements IMessage, IMessageHandler<MessageHUDFXScript, IMessage>
{
	public int type;
	public float data1;
	public float data2;
	public float data3;

	public MessageHUDFXScript()
	{
	}

	public MessageHUDFXScript(int type, float data1, float data2, float data3)
	{
		this.type = type;
		this.data1 = data1;
		this.data2 = data2;
		this.data3 = data3;
	}

	@Override
	public IMessage onMessage(MessageHUDFXScript message, MessageContext ctx)
	{
		// An index outside HUDFXScriptType, such as -1 or values().length, is dropped here instead
		// of throwing from values()[].
		if (message.type >= 0 && message.type < HUDFXScriptType.values().length)
		{
			HUDFXScript.doScript(HUDFXScriptType.values()[message.type], message.data1, message.data2, message.data3);
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads in the same order toBytes writes: one int, then three floats.
		this.type = buf.readInt();
		this.data1 = buf.readFloat();
		this.data2 = buf.readFloat();
		this.data3 = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.type);
		buf.writeFloat(this.data1);
		buf.writeFloat(this.data2);
		buf.writeFloat(this.data3);
	}
}
