// Stand-in for the host's cpw.mods.fml.common.eventhandler.EventPriority: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority
{
	HIGHEST, HIGH, NORMAL, LOWEST
}
