package project.studio.manametalmod.mob;

import java.util.HashMap;
import java.util.Map;

/**
 * Mob data kept by class: mob_LV_map holds the level of each mob class that has one.
 */
public class MobData
{
	/**
	 * Keyed by class, so every mob of one class shares one level. A class with no entry gives null
	 * from get, not 0.
	 */
	public static final Map<Class, Integer> mob_LV_map = new HashMap<Class, Integer>();
}
