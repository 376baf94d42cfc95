/*
 * A client screen previews one career at a time before the player chooses it. It shows the career
 * icon, three rows of seven spell icons, weapon and difficulty text, a six-axis radar chart and
 * spell tooltips built from Spell stats. CareerID drives all of it: changeCareer reloads the chart
 * targets, the spell ID arrays and the custom data after the arrow buttons or an icon click change
 * the career. func_73876_c grows the chart values each tick toward their targets, so the chart
 * animates after every switch. The confirm button sends the chosen career to the server and then
 * closes through the player.
 */
package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.network.MessageCareerSet;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.CustomCareerData;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.GuiSkill;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;

public class GuiCareer extends GuiScreenBase {

	public static final ResourceLocation texturebase1 = new ResourceLocation(
			"manametalmod:textures/gui/GuiCareer1.png");
	public static final ResourceLocation texturebase2 = new ResourceLocation(
			"manametalmod:textures/gui/GuiCareer2.png");
	public static final ResourceLocation careerIcon = new ResourceLocation(
			"manametalmod:textures/gui/careerIcon.png");

	public ManaButton ButtonOK;
	public ManaButton ButtonL;
	public ManaButton ButtonR;

	/**
	 * Career now shown; it starts at Swordsman, and the constructor reads this career's chart
	 * targets and spell arrays.
	 */
	public CareerCore CareerID = CareerCore.Swordsman;

	/**
	 * Animated radar values, raised each tick toward the matching CDDmax entry and reset to zero
	 * by changeCareer so the chart grows again.
	 */
	public int[] data = new int[6];
	/**
	 * Target radar values; the constructor and changeCareer replace this array with the current
	 * career's CDD.data.
	 */
	public int[] CDDmax = new int[6];

	/**
	 * Spell IDs for tiers 1 to 3; the tooltip loops index them 0 to 6, so each array needs at
	 * least seven entries.
	 */
	public SpellID[] spellIDsLV1, spellIDsLV2, spellIDsLV3;

	/**
	 * Custom career data, set only by changeCareer; the title reads it only while
	 * CareerID.customCareer is also true, so a value left from an earlier custom career is ignored
	 * for built-in ones.
	 */
	public CustomCareerData CCD = null;

	/**
	 * Loads chart targets and spell arrays for the starting career; SpellData.spell_array must
	 * hold an entry for it.
	 */
	public GuiCareer() {
		super(256, 256);
		xSize = 256;
		ySize = 256;
		this.CDDmax = CareerID.CDD.data;

		spellIDsLV1 = SpellData.spell_array.get(CareerID).LV1;
		spellIDsLV2 = SpellData.spell_array.get(CareerID).LV2;
		spellIDsLV3 = SpellData.spell_array.get(CareerID).LV3;
	}

	/**
	 * Button IDs 0, 1 and 2 match the cases in func_146284_a; the list is cleared first so a
	 * repeated init does not stack duplicate buttons.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		ButtonOK = new ManaButton(0, posX + 71, posY + 237, 115, 16,
				MMM.getTranslateText("career.name.yep87"), 9, true);
		ButtonL = new ManaButton(1, posX + 71, posY + 26, 35, 16, "<<", 10,
				true);
		ButtonR = new ManaButton(2, posX + 149, posY + 26, 35, 16, ">>", 10,
				true);

		this.field_146292_n.clear();

		this.field_146292_n.add(ButtonOK);
		this.field_146292_n.add(ButtonL);
		this.field_146292_n.add(ButtonR);

	}

	// 256x256テクスチャ基準で矩形を描画
	public void drawTexturedModalRectS(int x, int y, int u, int v, int width,
			int height) {
		// 0.00390625 is 1/256, turning texel coordinates into 0..1 texture space; for example u =
		// 21 with width 20 spans 0.082 to 0.160.
		float uScale = 0.00390625F;
		float vScale = 0.00390625F;
		Tessellator tessellator = Tessellator.field_78398_a;
		// Vertices go bottom-left, bottom-right, top-right, top-left, each pairing a screen corner
		// with the matching texel corner.
		tessellator.func_78382_b();
		tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 1.0F);
		tessellator.func_78374_a((double) (x + 0), (double) (y + height),
				(double) this.field_73735_i, (double) ((float) (u + 0) * uScale),
				(double) ((float) (v + height) * vScale));
		tessellator.func_78374_a((double) (x + width), (double) (y + height),
				(double) this.field_73735_i,
				(double) ((float) (u + width) * uScale),
				(double) ((float) (v + height) * vScale));
		tessellator.func_78374_a((double) (x + width), (double) (y + 0),
				(double) this.field_73735_i, (double) ((float) (u + width) * uScale),
				(double) ((float) (v + 0) * vScale));
		tessellator.func_78374_a((double) (x + 0), (double) (y + 0),
				(double) this.field_73735_i, (double) ((float) (u + 0) * uScale),
				(double) ((float) (v + 0) * vScale));
		tessellator.func_78381_a();
	}

	/**
	 * Blending is enabled before the textures so their alpha shows, then disabled and the colour
	 * reset so later drawing is not tinted.
	 */
	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks,
			int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.field_146297_k.func_110434_K().func_110577_a(texturebase1);
		// The first 256-wide texture starts 32 pixels left of guiLeft and the second starts at
		// guiLeft + 224, so together they form one 512-pixel-wide panel.
		drawTexturedModalRectS(guiLeft - 32, guiTop, 0, 0, xSize, ySize);
		this.field_146297_k.func_110434_K().func_110577_a(texturebase2);
		drawTexturedModalRectS(guiLeft + 224, guiTop, 0, 0, xSize, ySize);
		// Each skill row binds its own texture, so the career icon must be drawn with careerIcon
		// bound first.
		drawCareerIcon();
		drawSkillLV1();
		drawSkillLV2();
		drawSkillLV3();

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX,
			int mouseY) {
		// Custom careers with loaded data are titled by their MODID and name; every other case
		// uses the numeric career ID key.
		drawStringSuper(
				((CareerID.customCareer && CCD != null) ? MMM
						.getTranslateText("career.type." + CCD.MODID + "."
								+ CCD.name)
						: MMM.getTranslateText("career.type.name."
								+ CareerID.getID())), 13, 4, 230, 0xFFFFFF);
		field_146289_q.func_78279_b(StatCollector
				.func_74838_a("career.type.info." + this.CareerID.toString()),
				16, 211, 224, 0xFFFFFF);
		// One star glyph per difficulty point, so difficulty 3 gives three glyphs and 0 gives an
		// empty string.
		String star = "";
		for (int s = 0; s < CareerID.CDD.difficulty; s++) {
			star += "\ue014";
		}
		drawStringSuper(
				MMM.getTranslateText("gui.career.useweapon"),
				-30, 151, 111, 0xFFFFFF);
		drawStringSuper(
				MMM.getTranslateText(this.CareerID.CDD.weapon),
				-30, 161, 111, 0xFFFFFF);
		drawStringSuper(
				MMM.getTranslateText("gui.career.difficulty"),
				175, 151, 111, 0xFFFFFF);
		drawStringSuper(star, 175, 161, 111,
				0xFFFFFF);
		// 六角形レーダーチャート
		GuiRadarChartRenderer.drawRadarHex(128, 165, 35, data, -15060148,
				-2008774486, 1429449471, -10040065);
		// ラベル
		for (int s = 0; s < 6; s++) {
			// Label keys data.0 to data.5 pair with the same indices of data drawn on the chart.
			String text = MMM.getTranslateText("gui.career.display.data." + s);
			// In drawGuiContainerForegroundLayer, we are already in GUI-local space,
			// so the offset passed is 0
			int[] labelPos = GuiRadarChartRenderer.getRadarLabelPos(field_146297_k.field_71466_p, 
					128, 165, 35, s, text, 0);
			field_146297_k.field_71466_p.func_78261_a(
					EnumChatFormatting.YELLOW + text, 
					labelPos[0], labelPos[1], 0xFFFFFF);
		}
	}

	/**
	 * Column u = 21 * spellIndexUV selects this career's strip in the bound texture and v steps 21
	 * per spell, while screen x steps 22; for s = 3 the slot sits at guiLeft + 117 with v = 63.
	 * Rows at y 53, 75 and 97 match the tooltip hit boxes.
	 */
	public void drawSkillLV1() {
		GuiSkill.bindTextureSkill(CareerID.customCareer, 1,
				CareerID.spellIconType, this.field_146297_k, CareerID);
		for (int s = 0; s < 7; s++) {
			this.drawTexturedModalRectS(guiLeft + 51 + 22 * s, guiTop + 53,
					21 * CareerID.spellIndexUV, 0 + 21 * s, 20, 20);
		}
	}

	/**
	 * Same layout as tier 1, one row lower at y 75 with the tier 2 texture.
	 */
	public void drawSkillLV2() {
		GuiSkill.bindTextureSkill(CareerID.customCareer, 2,
				CareerID.spellIconType, this.field_146297_k, CareerID);
		for (int s = 0; s < 7; s++) {
			this.drawTexturedModalRectS(guiLeft + 51 + 22 * s, guiTop + 75,
					21 * CareerID.spellIndexUV, 0 + 21 * s, 20, 20);
		}
	}

	/**
	 * Same layout as tier 1, at y 97 with the tier 3 texture.
	 */
	public void drawSkillLV3() {
		GuiSkill.bindTextureSkill(CareerID.customCareer, 3,
				CareerID.spellIconType, this.field_146297_k, CareerID);
		for (int s = 0; s < 7; s++) {
			this.drawTexturedModalRectS(guiLeft + 51 + 22 * s, guiTop + 97,
					21 * CareerID.spellIndexUV, 0 + 21 * s, 20, 20);
		}
	}

	public void drawCareerIcon() {
		this.field_146297_k.func_110434_K().func_110577_a(careerIcon);
		// The icon sheet holds seven 35-pixel cells per row and draws 34 of them; ordinal 9 gives
		// row 1, column 2, so u = 70 and v = 35.
		int row = CareerID.ordinal() / 7;
		this.drawTexturedModalRectS(guiLeft + 111, guiTop + 18,
				0 + CareerID.ordinal() % 7 * 35, 0 + row * 35, 34, 34);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		DrawTooltipScreenBase(mouseX, mouseY,
				111, 33, 34, 34,
				MMM.getTranslateText("career.type.name." + CareerID.getID()));
		// The first spell slot under the mouse draws its tooltip and returns, so at most one spell
		// tooltip appears per frame.
		for (int s = 0; s < 7; s++) {
			if (drawSpellTooltip(mouseX, mouseY, 51 + 22 * s, 53, 20, 20, s,
					spellIDsLV1))
				return;
		}
		for (int s = 0; s < 7; s++) {
			if (drawSpellTooltip(mouseX, mouseY, 51 + 22 * s, 75, 20, 20, s,
					spellIDsLV2))
				return;
		}
		for (int s = 0; s < 7; s++) {
			if (drawSpellTooltip(mouseX, mouseY, 51 + 22 * s, 97, 20, 20, s,
					spellIDsLV3))
				return;
		}
	}

	/**
	 * Returns true whenever the mouse is over the slot, even if no Spell is found; both bounds are
	 * strict, so the slot's edge pixels do not count.
	 */
	public boolean drawSpellTooltip(int mousex, int mousey, int x, int y,
			int sizex, int sizey, int skilltype, SpellID[] ID) {
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		if (mousex > (posX + x) && mousex < (posX + x + sizex)) {
			if (mousey > (posY + y) && mousey < (posY + y + sizey)) {

				SpellID spellID = ID[skilltype];
				// A null Spell falls to the "unknown skill" branch below instead of reading stats.
				Spell spell = SpellData.getData(this.CareerID, spellID);
				if (spell != null) {
					String skill_name = spellID.toString();
					String skill_lore = skill_name + ".lore";

					String timedata = " " + MMM.getTranslateText("BaseSkillMagicBook.coldCD.s");

					List<String> list0 = new ArrayList<String>(16);

					list0.add(EnumChatFormatting.GREEN
							+ MMM.getTranslateText(skill_name));

					// loreの表示 \nの処理をする。
					String translateSkill = MMM.getTranslateText(skill_lore);
					// Key placeholders in the lore are swapped for the current key codes before
					// wrapping to 200 pixels.
					list0.addAll(this.field_146289_q.func_78271_c(
							translateSkill
									.replace("%KEY%WK%", GuiSkill.keyWeaponCode)
									.replace("%KEY%SP%", GuiSkill.keySPCode),
							200));

					addSpellLoreData(spell, list0);

					// Holding left shift adds ID, career, tier, custom flag and the Spell class
					// name.
					if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
						list0.add(EnumChatFormatting.YELLOW
								+ spellID.toString() + " / "
								+ spell.careerType.toString() + " / tier: "
								+ spell.tier + " / custom: "
								+ spell.careerType.customCareer);
						list0.add(EnumChatFormatting.YELLOW
								+ spell.getClass().getName());
					}

					// 出力
					drawHoveringText(list0, mousex, mousey,
							this.field_146289_q);
				} else {
					List<String> list0 = new ArrayList<String>(16);

					list0.add(EnumChatFormatting.GREEN + "unknown skill");

					drawHoveringText(list0, mousex, mousey,
							this.field_146289_q);
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Appends stat lines to any tooltip list, so it is static and needs no screen state. Each stat
	 * appears only when positive or non-null; ratio stats print times 100 truncated, so attack 1.5
	 * shows "150 %", and time stats carry the translated seconds suffix.
	 */
	public static void addSpellLoreData(Spell spell, List list) {

		String timedata = " " + MMM.getTranslateText("BaseSkillMagicBook.coldCD.s");

		list.add(EnumChatFormatting.GRAY
				+ MMM.getTranslateText("SpellData.spellClass")
				+ MMM.getTranslateText("spellClass."
						+ spell.spellClass.toString()));
		if (spell.attack > 0f)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.attack")
					+ ((int) (spell.attack * 100f)) + " %");
		if (spell.per_level_attack > 0f)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.per_level_attack")
					+ ((int) (spell.per_level_attack * 100f)) + " %");
		if (spell.count > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.count") + spell.count);
		if (spell.projectileCount > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.projectileCount")
					+ spell.projectileCount);
		if (spell.speed > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.speed") + spell.speed);
		if (spell.CD > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.CD") + spell.CD
					+ timedata);
		if (spell.time > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.time") + spell.time
					+ timedata);
		if (spell.getPer_level_time() > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.per_level_time")
					+ spell.getPer_level_time() + timedata);
		if (spell.needMagic > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.needMagic")
					+ spell.needMagic);
		if (spell.true_physical_attack > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.true_physical_attack")
					+ spell.true_physical_attack);
		if (spell.true_magic_attack > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.true_magic_attack")
					+ spell.true_magic_attack);

		if (spell.dotDamage > 0f)
			list.add(EnumChatFormatting.GREEN
					+ MMM.getTranslateText("SpellData.dotDamage")
					+ ((int) (spell.dotDamage * 100f)) + " %");
		if (spell.dotTime > 0)
			list.add(EnumChatFormatting.GREEN
					+ MMM.getTranslateText("SpellData.dotTime") + spell.dotTime
					+ timedata);
		if (spell.ridicule_time > 0)
			list.add(EnumChatFormatting.YELLOW
					+ MMM.getTranslateText("SpellData.ridicule_time")
					+ spell.ridicule_time + timedata);

		if (spell.healPower > 0)
			list.add(EnumChatFormatting.RED
					+ MMM.getTranslateText("SpellData.healPower")
					+ spell.healPower);
		if (spell.pre_heal_power > 0)
			list.add(EnumChatFormatting.RED
					+ MMM.getTranslateText("SpellData.pre_heal_power")
					+ spell.pre_heal_power);
		if (spell.temporaryHP > 0)
			list.add(EnumChatFormatting.RED
					+ MMM.getTranslateText("SpellData.temporaryHP")
					+ spell.temporaryHP);
		if (spell.pre_temporary_HP > 0)
			list.add(EnumChatFormatting.RED
					+ MMM.getTranslateText("SpellData.pre_temporary_HP")
					+ spell.pre_temporary_HP);

		if (spell.range > 0)
			list.add(EnumChatFormatting.WHITE
					+ MMM.getTranslateText("SpellData.range") + spell.range);
		if (spell.aoe_range > 0)
			list.add(EnumChatFormatting.WHITE
					+ MMM.getTranslateText("SpellData.aoe_range")
					+ spell.aoe_range);

		if (spell.weapon != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.weapon")
					+ spell.weapon.getTranslationName());
		if (spell.elements != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.elements")
					+ spell.elements.getTranslationName());
		if (spell.spelltype != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.spelltype")
					+ spell.spelltype.getTranslationName());

		if (spell.dot_weapon != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.dot_weapon")
					+ spell.dot_weapon.getTranslationName());
		if (spell.dot_elements != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.dot_elements")
					+ spell.dot_elements.getTranslationName());
		if (spell.dot_spelltype != null)
			list.add(EnumChatFormatting.GRAY
					+ MMM.getTranslateText("SpellData.dot_spelltype")
					+ spell.dot_spelltype.getTranslationName());

		// 合計出力
		if (spell.attack > 0f) {
			float attackdata = spell.attack * 100f;
			// The max-level figure adds ten levels of per_level_attack. With attack 1.2,
			// per_level_attack 0.1, count 3 and projectileCount 2, the total is 120 * 3 * 2 = 720
			// % and the max is 220 * 6 = 1320 %. projectileCount is used only when count is also
			// positive.
			float attackdatamaxlv = spell.attack * 100f
					+ spell.per_level_attack * 10f * 100f;
			if (spell.count > 0 && spell.projectileCount > 0) {
				attackdata *= spell.count;
				attackdata *= spell.projectileCount;
				attackdatamaxlv *= spell.count;
				attackdatamaxlv *= spell.projectileCount;
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattack")
						+ ((int) attackdata)
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) attackdatamaxlv) + " %");
			} else if (spell.count > 0) {
				attackdata *= spell.count;
				attackdatamaxlv *= spell.count;
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattack")
						+ ((int) attackdata)
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) attackdatamaxlv) + " %");
			} else {
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattack")
						+ ((int) attackdata)
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) attackdatamaxlv) + " %");
			}

			// Recomputed because the total block above multiplied both values in place.
			attackdata = spell.attack * 100f;
			attackdatamaxlv = spell.attack * 100f + spell.per_level_attack
					* 10f * 100f;
			// Per-second figures divide by CD; the example with CD 4 gives 180 % and 330 %. When
			// CD is not positive the undivided totals are shown, so there is no division by zero.
			if (spell.count > 0 && spell.projectileCount > 0 && spell.CD > 0) {
				attackdata *= spell.count;
				attackdata *= spell.projectileCount;
				attackdatamaxlv *= spell.count;
				attackdatamaxlv *= spell.projectileCount;
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattackdps")
						+ ((int) (attackdata / spell.CD))
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) (attackdatamaxlv / spell.CD)) + " %");
			} else if (spell.count > 0 && spell.CD > 0) {
				attackdata *= spell.count;
				attackdatamaxlv *= spell.count;
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattackdps")
						+ ((int) (attackdata / spell.CD))
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) (attackdatamaxlv / spell.CD)) + " %");
			} else if (spell.CD > 0) {
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattackdps")
						+ ((int) (attackdata / spell.CD))
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) (attackdatamaxlv / spell.CD)) + " %");
			} else {
				list.add(EnumChatFormatting.LIGHT_PURPLE
						+ MMM.getTranslateText("SpellData.totalattackdps")
						+ ((int) attackdata)
						+ " %"
						+ MMM.getTranslateText("SpellData.maxlv")
						+ ((int) attackdatamaxlv) + " %");
			}
		}

		// Total DoT is dotDamage * dotTime * 100, so 0.2 over 5 gives 100 %.
		if (spell.dotDamage > 0f && spell.dotTime > 0) {
			list.add(EnumChatFormatting.GREEN
					+ MMM.getTranslateText("SpellData.totaldot")
					+ ((int) (spell.dotDamage * (float) spell.dotTime * 100f))
					+ " %");
		}
		// Shown only when both heal values are positive; the pre-heal part counts ten times.
		if (spell.healPower > 0 && spell.pre_heal_power > 0) {
			list.add(EnumChatFormatting.RED
					+ MMM.getTranslateText("SpellData.totalheal")
					+ (spell.healPower + spell.pre_heal_power * 10));
		}
		// Added for every spell, even when the multiplier is zero.
		list.add(EnumChatFormatting.YELLOW
				+ MMM.getTranslateText("SpellData.cooldownReductionMultiplier")
				+ ((int) (spell.cooldownReductionMultiplier * 100f))+" %");
		
	}

	@Override
	public void func_73864_a(int pMouseX, int pMouseY, int mouseButton) {
		super.func_73864_a(pMouseX, pMouseY, mouseButton);
		// The hit box matches the drawn icon at 111, 18, 34 by 34.
		if (this.isMouseBox(pMouseX, pMouseY, 111, 18, 34, 34)) {
			// 職業アイコンをクリックするとランダムな職業に切り替える
			CareerCore temp = CareerCore.Swordsman;
			// Draws random careers from the world's random source until one is known and differs
			// from the current one; after 9999 misses the last draw is used as is.
			for (int s = 0; s < 9999; s++) {
				temp = CareerCore.values[this.field_146297_k.field_71441_e.field_73012_v
						.nextInt(CareerCore.values().length)];
				if (!temp.unknown && temp != this.CareerID)
					break;
			}
			// The cat sound plays on every icon click, then changeCareer reloads the data for the
			// new career.
			this.CareerID = temp;
			this.field_146297_k
					.func_147118_V()
					.func_147682_a(
							PositionedSoundRecord.func_147674_a(new ResourceLocation(
									"mob.cat.meow"), 1.0F));
			changeCareer();
			return;
		}
	}

	@Override
	public boolean func_73868_f() {
		return false;
	}

	public CareerCore nextNonUnknown() {
		CareerCore[] careers = CareerCore.values();
		// Starts one past the current career and wraps, checking every entry once; if the current
		// one is the only known career it comes back, and if all are unknown Swordsman is
		// returned. With ten careers and ordinal 9, the search starts at 0.
		int nextIndex = (CareerID.ordinal() + 1) % careers.length;
		for (int s = 0; s < careers.length; s++) {
			if (!careers[nextIndex].unknown) {
				return careers[nextIndex];
			}
			nextIndex = (nextIndex + 1) % careers.length;
		}
		return CareerCore.Swordsman; // fallback
	}

	public CareerCore previousNonUnknown() {
		CareerCore[] careers = CareerCore.values();
		// Adding careers.length keeps the index non-negative, since Java's % can return a negative
		// value; from ordinal 0 the search starts at the last career.
		int prevIndex = (CareerID.ordinal() - 1 + careers.length) % careers.length;
		for (int i = 0; i < careers.length; i++) {
			if (!careers[prevIndex].unknown) {
				return careers[prevIndex];
			}
			prevIndex = (prevIndex - 1 + careers.length) % careers.length;
		}
		return CareerCore.Swordsman; // fallback
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		// Each tick adds max(1, target / 5), so a value can overshoot for one tick before the else
		// branch clamps it. With target 23 the step is 4, giving 4, 8, ..., 24 and then 23; with
		// target 7 the step is 1.
		for (int s = 0; s < 6; s++) {
			if (data[s] < CDDmax[s]) {
				data[s] += Math.max(1, CDDmax[s] / 5);
			} else {
				data[s] = CDDmax[s];
			}
		}
	}

	/**
	 * Call after every CareerID change; SpellData.spell_array needs an entry for the new career,
	 * and CCD changes only for custom careers found in EventSpell.CustomSpellDataList.
	 */
	public void changeCareer() {

		Arrays.fill(data, 0);
		this.CDDmax = CareerID.CDD.data;
		spellIDsLV1 = SpellData.spell_array.get(CareerID).LV1;
		spellIDsLV2 = SpellData.spell_array.get(CareerID).LV2;
		spellIDsLV3 = SpellData.spell_array.get(CareerID).LV3;

		if(CareerID.customCareer&&EventSpell.CustomSpellDataList.containsKey(CareerID))
			CCD=EventSpell.CustomSpellDataList.get(CareerID);
	}

	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:
			// Sends the shown career's ID with 0 as the second value, then closes through the
			// player.
			PacketHandlerMana.INSTANCE.sendToServer(
					new MessageCareerSet(CareerID.getID(), 0));
			field_146297_k.field_71439_g.func_71053_j();
			break;
		case 1:
			// Arrows skip unknown careers and wrap around the enum in both directions.
			this.CareerID = previousNonUnknown();
			changeCareer();
			break;
		case 2:
			this.CareerID = nextNonUnknown();
			changeCareer();
			break;
		}
	}

}
