// Stand-in for the host's cpw.mods.fml.common.registry.GameRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

public class GameRegistry
{
}
