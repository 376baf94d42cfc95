package project.studio.manametalmod.mob;

/**
 * A crystal a boss raises around itself.
 */
public interface IBlossCrystal
{
}
