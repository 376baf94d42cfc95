// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenAbstractTree: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
}
