package project.studio.manametalmod.event;

import cpw.mods.fml.common.gameevent.TickEvent;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.core.Pos;

/**
 * Dynamic lighting (M3Config.DynamicLighting): a player holding a block that gives light carries
 * that light. The light each player carries is kept here, by name, with the place it lights.
 */
public class EventLightSoure
{
	/**
	 * Both maps are keyed by player name and change together; a player is in both or in neither.
	 */
	public static final Map<String, Pos> lightPos = new HashMap<String, Pos>();
	public static final Map<String, Integer> lightValue = new HashMap<String, Integer>();

	public static void tickPlayer(TickEvent.PlayerTickEvent event)
	{
		if (event.phase != TickEvent.Phase.END)
		{
			return;
		}
		String name = event.player.func_70005_c_();
		ItemStack held = event.player.func_71045_bC();
		// A held item that is not a block gives light 0 here.
		int light = held == null ? 0 : Block.func_149634_a(held.func_77973_b()).func_149750_m();
		if (light > 0)
		{
			lightPos.put(name, new Pos(event.player.func_82114_b()));
			lightValue.put(name, light);
		}
		else
		{
			// Removed as soon as the held item gives no light, so the light follows the hand.
			lightPos.remove(name);
			lightValue.remove(name);
		}
	}
}
