package project.studio.manametalmod.produce.cuisine;

/**
 * The kinds of food; each is an ore dictionary name its foods are listed under.
 */
public enum FoodType
{
	meatraw, fishraw, fruit;

	/** The ore dictionary name, e.g. "foodMeatraw". */
	public String getName()
	{
		// Only the first letter is raised: fishraw gives "foodFishraw".
		return "food" + Character.toUpperCase(this.name().charAt(0)) + this.name().substring(1);
	}
}
