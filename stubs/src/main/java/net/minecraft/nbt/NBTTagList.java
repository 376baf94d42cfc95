// Stand-in for the host's net.minecraft.nbt.NBTTagList: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

public class NBTTagList extends NBTBase
{
}
