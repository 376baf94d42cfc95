// Stand-in for the host's net.minecraft.world.gen.feature.WorldGenMegaJungle: only what this mod calls, doing its plain work.
package net.minecraft.world.gen.feature;

public class WorldGenMegaJungle extends WorldGenAbstractTree
{
}
