// Stand-in for the host's cpw.mods.fml.common.network.NetworkRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network;

public class NetworkRegistry
{
}
