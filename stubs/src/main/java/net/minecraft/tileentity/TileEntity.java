// Stand-in for the host's net.minecraft.tileentity.TileEntity: only what this mod calls, doing its plain work.
package net.minecraft.tileentity;

public class TileEntity
{
}
