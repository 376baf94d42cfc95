package project.studio.manametalmod.animation;

/**
 * The animation clips the mod plays, by name and length in ticks.
 */
public class AnimationLoader
{
	/** One animation: its name and how many ticks it lasts. */
	public static class Clip
	{
		public final String name;
		/**
		 * Counted in ticks. AnimationState stops at this value, and a length of 0 or less gives
		 * progress 0.
		 */
		public final int length;

		public Clip(String name, int length)
		{
			this.name = name;
			this.length = length;
		}
	}

	/** The snow wolf's tearing bite (magic object type 126). */
	public static final Clip wolf_tearing = new Clip("wolf_tearing", 20);
}
