package project.studio.manametalmod;

/**
 * The server side's proxy: what only a client does is left empty here.
 */
public class CommonProxy
{
	public void init()
	{
	}
}
