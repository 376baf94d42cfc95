package project.studio.manametalmod.api;

/**
 * An entity on the players' side: the mod's attacks spare it and its heals reach it.
 */
public interface IFriendly
{
}
