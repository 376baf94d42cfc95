// Stand-in for the host's net.minecraft.world.Teleporter: only what this mod calls, doing its plain work.
package net.minecraft.world;

public class Teleporter
{
}
