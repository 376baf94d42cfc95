package project.studio.manametalmod.bosssummon;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * Boss summoning: bossItemM is the item bosses drop, picked up through PickItem.pickBossItem.
 */
public class BossSummonCore
{
	public static final Item bossItemM = new ItemBaseSub(1, "bossItemM", ManaMetalMod.tab_create);

	public static void init()
	{
		// This name is the id saved worlds store for the item; changing it loses existing stacks.
		GameRegistry.registerItem(bossItemM, "bossItemM");
	}
}
