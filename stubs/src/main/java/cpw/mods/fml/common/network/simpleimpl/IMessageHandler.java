// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.IMessageHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
}
