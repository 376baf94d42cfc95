/*
 * Three kinds of antiquity; each gives its translation key, such as "AntiquitiesType.Relic" for
 * Relic.
 */
package project.studio.manametalmod.archeology;

/**
 * The kinds of antiquity.
 */
public enum AntiquitiesType
{
	Jewelry, Relic, Scripture;

	public String getTranslationName()
	{
		return "AntiquitiesType." + this.toString();
	}
}
