package project.studio.manametalmod.produce.cuisine;

/**
 * A cooked dish: its tag counts the food groups it was made of (listAllmeatraw, listAllfruit, ...).
 */
public interface ICuisine
{
}
