// Stand-in for the host's net.minecraft.client.shader.Framebuffer: only what this mod calls, doing its plain work.
package net.minecraft.client.shader;

public class Framebuffer
{
}
