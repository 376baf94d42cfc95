/*
 * Selects which effect class doScript builds; each constant maps to one case.
 */
package project.studio.manametalmod.hudgui;

public enum HUDFXScriptType
{
	General_ScreenBreak,

	Skill_IaijutsuInstantSeverance
}
