package project.studio.manametalmod.damagesystem;

import project.studio.manametalmod.MMM;

/**
 * The injuries of the damage system; None is no injury.
 */
public enum DamageType
{
	None, Bruise, Laceration, Sprain, Strain, Fracture, Concussion, Skin, Foodpoisoning;

	public String getTranslationName()
	{
		// The key is "damages." plus the constant name, e.g. "damages.Bruise".
		return MMM.getTranslateText("damages." + this.toString());
	}
}
