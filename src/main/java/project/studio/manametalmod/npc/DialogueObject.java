package project.studio.manametalmod.npc;

import net.minecraft.entity.EntityLivingBase;

/**
 * One line of an NPC dialogue: its text (looked up by key in DialogueScriptM3.languageMap, the key
 * itself when missing), who says it (an entity, an entity class to build, or an entity id in the
 * client world) and what happens when it is answered.
 */
public class DialogueObject
{
	public final String key;
	public String text;
	public DialogueType type = DialogueType.Normal;
	public EntityLivingBase NPC;
	public Class abstractEntity;
	/**
	 * -1 means no entity id.
	 */
	public int npcEntityID = -1;
	/** Shown instead of the speaker's own name when set. */
	public String overlayNPCName;
	public DialogueEvent event;
	/** DualSelect: the labels of the two choices and the text each answers with. */
	public String select1Button = "", select2Button = "";
	public String select1Text = "", select2Text = "";

	public DialogueObject(String key)
	{
		this.key = key;
		// The language map may be null. Then, and for a missing key, the key itself is shown as
		// the text.
		String text = DialogueScriptM3.languageMap == null ? null : DialogueScriptM3.languageMap.get(key);
		this.text = text == null ? key : text;
	}

	/**
	 * Returns this, so setters can be chained.
	 */
	public DialogueObject setNPCEntity(EntityLivingBase entity)
	{
		this.NPC = entity;
		return this;
	}

	public DialogueObject setEvent(DialogueEvent event)
	{
		this.event = event;
		return this;
	}
}
