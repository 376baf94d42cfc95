/*
 * Builds the mod's main in-game menu on the client: a 256x256 panel with five large tabs along the
 * top, a 3x2 grid of category buttons, twelve player-configured quick slots below them and a
 * backpack button at the bottom. The background pass, the label pass, the tooltip pass and the
 * click handler each recompute the same grid geometry, so a layout change must be made in all
 * four. A click is tried first against the tabs, then the quick slots, which pass their stored
 * action id to openUI, then the categories, which open a GuiMenuSub over this screen. openUI turns
 * an action id into either a new screen or a MessageManaSolt code sent to the server, with some
 * actions gated on the career level read at construction. The lock flag discards keyboard and
 * mouse input.
 */
package project.studio.manametalmod.guimenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.network.play.client.C16PacketClientStatus;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.ClientPacketHandle;
import project.studio.manametalmod.client.GuiCareer;
import project.studio.manametalmod.client.GuiFashionSet;
import project.studio.manametalmod.client.GuiHUDset;
import project.studio.manametalmod.client.GuiProduce;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.client.GuiSetdata;
import project.studio.manametalmod.client.GuiSkillSet;
import project.studio.manametalmod.client.GuiSpiritualPower;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.damagesystem.GuiDamageSystem;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mail.GuiMailWait;
import project.studio.manametalmod.manor.GuiManorEnter;
import project.studio.manametalmod.manor.MessageManor;
import project.studio.manametalmod.manor.MessageManorObject;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.MessageSoulInherit;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.specialization.GuiSpecialization;
import project.studio.manametalmod.target.GuiSeasonTarget;
import project.studio.manametalmod.target.GuiTarget;
import project.studio.manametalmod.team.GuiTeam;

public class GuiMenu extends GuiScreenBase {
	public static final ResourceLocation Textures = new ResourceLocation(MMM.getMODID(), "textures/gui/menu/GuiHudItemBase.png");
	public static final ResourceLocation Textures2 = new ResourceLocation(MMM.getMODID(), "textures/gui/menu/GuiHudItem256.png");
	/**
	 * Career level captured once in the constructor; the openUI level gates compare against this
	 * snapshot, so a level-up while the menu is open is not seen until a new GuiMenu is built.
	 */
	public int LV = 1;
	public ManaMetalModRoot root;
	/**
	 * While true, key presses and mouse clicks are dropped before reaching the base class; it
	 * starts false.
	 */
	public boolean lock = false;
	public GuiButton Button1;

	/**
	 * Reads the player's mod NBT root and career level, then loads the quick-slot layout so
	 * GuiMenuLayout.getMainQuick has data before the first draw; a client player must already
	 * exist because root is dereferenced at once.
	 */
	public GuiMenu() {
		super(256, 256);
		this.xSize = 256;
		this.ySize = 256;
		root = MMM.getEntityNBT(Minecraft.func_71410_x().field_71439_g);
		this.LV = root.carrer.getLv();
		GuiMenuLayout.load();
	}

	/**
	 * Clears the button list before adding, so a re-init after a resize does not stack duplicate
	 * buttons; only the backpack button is a real GuiButton, everything else is hit-tested by hand
	 * in ismousebox. It spans 224 pixels from x 14 and ends at y 253, inside the 256-pixel panel.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		this.field_146292_n.clear();
		this.field_146292_n.add(Button1 = new GuiButton(0, posX + 14, posY + 233, 224, 20, MMM.getTranslateText("GuiMenu.backpack")));
	}

	/**
	 * Matches on button id; Button1 is the only registered button, with id 0.
	 */
	@Override
	public void func_146284_a(GuiButton button) {
		if (button.field_146127_k == Button1.field_146127_k) {
			backpack();
		}
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float f, int mousex, int mousey) {
		// Resets the tint to opaque white so the panel texture is drawn with its own colours.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
		drawMainQuickSlots();
		GL11.glEnable(GL11.GL_BLEND);
	}

	/**
	 * Binds the sheet held by GuiMenuSub; a slot whose stored id has no object draws nothing,
	 * leaving the panel background visible.
	 */
	public void drawMainQuickSlots() {
		field_146297_k.func_110434_K().func_110577_a(GuiMenuSub.Textures2);
		// quick slots are laid out after the six category buttons
		for (int i = 0; i < 12; i++) {
			// Example: i = 0 gives cell 6, column 0, row 2, so x = guiLeft + 14 and y = guiTop +
			// 140; i = 11 gives cell 17, column 2, row 5, so x = guiLeft + 166 and y = guiTop +
			// 209.
			int slot = i + 6;
			int x = guiLeft + 14 + (slot % 3) * 76;
			int y = guiTop + 94 + (slot / 3) * 23;
			GuiMenuSubObject obj = GuiMenuSub.getObjectById(GuiMenuLayout.getMainQuick(i));
			if (obj != null) {
				// Draws the 72x20 slot frame from v 236, then the object's 20x20 icon over its
				// left end.
				this.func_73729_b(x, y, 0, 236, 72, 20);
				this.func_73729_b(x, y, obj.U, obj.V, 20, 20);
			}
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mousex, int mousey) {
		for (int s = 0; s < 5; s++) {
			// Tab labels sit at 13 + s * 48, three pixels right of the 40-pixel tab boxes that the
			// tooltip and click code test at 10 + s * 48.
			drawStringSuper(MMM.getTranslateText("gui.menu." + s), 13 + s * (40 + 8), 61, 16 * 2 + 2, 0xffffff);
		}
		int id = 0;
		for (int sy = 0; sy < 2; sy++) {
			for (int sx = 0; sx < 3; sx++) {
				// Category and quick-slot labels start 25 pixels into their 72-pixel cell, past
				// the 20-pixel icon.
				drawStringSuper(MMM.getTranslateText("gui.menu.other.main." + id), 39 + sx * 76, 99 + sy * 23, 45, 0xffffff);
				id++;
			}
		}
		for (int i = 0; i < 12; i++) {
			GuiMenuSubObject obj = GuiMenuSub.getObjectById(GuiMenuLayout.getMainQuick(i));
			if (obj != null) {
				int slot = i + 6;
				// Quick-slot labels use the object's ID as the translation key, with the same cell
				// formula as drawMainQuickSlots.
				drawStringSuper(MMM.getTranslateText("gui.menu.other." + obj.ID), 39 + (slot % 3) * 76, 99 + (slot / 3) * 23, 45, 0xffffff);
			}
		}
	}

	/**
	 * Adds hover tooltips for the tabs, categories and filled quick slots, using the same boxes as
	 * the click handler.
	 */
	@Override
	public void func_73863_a(int x, int y, float f) {
		super.func_73863_a(x, y, f);
		// GuiMenuSetting and GuiMenuSub instances stop after the base draw and get none of these
		// tooltips.
		if (this instanceof GuiMenuSetting)
			return;
		if (this instanceof GuiMenuSub)
			return;
		for (int s = 0; s < 5; s++) {
			DrawTooltipScreenBase(x, y, 10 + s * (40 + 8), 15, 40, 40, MMM.getTranslateText("gui.menu." + s), MMM.getTranslateText("gui.menu.lore." + s));
		}
		int id = 0;
		for (int sy = 0; sy < 2; sy++) {
			for (int sx = 0; sx < 3; sx++) {
				DrawTooltipScreenBase(x, y, 14 + sx * 76, 94 + sy * 23, 72, 20, MMM.getTranslateText("gui.menu.other.main." + id), MMM.getTranslateText("gui.menu.other.main.lore." + id));
				id++;
			}
		}
		for (int i = 0; i < 12; i++) {
			GuiMenuSubObject obj = GuiMenuSub.getObjectById(GuiMenuLayout.getMainQuick(i));
			if (obj != null) {
				int slot = i + 6;
				DrawTooltipScreenBase(x, y, 14 + (slot % 3) * 76, 94 + (slot / 3) * 23, 72, 20, MMM.getTranslateText("gui.menu.other." + obj.ID), MMM.getTranslateText("gui.menu.other.lore." + obj.ID));
			}
		}
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// Skipping super while locked also blocks the base class's own key handling.
		if (lock) {
			return;
		}
		super.func_73869_a(typedChar, keyCode);
	}

	/**
	 * Sends the client-status packet for opening the inventory, then swaps this screen for the
	 * vanilla inventory screen.
	 */
	public void backpack() {
		this.field_146297_k.func_147114_u().func_147297_a(new C16PacketClientStatus(C16PacketClientStatus.EnumState.OPEN_INVENTORY_ACHIEVEMENT));
		this.field_146297_k.func_147108_a(new GuiInventory(this.field_146297_k.field_71439_g));
	}

	/**
	 * Static so other menu screens can dispatch the same action ids; root is read only by cases
	 * 19, 21 and 22 and must be non-null there. An id with no case does nothing.
	 */
	public static final void openUI(int id, int LV, ManaMetalModRoot root) {
		switch (id) {
		case 0:
			// Without a career the player gets a message and nothing opens; with one but a level
			// below 10, nothing happens and no message is shown.
			if (CareerCore.getPlayerCarrer(Minecraft.func_71410_x().field_71439_g) == CareerCore.Unknown) {
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "gui.GuiSpecialization.cantopnen");
				return;
			}
			if (LV >= 10)
				Minecraft.func_71410_x().func_147108_a(new GuiSpecialization(Minecraft.func_71410_x().field_71439_g));
			break;
		case 1:
			break;
		case 2:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(6));
			break;
		case 3:
			if (LV >= 30)
				Minecraft.func_71410_x().func_147108_a(new GuiSpiritualPower());
			break;
		case 4:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(16));
			Minecraft.func_71410_x().func_147108_a(new GuiMailWait(Minecraft.func_71410_x().field_71439_g));
			break;
		case 5:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(23));
			break;
		case 6:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(12));
			break;
		case 7:
			if (LV >= 50)
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(11));
			break;
		case 8:
			if (LV >= 10)
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(7));
			break;
		case 9:
			Minecraft.func_71410_x().func_147108_a(new GuiTeam());
			break;
		case 10:
			return;

		case 11:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(4));
			break;
		case 12:
			Minecraft.func_71410_x().func_147108_a(new GuiTarget(0));
			break;
		case 13:
			break;

		case 14:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(17));
			break;

		case 15:
			Minecraft.func_71410_x().func_147108_a(new GuiSetdata());
			break;
		case 16:
			Minecraft.func_71410_x().func_147108_a(new GuiSeasonTarget());
			break;
		case 17:
			Minecraft.func_71410_x().func_147108_a(new GuiDamageSystem(Minecraft.func_71410_x().field_71439_g));
			break;
		case 18:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(22));
			break;
		case 19:
			// With the config enabled but no soul-inherit flag, nothing is sent and no message is
			// shown.
			if (root.carrer.hasSoulInherit && M3Config.UseSoulInherit) {
				PacketHandlerMana.INSTANCE.sendToServer(new MessageSoulInherit(0, 1));
			}
			if (!M3Config.UseSoulInherit) {
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.changeCareerSoulNo3");
			}
			break;
		case 20:
			Minecraft.func_71410_x().func_147108_a(new GuiHUDset());
			break;
		case 21:
			 if (root.carrer.hasSoulInherit && M3Config.UseSoulInherit) {
				 PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(25));
			 }
			if (!M3Config.UseSoulInherit) {
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.changeCareerSoulNo3");
			}
			break;
		case 22:
			// Blocked in the dungeon and academy dimensions; elsewhere it needs either an owned
			// manor (manorID not -1) or already being in the manor dimension.
			if (MMM.getDimensionID(Minecraft.func_71410_x().field_71439_g.field_70170_p) != M3Config.WorldInstanceDungeonID
					&& MMM.getDimensionID(Minecraft.func_71410_x().field_71439_g.field_70170_p) != M3Config.WorldPeaceAcademyID) {
				if (root.carrer.manorID == -1 && MMM.getDimensionID(Minecraft.func_71410_x().field_71439_g.field_70170_p) != M3Config.WorldManorID) {
					MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.NoManor");
				} else {
					Minecraft.func_71410_x().func_147108_a(
							new GuiManorEnter(MMM.getDimensionID(Minecraft.func_71410_x().field_71439_g.field_70170_p) != M3Config.WorldManorID));
				}
			} else {
				MMM.addMessage(Minecraft.func_71410_x().field_71439_g, "MMM.info.CantUse");
			}
			break;
		case 23:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(27));
			playSound();
			break;
		case 24:
			GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
			// The settings screen is given the current GuiMenu as its parent, or a fresh one when
			// some other screen is open.
			Minecraft.func_71410_x().func_147108_a(new GuiMenuSetting(screen instanceof GuiMenu ? (GuiMenu) screen : new GuiMenu()));
			break;
		case 25:
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(7, new MessageManorObject()));
			break;
		}
	}

	public static void playSound() {
		Minecraft.func_71410_x().func_147118_V()
				.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}

	/**
	 * Returns true when a tab was hit and handled, so func_73864_a stops looking further.
	 */
	public boolean mouseClickedMain(int mouseX, int mouseY, int mouseButton) {
		for (int s = 0; s < 5; s++) {
			if (ismousebox(mouseX, mouseY, 10 + s * (40 + 8), 15, 40, 40)) {
				switch (s) {
				case 0:
					// Handled locally through the client packet handler instead of being sent to
					// the server.
					ClientPacketHandle.instance.acceptMessageManaSolt(1);
					playSound();
					return true;
				case 1:
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(0));
					playSound();
					return true;
				case 2:
					// A player with no career is sent to career selection instead of the skill
					// screen.
					if (CareerCore.getPlayerCarrer(Minecraft.func_71410_x().field_71439_g) == CareerCore.Unknown) {
						this.field_146297_k.func_147108_a(new GuiCareer());
					} else {
						Minecraft.func_71410_x().func_147108_a(new GuiSkillSet(LV));
					}
					playSound();
					return true;
				case 3:
					Minecraft.func_71410_x().func_147108_a(new GuiProduce(this.field_146297_k.field_71439_g));
					playSound();
					return true;
				case 4:
					Minecraft.func_71410_x().func_147108_a(new GuiFashionSet());
					playSound();
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Order of checks: base handling, then tabs, then quick slots, then categories; the first hit
	 * ends the click.
	 */
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		if (lock)
			return;
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (mouseClickedMain(mouseX, mouseY, mouseButton))
			return;
		for (int i = 0; i < 12; i++) {
			int slot = i + 6;
			if (ismousebox(mouseX, mouseY, 14 + (slot % 3) * 76, 94 + (slot / 3) * 23, 72, 20)) {
				// -1 marks an empty quick slot, which plays no sound and opens nothing.
				int id = GuiMenuLayout.getMainQuick(i);
				if (id != -1) {
					openUI(id, LV, root);
					playSound();
				}
				// Returns even for an empty slot, since a point inside one slot's box cannot lie
				// in any other box.
				return;
			}
		}
		int id = 0;
		for (int sy = 0; sy < 2; sy++) {
			for (int sx = 0; sx < 3; sx++) {
				if (ismousebox(mouseX, mouseY, 14 + sx * 76, 94 + sy * 23, 72, 20)) {
					// Category id runs 0 to 5 row by row, matching the gui.menu.other.main label
					// keys.
					Minecraft.func_71410_x().func_147108_a(new GuiMenuSub(GuiMenu.this, GuiMenuSub.getCategoryObjects(id)));
					playSound();
					return;
				}
				id++;
			}
		}
	}

	/**
	 * Recomputes the centred panel origin from the screen size; with a 400-pixel width, posX = 72.
	 * The inequalities are strict, so the box's edge pixels do not count as hits.
	 */
	public boolean ismousebox(int mouseX, int mouseY, int X, int Y, int sizeX, int sizeY) {
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;
		return mouseX > posX + X && mouseX < posX + X + sizeX && mouseY > posY + Y && mouseY < posY + Y + sizeY;
	}

	/**
	 * Returning false keeps a single-player world ticking while the menu is open.
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
