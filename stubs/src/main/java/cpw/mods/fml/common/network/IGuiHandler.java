// Stand-in for the host's cpw.mods.fml.common.network.IGuiHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

public interface IGuiHandler
{
}
