// Stand-in for the host's cpw.mods.fml.common.event.FMLEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

public abstract class FMLEvent
{
}
