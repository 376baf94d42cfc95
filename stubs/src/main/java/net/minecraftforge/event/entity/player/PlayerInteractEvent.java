// Stand-in for the host's net.minecraftforge.event.entity.player.PlayerInteractEvent: only what this mod calls, doing its plain work.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Posted when a player clicks the air or a block; cancelled = the click does nothing more. */
@Cancelable
public class PlayerInteractEvent extends PlayerEvent
{
	public enum Action
	{
		RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
	}

	public final Action action;
	public final int x;
	public final int y;
	public final int z;
	/** The clicked side of the block (0 bottom .. 5), -1 for the air. */
	public final int face;
	public final World world;
	/** DENY = the clicked block is not activated (the held item may still be used on it). */
	public Result useBlock = Result.DEFAULT;

	public PlayerInteractEvent(EntityPlayer player, Action action, int x, int y, int z, int face, World world)
	{
		super(player);
		this.action = action;
		this.x = x;
		this.y = y;
		this.z = z;
		this.face = face;
		this.world = world;
	}
}
