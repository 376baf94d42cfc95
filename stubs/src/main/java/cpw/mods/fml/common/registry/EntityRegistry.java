// Stand-in for the host's cpw.mods.fml.common.registry.EntityRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

public class EntityRegistry
{
}
