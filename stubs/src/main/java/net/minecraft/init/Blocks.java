// Stand-in for the host's net.minecraft.init.Blocks: only what this mod calls, doing its plain work.
package net.minecraft.init;

public class Blocks
{
}
