// Stand-in for the host's net.minecraft.client.renderer.texture.TextureMap: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.texture;

public class TextureMap extends AbstractTexture implements IIconRegister
{
}
