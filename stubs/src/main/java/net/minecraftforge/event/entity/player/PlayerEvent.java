// Stand-in for the host's net.minecraftforge.event.entity.player.PlayerEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent
{
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player)
	{
		super(player);
		this.entityPlayer = player;
	}

	/** Posted when a new player object replaces an old one (respawn): mods copy their data from the old one. */
	public static class Clone extends PlayerEvent
	{
		public final EntityPlayer original;
		public final boolean wasDeath;

		public Clone(EntityPlayer player, EntityPlayer original, boolean wasDeath)
		{
			super(player);
			this.original = original;
			this.wasDeath = wasDeath;
		}
	}
}
