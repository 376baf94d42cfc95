package project.studio.manametalmod.world.thuliumempire;

/**
 * The Thulium Empire's server part, ticked once a server tick; it has no timed events in this
 * build.
 */
public class ThuliumEmpireCore
{
	/**
	 * Runs every server tick, so anything added here must be cheap.
	 */
	public static void update()
	{
	}
}
