// Stand-in for the host's cpw.mods.fml.relauncher.SideOnly: only what this mod calls, doing its plain work.
package cpw.mods.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SideOnly
{
	Side value();
}
