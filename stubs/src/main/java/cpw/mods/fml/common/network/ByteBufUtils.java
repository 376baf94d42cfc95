// Stand-in for the host's cpw.mods.fml.common.network.ByteBufUtils: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

public class ByteBufUtils
{
}
