// Stand-in for the host's cpw.mods.fml.common.Loader: only what this mod calls, doing its plain work.
package cpw.mods.fml.common;

/** Knows which mod is being loaded, so registered names get that mod's id as prefix. */
public class Loader
{
	private static final Loader INSTANCE = new Loader();

	private String activeModId;

	public static Loader instance()
	{
		return INSTANCE;
	}

	/** Stand-in internal: the id of the mod whose lifecycle code runs now (null outside it). */
	public String getActiveModId()
	{
		return activeModId;
	}

	/** Stand-in internal: set by the host's start around each lifecycle call. */
	public void setActiveModId(String modId)
	{
		activeModId = modId;
	}
}
