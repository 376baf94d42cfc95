// Stand-in for the host's cpw.mods.fml.common.registry.IEntityAdditionalSpawnData: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

public interface IEntityAdditionalSpawnData
{
}
