// Stand-in for the host's cpw.mods.fml.common.eventhandler.EventPriority: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

/** Listeners run in the order of these constants, first to last. */
public enum EventPriority
{
	/**
	 * Lacks FML's LOW.
	 */
	HIGHEST, HIGH, NORMAL, LOWEST
}
