// Stand-in for the host's net.minecraft.client.renderer.RenderHelper: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

public class RenderHelper
{
}
