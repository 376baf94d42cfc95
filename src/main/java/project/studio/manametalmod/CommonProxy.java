package project.studio.manametalmod;

import net.minecraft.world.World;

import project.studio.manametalmod.core.Vector3;

/**
 * The server side's proxy: what only a client does is left empty here.
 */
public class CommonProxy
{
	/**
	 * ClientProxy overrides this, so only a dedicated server runs this empty body.
	 */
	public void init()
	{
	}

	/**
	 * A lightning arc drawn from one point to another (width, outer and inner colour, speed of
	 * its flicker); only a client draws, so the server does nothing.
	 */
	public void dolightningFX(World world, Vector3 start, Vector3 end, float width, int outerColor, int innerColor, float speed)
	{
	}
}
