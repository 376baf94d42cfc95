// Stand-in for the host's net.minecraft.client.renderer.texture.AbstractTexture: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture
{
}
