package project.studio.manametalmod.achievement;

import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;

/**
 * An achievement earned by an item: by type, when the item is crafted.
 */
public class AchievementItem
{
	public final Achievement achievement;
	public final ItemStack item;
	public final AchievementTriggerType type;

	/**
	 * Nothing is checked; a null item or type is stored as given.
	 */
	public AchievementItem(Achievement achievement, ItemStack item, AchievementTriggerType type)
	{
		this.achievement = achievement;
		this.item = item;
		this.type = type;
	}
}
