// Stand-in for the host's cpw.mods.fml.common.event.FMLServerStartingEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

public class FMLServerStartingEvent extends FMLEvent
{
}
