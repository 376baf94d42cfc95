// Stand-in for the host's net.minecraftforge.oredict.OreDictionary: only what this mod calls, doing its plain work.
package net.minecraftforge.oredict;

public class OreDictionary
{
}
