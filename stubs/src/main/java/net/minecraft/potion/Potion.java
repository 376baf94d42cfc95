// Stand-in for the host's net.minecraft.potion.Potion: only what this mod calls, doing its plain work.
package net.minecraft.potion;

public class Potion
{
}
