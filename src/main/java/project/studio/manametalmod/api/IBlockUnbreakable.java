package project.studio.manametalmod.api;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A block that a player not in creative mode may break only when it allows it.
 */
public interface IBlockUnbreakable
{
	/**
	 * true lets this player break the block at x, y, z.
	 */
	boolean canBreak(World world, int x, int y, int z, EntityPlayer player);
}
