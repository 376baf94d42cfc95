package project.studio.manametalmod.fashion.block;

import net.minecraft.tileentity.TileEntity;

/**
 * What to do with a placed block after a block fashion's function ran: place the fashion block
 * with the metadata data, cancel the placement, and/or set the tile entity.
 */
public class FashionBlockResult
{
	public final boolean placeBlock;
	public final boolean cancelEvent;
	public final boolean setTile;
	public final int data;
	public final TileEntity tile;

	public FashionBlockResult(boolean placeBlock, boolean cancelEvent, boolean setTile, int data, TileEntity tile)
	{
		this.placeBlock = placeBlock;
		this.cancelEvent = cancelEvent;
		this.setTile = setTile;
		this.data = data;
		// The tile is kept only when setTile is true; otherwise it is null, even if one was passed
		// in.
		this.tile = setTile ? tile : null;
	}
}
