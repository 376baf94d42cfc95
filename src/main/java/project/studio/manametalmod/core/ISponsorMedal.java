package project.studio.manametalmod.core;

/**
 * A sponsor's key with the number it is paired with.
 */
public class ISponsorMedal
{
	public final String name;
	public final int id;

	public ISponsorMedal(String name, int id)
	{
		// Neither value is checked; both are set once here.
		this.name = name;
		this.id = id;
	}
}
