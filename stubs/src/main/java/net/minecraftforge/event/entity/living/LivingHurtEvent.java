// Stand-in for the host's net.minecraftforge.event.entity.living.LivingHurtEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

/** Posted before a living entity loses health; handlers may change ammount, cancelled = no damage. */
@Cancelable
public class LivingHurtEvent extends LivingEvent
{
	public final DamageSource source;
	public float ammount;

	public LivingHurtEvent(EntityLivingBase entity, DamageSource source, float ammount)
	{
		super(entity);
		this.source = source;
		this.ammount = ammount;
	}
}
