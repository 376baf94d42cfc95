// Stand-in for the host's net.minecraftforge.event.entity.living.LivingHurtEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.living;

public class LivingHurtEvent extends LivingEvent
{
}
