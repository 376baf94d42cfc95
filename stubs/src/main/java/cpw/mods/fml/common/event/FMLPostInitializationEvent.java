// Stand-in for the host's cpw.mods.fml.common.event.FMLPostInitializationEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLEvent
{
}
