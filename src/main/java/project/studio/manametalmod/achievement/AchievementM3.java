package project.studio.manametalmod.achievement;

import java.util.ArrayList;
import java.util.List;

/**
 * The mod's achievements earned by items; AchievementItemSize is how many the list holds (none
 * are listed in this build).
 */
public class AchievementM3
{
	public static final List<AchievementItem> AchievementItemList = new ArrayList<AchievementItem>();
	/**
	 * Not tied to the list's size, so adding an entry without raising this leaves the two apart.
	 */
	public static int AchievementItemSize = 0;

}
