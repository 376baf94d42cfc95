package project.studio.manametalmod.npc;

/**
 * How a line of dialogue is answered: Normal with one OK button, DualSelect with two choices.
 */
public enum DialogueType
{
	Normal,
	/**
	 * Only DualSelect uses DialogueObject's select1/select2 fields.
	 */
	DualSelect
}
