// Stand-in for the host's net.minecraft.creativetab.CreativeTabs: only what this mod calls, doing its plain work.
package net.minecraft.creativetab;

public abstract class CreativeTabs
{
}
