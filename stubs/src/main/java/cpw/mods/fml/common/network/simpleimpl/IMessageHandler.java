// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.IMessageHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

/** Handles a received message; a returned message is sent back to the sender (null = no reply). */
public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
	REPLY onMessage(REQ message, MessageContext ctx);
}
