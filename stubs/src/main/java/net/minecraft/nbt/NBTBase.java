// Stand-in for the host's net.minecraft.nbt.NBTBase: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

public abstract class NBTBase
{
}
