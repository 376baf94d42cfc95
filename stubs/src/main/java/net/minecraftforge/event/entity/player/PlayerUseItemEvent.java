// Stand-in for the host's net.minecraftforge.event.entity.player.PlayerUseItemEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** Events of a player using an item over time (eating, drinking, drawing a bow). */
public class PlayerUseItemEvent extends PlayerEvent
{
	public final ItemStack item;
	public int duration;

	public PlayerUseItemEvent(EntityPlayer player, ItemStack item, int duration)
	{
		super(player);
		this.item = item;
		this.duration = duration;
	}

	/** Posted when the use has run its full time; result is what the player is left holding. */
	public static class Finish extends PlayerUseItemEvent
	{
		public ItemStack result;

		public Finish(EntityPlayer player, ItemStack item, int duration, ItemStack result)
		{
			super(player, item, duration);
			this.result = result;
		}
	}
}
