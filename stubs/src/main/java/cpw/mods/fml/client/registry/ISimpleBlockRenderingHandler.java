// Stand-in for the host's cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler: only what this mod calls, doing its plain work.
package cpw.mods.fml.client.registry;

public interface ISimpleBlockRenderingHandler
{
}
