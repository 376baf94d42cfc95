package project.studio.manametalmod.mall;

/**
 * The online mall. Its goods come as JSON from the maker's online service, which can't be reached
 * here: the cache stays empty and unparsed, so the menu is told there is no mall.
 */
public class MallCore
{
	/** The mall's JSON as last fetched, null while none was. */
	public static String jsonStringCache = null;
	/** Whether jsonStringCache was parsed into goods. */
	public static boolean isAnalysis = false;

	/** Runs each server tick; there is no service to fetch from, so nothing is refreshed. */
	public static void tick()
	{
	}
}
