// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenTallGrass: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

public class WorldGenTallGrass extends WorldGenerator
{
}
