// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.IMessage: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessage
{
}
