package project.studio.manametalmod.api;

/**
 * The kind of weapon item; WeaponCore pairs each career with one of them.
 */
public enum WeaponItemType
{
	/**
	 * Unknown is the first constant, ordinal 0; the rest are the career kinds.
	 */
	Unknown, Sword, Dagger, Hammer, Bow, Wand, MagicBook, Sickle, Fan, BlowingArrows, Katana, Javelin, ShortCane;
}
