// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.MessageContext: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext
{
}
