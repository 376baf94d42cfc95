// Stand-in for the host's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.network.simpleimpl;

public class SimpleNetworkWrapper
{
}
