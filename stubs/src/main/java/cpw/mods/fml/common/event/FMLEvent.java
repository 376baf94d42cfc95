// Stand-in for the host's cpw.mods.fml.common.event.FMLEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.event;

/** A lifecycle event handed to the @Mod.EventHandler methods of the mod class. */
public abstract class FMLEvent
{
}
