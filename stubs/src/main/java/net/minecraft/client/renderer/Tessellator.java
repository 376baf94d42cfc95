// Stand-in for the host's net.minecraft.client.renderer.Tessellator: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

public class Tessellator
{
}
