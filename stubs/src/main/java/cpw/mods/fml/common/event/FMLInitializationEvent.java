// Stand-in for the host's cpw.mods.fml.common.event.FMLInitializationEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent extends FMLEvent
{
}
