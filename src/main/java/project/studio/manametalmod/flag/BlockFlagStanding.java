/*
 * A free-standing flag that needs a block beneath it with a solid top face. Its box is 0.3 wide
 * and rises two blocks tall.
 */
package project.studio.manametalmod.flag;

import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockFlagStanding extends BlockFlagBase
{
	public BlockFlagStanding()
	{
		super("BlockFlagStanding");
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// A max y of 2.0 stretches the box into the block above.
		this.func_149676_a(0.3F, 0.0F, 0.3F, 0.6F, 2.0F, 0.6F);
	}

	@Override
	protected boolean hasSupport(World world, int x, int y, int z, int metadata)
	{
		return world.isSideSolid(x, y - 1, z, ForgeDirection.UP);
	}
}
