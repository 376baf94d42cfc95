// Stand-in for the host's cpw.mods.fml.common.eventhandler.EventBus: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

public class EventBus
{
}
