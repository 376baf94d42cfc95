package project.studio.manametalmod.world.peacecity;

import net.minecraft.tileentity.TileEntity;

/**
 * The tile of a Peace Academy banner or portal; it holds nothing and does not tick, the block's
 * metadata says which one it is.
 */
public class TileEntityPeaceAcademyDecorate extends TileEntity {

	@Override
	public boolean canUpdate() {
		// False keeps the tile out of ticking; it has nothing to update.
		return false;
	}
}
