package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

/**
 * Client: values that run with time, read by turning models and pulsing screens. Each client tick
 * rotateY turns 4 degrees (one turn in 90 ticks) and sinValue follows a sine between 0 and 1.
 */
public class EventPlayerClient
{
	public static float rotateY;
	public static float sinValue;
	private static int time;

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
			return;
		time++;
		// The modulo keeps rotateY from 0 up to below 360.
		rotateY = (rotateY + 4.0F) % 360.0F;
		// time * 0.1 repeats every 2π / 0.1, so one full pulse takes about 63 ticks.
		sinValue = (float) (Math.sin(time * 0.1D) + 1.0D) * 0.5F;
	}
}
