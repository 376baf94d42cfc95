// Stand-in for the host's net.minecraft.nbt.NBTTagString: only what this mod calls, doing its plain work.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase
{
}
