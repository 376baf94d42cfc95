package project.studio.manametalmod.api;

/**
 * A biome where the mod plants nothing.
 */
public interface IBiomeNoPlant
{
}
