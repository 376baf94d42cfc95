// Stand-in for the host's cpw.mods.fml.common.gameevent.PlayerEvent: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** Player events posted on FMLCommonHandler.instance().bus(). */
public class PlayerEvent extends Event
{
	public final EntityPlayer player;

	public PlayerEvent(EntityPlayer player)
	{
		this.player = player;
	}

	/** A player took the result out of a crafting grid. */
	public static class ItemCraftedEvent extends PlayerEvent
	{
		public final ItemStack crafting;
		public final IInventory craftMatrix;

		public ItemCraftedEvent(EntityPlayer player, ItemStack crafting, IInventory craftMatrix)
		{
			super(player);
			this.crafting = crafting;
			this.craftMatrix = craftMatrix;
		}
	}

	/** A player took a result out of a furnace. */
	public static class ItemSmeltedEvent extends PlayerEvent
	{
		public final ItemStack smelting;

		public ItemSmeltedEvent(EntityPlayer player, ItemStack smelting)
		{
			super(player);
			this.smelting = smelting;
		}
	}
}
