// Stand-in for the host's net.minecraft.pathfinding.PathEntity: only what this mod calls, doing its plain work.
package net.minecraft.pathfinding;

public class PathEntity
{
}
