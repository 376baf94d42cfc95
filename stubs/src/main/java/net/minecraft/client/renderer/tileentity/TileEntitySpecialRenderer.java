// Stand-in for the host's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.tileentity;

public abstract class TileEntitySpecialRenderer
{
}
