// Stand-in for the host's net.minecraft.nbt.NBTTagCompound: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

public class NBTTagCompound extends NBTBase
{
}
