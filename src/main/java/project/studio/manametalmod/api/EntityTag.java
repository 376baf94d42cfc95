package project.studio.manametalmod.api;

/**
 * Tags an entity may carry (see IEntityTag).
 */
public enum EntityTag
{
	/** Spells that pull or push entities leave it where it is. */
	NotTowable;
}
