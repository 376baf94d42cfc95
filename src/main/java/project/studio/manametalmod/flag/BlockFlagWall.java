/*
 * A wall-mounted flag whose metadata 2 to 5 sets the facing. Each value places a 0.125-thick box
 * against one edge of the block, reaching one block down, and needs the block behind that edge to
 * be solid.
 */
package project.studio.manametalmod.flag;

import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFlagWall extends BlockFlagBase
{
	public BlockFlagWall()
	{
		super("BlockFlagWall");
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int metadata = world.func_72805_g(x, y, z);
		// Metadata outside 2 to 5 leaves the previous bounds as they were.
		if (metadata == 2)
			this.func_149676_a(0.125F, -1.0F, 1.0F - 0.125F, 1.0F - 0.125F, 1.0F, 1.0F);
		if (metadata == 3)
			this.func_149676_a(0.125F, -1.0F, 0.0F, 1.0F - 0.125F, 1.0F, 0.125F);
		if (metadata == 4)
			this.func_149676_a(1.0F - 0.125F, -1.0F, 0.125F, 1.0F, 1.0F, 1.0F - 0.125F);
		if (metadata == 5)
			this.func_149676_a(0.0F, -1.0F, 0.125F, 0.125F, 1.0F, 1.0F - 0.125F);
	}

	@Override
	protected boolean hasSupport(World world, int x, int y, int z, int metadata)
	{
		switch (metadata)
		{
		case 2:
			// Metadata 2 hugs the high-z edge, so support is checked at z+1; the other cases pair
			// edge and neighbor the same way.
			return world.func_147439_a(x, y, z + 1).func_149688_o().func_76220_a();
		case 3:
			return world.func_147439_a(x, y, z - 1).func_149688_o().func_76220_a();
		case 4:
			return world.func_147439_a(x + 1, y, z).func_149688_o().func_76220_a();
		case 5:
			return world.func_147439_a(x - 1, y, z).func_149688_o().func_76220_a();
		}

		// Metadata outside 2 to 5 counts as unsupported, so the next neighbor update breaks the
		// flag.
		return false;
	}
}
