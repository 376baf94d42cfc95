package project.studio.manametalmod.spell;

/**
 * The name of a career another mod adds (see EventSpell.CustomSpellDataList): the career screen
 * shows "career.type.MODID.name".
 */
public class CustomCareerData
{
	/**
	 * MODID goes into the translation key; name is kept as given.
	 */
	public final String MODID;
	public final String name;

	public CustomCareerData(String MODID, String name)
	{
		this.MODID = MODID;
		this.name = name;
	}
}
