// Stand-in for the host's cpw.mods.fml.common.eventhandler.Event: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

public class Event
{
}
