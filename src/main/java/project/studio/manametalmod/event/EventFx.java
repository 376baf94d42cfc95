package project.studio.manametalmod.event;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/**
 * Healing rules of the effects: a player under a heal block takes only a share of a healing zone,
 * and is noted in allowHealList when such a reduced heal is let through.
 */
public class EventFx
{
	/** Entities given a heal in spite of a heal block, with the count of such heals. */
	public static final Map<EntityLivingBase, Integer> allowHealList = new WeakHashMap<EntityLivingBase, Integer>();

	/** Whether the player takes heals in full: no effect blocks healing on it. */
	public static boolean canVampire(ManaMetalModRoot root)
	{
		// Either potionNoHeal or potionLifeRegenerationBlock counts as a heal block; having one of
		// them makes this false.
		return !PotionEffectM3.isPotion(root, PotionM3.potionNoHeal) && !PotionEffectM3.isPotion(root, PotionM3.potionLifeRegenerationBlock);
	}
}
