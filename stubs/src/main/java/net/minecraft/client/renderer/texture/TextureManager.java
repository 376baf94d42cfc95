// Stand-in for the host's net.minecraft.client.renderer.texture.TextureManager: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

public class TextureManager
{
}
