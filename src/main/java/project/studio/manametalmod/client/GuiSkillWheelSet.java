/*
 * Lets the player assign skills to the eight slots of a skill wheel by picking an icon from a
 * palette of up to three tiers and then clicking a wheel slot. Edits go into a private copy of the
 * career's spellWheel array. That copy is sent to the server with message id 2 when OK is pressed,
 * and again whenever the screen closes. One field, useskill, carries the held skill between
 * clicks: mouse clicks set or clear it, and the background pass draws it at the cursor and
 * highlights every slot while it is set. A slot value is -1 when empty, or 100 times the tier plus
 * a palette column, so 203 means tier 2, column 3.
 */
package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.network.MessageKeySet;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.GuiSkill;
import project.studio.manametalmod.spell.SpellID;

public class GuiSkillWheelSet extends GuiScreenBase {
	public static final ResourceLocation textures1 = new ResourceLocation("manametalmod:textures/gui/GuiSkillWheelSet1.png");
	public static final ResourceLocation textures2 = new ResourceLocation("manametalmod:textures/gui/GuiSkillWheelSet2.png");

	public GuiSkill gui;

	/**
	 * Working copy of the wheel, filled by the constructor; entry s belongs to the slot at
	 * list.get(s).
	 */
	public int[] data = null;
	/**
	 * Skill currently held by the cursor, or -1 when nothing is held; it uses the same encoding as
	 * data.
	 */
	public int useskill = -1;

	/**
	 * Top-left corners of the eight 30x30 wheel slots, relative to the panel, in clockwise screen
	 * order starting at the top.
	 */
	public List<int[]> list = new ArrayList(16);

	public GuiSkillWheelSet(GuiSkill gui) {
		super(256, 256);
		this.gui = gui;
		// Cloning keeps palette edits off the career until the packet is sent. The loops below
		// index data and list by each other's size, so spellWheel is expected to hold exactly
		// eight entries.
		data = gui.root.carrer.spellWheel.clone();
		list.add(new int[] { 115, 36});
		list.add(new int[] { 170, 60});
		list.add(new int[] { 192, 115});
		list.add(new int[] { 169, 170});
		list.add(new int[] { 113, 192});
		list.add(new int[] { 58, 170});
		list.add(new int[] { 36, 113});
		list.add(new int[] { 60, 60});
	}

	/**
	 * Shows a two-line tooltip when the mouse lies strictly inside the box at (X, Y), measured
	 * from the centred panel. A true result lets callers stop after the first hit, so tooltips
	 * never stack.
	 */
	public boolean DrawTooltipScreenTip(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY,
			String texts, String info) {
		int posX = (field_146294_l - this.xSize) / 2;
		int posY = (field_146295_m - this.ySize) / 2;
		if ((mouseX > posX + X) && (mouseX < posX + X + sizeX) && (mouseY > posY + Y)
				&& (mouseY < posY + Y + sizeY)) {
			this.drawHoveringText(Arrays.asList(new String[]{texts,info}), mouseX, mouseY, this.field_146289_q);
			return true;
		}
		return false;
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		int[] slotPos=null;
		// Filled slots are checked first, so a slot tooltip takes priority over the palette; empty
		// slots (-1) show nothing.
		for (int s = 0; s < list.size(); s++) {
			if (data[s]!=-1) {
				slotPos = list.get(s);
				String missID = MMM.getTranslateText("GuiSkillWheelSet.set.info.1");
				SpellID spellID = gui.getSpellID(data[s]);
				String spellName = spellID != null ? MMM.getTranslateText(spellID.toString()) : "unknown skill";
				if (DrawTooltipScreenTip(mouseX, mouseY, slotPos[0], slotPos[1], 30, 30, spellName, missID))return;
			}
		}

		// Palette rows sit right of the wheel at x 273 + s*22, with rows at y 18, 40 and 62.
		// Column 4 of row 2, for example, has id 204 and spans x 361 to 381. Tooltips appear for
		// all three rows whatever the career's transfer flags are.
		for (int s = 0; s < 7; s++) {
			String missID = MMM.getTranslateText("GuiSkillWheelSet.set.info.2");
			SpellID spellID = gui.getSpellID(100 + s);
			String spellName = spellID != null ? MMM.getTranslateText(spellID.toString()) : "unknown skill";
			if (DrawTooltipScreenTip(mouseX, mouseY, 273 + s * 22, 18, 20, 20, spellName, missID))return;
		}
		for (int s = 0; s < 7; s++) {
			String missID = MMM.getTranslateText("GuiSkillWheelSet.set.info.2");
			SpellID spellID = gui.getSpellID(200 + s);
			String spellName = spellID != null ? MMM.getTranslateText(spellID.toString()) : "unknown skill";
			if (DrawTooltipScreenTip(mouseX, mouseY, 273 + s * 22, 40, 20, 20, spellName, missID))return;
		}
		for (int s = 0; s < 7; s++) {
			String missID = MMM.getTranslateText("GuiSkillWheelSet.set.info.2");
			SpellID spellID = gui.getSpellID(300 + s);
			String spellName = spellID != null ? MMM.getTranslateText(spellID.toString()) : "unknown skill";
			if (DrawTooltipScreenTip(mouseX, mouseY, 273 + s * 22, 62, 20, 20, spellName, missID))return;
		}
	}

	@Override
	public void func_146284_a(GuiButton button) {
		// Button 0 is the OK button built in the init method; it sends the wheel and returns to
		// the parent skill screen.
		if (button.field_146127_k == 0) {
			PacketHandlerMana.INSTANCE.sendToServer(new MessageKeySet(2, this.data,new int[1],new int[1]));
			this.field_146297_k.func_147108_a(this.gui);
		}
	}

	@Override
	public void func_146281_b() {
		super.func_146281_b();
		// Sending here as well keeps the server in step when the screen is left some other way
		// than through OK.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKeySet(2, this.data,new int[1],new int[1]));
	}

	/**
	 * Maps a uvWidth by uvHeight region of the bound texture onto a quad of any size; the wheel
	 * uses it to stretch a 20x20 icon to 30x30. With u 42 on a 256-wide texture, minU is 42/256,
	 * about 0.164, and maxU is 62/256, about 0.242.
	 */
	public static void drawTexturedRectScaled(int x, int y, int drawWidth, int drawHeight, int u, int v, int uvWidth,
			int uvHeight, int textureWidth, int textureHeight) {
		float minU = (float) u / (float) textureWidth;
		float maxU = (float) (u + uvWidth) / (float) textureWidth;
		float minV = (float) v / (float) textureHeight;
		float maxV = (float) (v + uvHeight) / (float) textureHeight;
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(x, y + drawHeight, 0.0D, minU, maxV);
		tessellator.func_78374_a(x + drawWidth, y + drawHeight, 0.0D, maxU, maxV);
		tessellator.func_78374_a(x + drawWidth, y, 0.0D, maxU, minV);
		tessellator.func_78374_a(x, y, 0.0D, minU, minV);
		tessellator.func_78381_a();
	}

	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
		this.field_146297_k.func_110434_K().func_110577_a(textures1);
		this.func_73729_b(this.guiLeft, this.guiTop, 0, 0, this.xSize, this.xSize);
		this.field_146297_k.func_110434_K().func_110577_a(textures2);
		// Palette panel, placed just right of the 256-wide wheel texture.
		this.func_73729_b(this.guiLeft + 255, this.guiTop, 0, 0, 188, 100);

		int V = 0;
		int[] slotPos=null;
		// Each tier has its own icon texture. A career's icons sit in one column at u =
		// spellIndexUV*21, stepping 21 pixels per icon.
		GuiSkill.bindTextureSkill(gui.customCareer, 1, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
		if(useskill>=100&&useskill<200){
			this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV *21, (useskill % 10) * 21, 20, 20);
		}
		for (int s = 0; s < 7; s++) {
			V = (gui.root.carrer.spellWheel[s] % 10) * 21;
			// Draws icon s of tier 1 in palette row y 18.
			this.func_73729_b(this.guiLeft + 273 + s * 22, this.guiTop + 18, this.gui.CareerID.spellIndexUV *21, s * 21, 20, 20);
		}
		for (int s = 0; s < data.length; s++) {
			// Only tier-1 values are drawn while the tier-1 texture is bound; value 103 takes icon
			// v = 3*21 = 63.
			if (data[s]>=100&&data[s]<200) {
				slotPos = list.get(s);
				drawTexturedRectScaled(this.guiLeft + slotPos[0], this.guiTop + slotPos[1], 30, 30, this.gui.CareerID.spellIndexUV *21,(data[s] % 10) * 21, 20,20, 256,256);
			}
		}
		// Tier 2 and tier 3 appear only once the matching transfer flag is set, both in the
		// palette and in the wheel slots.
		if (gui.root.carrer.isTransfer2) {
			GuiSkill.bindTextureSkill(gui.customCareer, 2, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
			if(useskill>=200){
				this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV * 21, (useskill % 10) * 21, 20, 20);
			}
			for (int s = 0; s < 7; s++) {
				V = ((gui.root.carrer.spellWheel[s] % 10) * 21);
				this.func_73729_b(this.guiLeft + 273 + s * 22, this.guiTop + 40, this.gui.CareerID.spellIndexUV *21, s * 21, 20, 20);
			}
			for (int s = 0; s < data.length; s++) {
				if (data[s]>=200&&data[s]<300) {
					slotPos = list.get(s);
					drawTexturedRectScaled(this.guiLeft + slotPos[0], this.guiTop + slotPos[1], 30, 30, this.gui.CareerID.spellIndexUV *21,(data[s] % 10) * 21, 20,20, 256,256);
				}
			}
		}
		if (gui.root.carrer.isTransfer3) {
			GuiSkill.bindTextureSkill(gui.customCareer, 3, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
			if(useskill>=300){
				this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV *21, (useskill % 10) * 21, 20, 20);
			}
			for (int s = 0; s < 7; s++) {
				V = ((gui.root.carrer.spellWheel[s] % 10) * 21);
				this.func_73729_b(this.guiLeft + 273 + s * 22, this.guiTop + 62, this.gui.CareerID.spellIndexUV *21, s * 21, 20, 20);
			}
			for (int s = 0; s < data.length; s++) {
				if (data[s]>=300&&data[s]<400) {
					slotPos = list.get(s);
					drawTexturedRectScaled(this.guiLeft + slotPos[0], this.guiTop + slotPos[1], 30, 30, this.gui.CareerID.spellIndexUV *21,(data[s] % 10) * 21, 20,20, 256,256);
				}
			}
		}
		
		
		// While a skill is held, every slot gets a white overlay whose alpha follows
		// EventPlayerClient.sinValue around a 0.2 base, marking the drop targets.
		if(useskill!=-1){
			for (int s = 0; s < list.size(); s++) {
				slotPos = list.get(s);
				GuiUtilsM3.drawRectRGB(slotPos[0]+this.guiLeft, slotPos[1]+this.guiTop, 28, 28, 0xffffff, 0.2F+EventPlayerClient.sinValue*0.5f, this.field_73735_i);
			}
		}

		// The held icon is drawn last so it lies over the wheel. The thresholds are cumulative, so
		// a tier-3 skill is drawn with textures 1, 2 and 3 in turn, and the tier-3 one ends on
		// top.
		if(useskill>=100){
			GuiSkill.bindTextureSkill(gui.customCareer, 1, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
			this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV *21, (useskill % 10) * 21, 20, 20);
		}
		if(useskill>=200){
			GuiSkill.bindTextureSkill(gui.customCareer, 2, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
			this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV * 21, (useskill % 10) * 21, 20, 20);
		}
		if(useskill>=300){
			GuiSkill.bindTextureSkill(gui.customCareer, 3, gui.spellIconType, this.field_146297_k, this.gui.CareerID);
			this.func_73729_b(mouseX, mouseY, this.gui.CareerID.spellIndexUV *21, (useskill % 10) * 21, 20, 20);
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int x, int y) {
		this.drawStringSuper(MMM.getTranslateText("key.manametalmod.keySkillWheel"), 82, 4, 0x5e, 0xffFfFf);
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Only columns 2, 3 and 4 of row 1 can be picked; a hit sets the held skill and ends the
		// click.
		for (int s = 0; s < 7; s++) {// 小技能点击
			if(s==0||s==1||s==5||s==6)continue;
			if (isMouseBox(mouseX, mouseY, 273 + s * 22, 18, 20, 20)) {
				this.useskill= 100+s;
				return;
			}
		}
		for (int s = 0; s < 7; s++) {// 小技能点击
			// Rows 2 and 3 are clickable only after the matching transfer. A hit on column 0, 4 or
			// 5 is passed over, and the loop goes on to the next column.
			if (gui.root.carrer.isTransfer2 && isMouseBox(mouseX, mouseY, 273 + s * 22, 40, 20, 20)) {
				if(s==0||s==4||s==5)continue;
				this.useskill= 200+s;
				return;
			}
		}
		for (int s = 0; s < 7; s++) {// 小技能点击
			if (gui.root.carrer.isTransfer3 && isMouseBox(mouseX, mouseY, 273 + s * 22, 62, 20, 20)) {
				if(s==0||s==4||s==5)continue;
				this.useskill= 300+s;
				return;
			}
		}
		
		// While holding a skill, a click on any slot overwrites that slot and empties the hand; a
		// click elsewhere keeps the skill held.
		if(this.useskill!=-1){
			int[] slotPos=null;
			for (int s = 0; s < list.size(); s++) {
				slotPos = list.get(s);
				if (isMouseBox(mouseX, mouseY, slotPos[0], slotPos[1], 30, 30)) {
					data[s] =useskill;
					this.useskill = -1;
					return;
				}
			}
		}else{
			int[] slotPos=null;
			for (int s = 0; s < list.size(); s++) {
				slotPos = list.get(s);
				if (isMouseBox(mouseX, mouseY, slotPos[0], slotPos[1], 30, 30)) {
					// With an empty hand, the right button (1) clears the slot and any other
					// button lifts the slot's value into the hand. Picking up an empty slot yields
					// -1, so nothing ends up held.
					if(mouseButton==1)this.useskill =-1;
					else this.useskill =data[s];
					data[s]=-1;
					return;
				}
			}
		}
	}

	/**
	 * Clearing the button list first means reinitialising, for example after a resize, never
	 * duplicates the single OK button. The button sits 2 pixels under the 256-high panel.
	 */
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.clear();
		this.field_146292_n.add(new GuiButton(0, posX, posY + 258, 256, 20, MMM.getTranslateText("GuiSkillWheelSet.ok")));
	}
}
