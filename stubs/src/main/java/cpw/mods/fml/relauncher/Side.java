// Stand-in for the host's cpw.mods.fml.relauncher.Side: only what this mod calls, doing its plain work.
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER;

	public boolean isServer()
	{
		return this == SERVER;
	}
}
