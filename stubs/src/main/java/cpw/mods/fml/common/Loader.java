// Stand-in for the host's cpw.mods.fml.common.Loader: only what this mod calls, doing its plain work.
package cpw.mods.fml.common;

public class Loader
{
}
