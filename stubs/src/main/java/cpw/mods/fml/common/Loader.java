// Stand-in for the host's cpw.mods.fml.common.Loader: only what this mod calls, doing its plain work.
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

/** Knows which mod is being loaded, so registered names get that mod's id as prefix, and which mods were loaded. */
public class Loader
{
	private static final Loader INSTANCE = new Loader();

	private final Set<String> loadedMods = new HashSet<String>();
	private String activeModId;

	/** whether a mod of the id was loaded. */
	public static boolean isModLoaded(String modId)
	{
		return INSTANCE.loadedMods.contains(modId);
	}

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
		if (modId != null)
		{
			// Loaded only once active here; FML knows every mod earlier.
			loadedMods.add(modId);
		}
	}
}
