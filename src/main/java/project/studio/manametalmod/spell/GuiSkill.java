package project.studio.manametalmod.spell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.client.GuiSkillWheelSet;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * The skill screen (GUI 220): the skills of the player's career by tier; button 100 opens the
 * skill wheel editor. Skills are named by code: tier * 100 + index (101 is LV1[1]).
 */
public class GuiSkill extends GuiScreenBase
{
	/** The key names the skill lore puts in for %KEY%WK% and %KEY%SP%. */
	public static String keyWeaponCode = "R";
	public static String keySPCode = "F";

	public final EntityPlayer player;
	public final ManaMetalModRoot root;
	public final CareerCore CareerID;
	public final boolean customCareer;
	public final int spellIconType;

	public GuiSkill(EntityPlayer player)
	{
		// The panel is 256 by 256; the skill wheel button sits just below it.
		super(256, 256);
		this.player = player;
		this.root = MMM.getEntityNBT(player);
		this.CareerID = CareerCore.getPlayerCarrer(this.root);
		this.customCareer = this.CareerID.customCareer;
		this.spellIconType = this.CareerID.spellIconType;
	}

	/** The skill of that code for the player's career, null for none. */
	public SpellID getSpellID(int code)
	{
		// A career with no entry in spell_array gives null here, so every code reads as no skill.
		SpellData.CareerSpells spells = SpellData.spell_array.get(this.CareerID);
		// Only codes 100 to 399 name a skill. For example, 99 and 400 both give null.
		if (spells == null || code < 100 || code >= 400)
		{
			return null;
		}
		// For example, code 205 picks LV2 and index 5. An index past the tier's length gives null
		// rather than throwing, as 150 does.
		SpellID[] tier = code < 200 ? spells.LV1 : code < 300 ? spells.LV2 : spells.LV3;
		int index = code % 100;
		return index < tier.length ? tier[index] : null;
	}

	/** Binds the icon sheet of the tier's skills: the career mod's own for a custom career. */
	public static void bindTextureSkill(boolean customCareer, int tier, int spellIconType, Minecraft mc, CareerCore career)
	{
		String domain = "manametalmod";
		// Only a custom career found in CustomSpellDataList takes its mod's domain; any other
		// career uses manametalmod.
		if (customCareer && EventSpell.CustomSpellDataList.containsKey(career))
		{
			domain = EventSpell.CustomSpellDataList.get(career).MODID;
		}
		// For example, tier 2 with icon type 1 binds
		// "manametalmod:textures/gui/skill/skill2_1.png".
		mc.func_110434_K().func_110577_a(new ResourceLocation(domain + ":textures/gui/skill/skill" + tier + "_" + spellIconType + ".png"));
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// The list is cleared first, so building the screen again does not add button 100 twice.
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(100, this.guiLeft, this.guiTop + 258, 256, 20, MMM.getTranslateText("key.manametalmod.keySkillWheel")));
	}

	@Override
	public void func_146284_a(GuiButton button)
	{
		// Without mod data for the player, the button does nothing.
		if (button.field_146127_k == 100 && this.root != null)
		{
			this.field_146297_k.func_147108_a(new GuiSkillWheelSet(this));
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY)
	{
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY)
	{
		this.drawStringSuper(MMM.getTranslateText("career.type.name." + this.CareerID.getID()), 13, 4, 230, 0xFFFFFF);
	}
}
