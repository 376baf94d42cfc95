// Stand-in for the host's net.minecraft.world.chunk.storage.ExtendedBlockStorage: only what this mod calls, doing its plain work.
package net.minecraft.world.chunk.storage;

public class ExtendedBlockStorage
{
}
