// Stand-in for the host's cpw.mods.fml.common.eventhandler.SubscribeEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent
{
	EventPriority priority() default EventPriority.NORMAL;
	boolean receiveCanceled() default false;
}
