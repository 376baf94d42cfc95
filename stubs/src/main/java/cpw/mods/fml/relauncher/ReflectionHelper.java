// Stand-in for the host's cpw.mods.fml.relauncher.ReflectionHelper: only what this mod calls, doing its plain work.
package cpw.mods.fml.relauncher;

public class ReflectionHelper
{
}
