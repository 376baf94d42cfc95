/*
 * Client settings screen for the player's own manor, covering the name, invites, the public
 * listing with its permission bits, the photo, and opening the public list. Server data arrives as
 * NBT through receiveManorPhoto: it is applied directly when this screen is open, and otherwise
 * kept in the static pendingPhotoTag until the next init. Init also asks the server for the data
 * (MessageManor type 10) only when none has arrived yet. Text field contents are copied into
 * manorNameText and playerNameText, so they survive re-init when the player returns from the photo
 * or permission screens, both of which get this screen as their parent. hasLocalChanges stops
 * server data from overwriting an edited name or public state until Public sends it.
 */
package project.studio.manametalmod.manor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.PacketHandlerMana;

	public class GuiManorSettings extends GuiScreenBase {
		public static final ResourceLocation texturebase1 = new ResourceLocation("manametalmod:textures/gui/GuiDungeonPlayerStatistics.png");
		/**
		 * Only the most recent tag received while this screen was not open is kept; init consumes
		 * it once.
		 */
		public static NBTTagCompound pendingPhotoTag;
		public static int textureIndex = 0;
		public GuiButton buttonInvite;
		public GuiButton buttonPublic;
		public GuiButton buttonCancelPublic;
		public GuiButton buttonBrowse;
		public GuiButton buttonBack;
		public GuiButton buttonPhoto;
		public GuiButton buttonPermission;
		public GuiTextField playerName;
		public GuiTextField manorName;
		public GuiScreen parent;
		public ResourceLocation photoTexture;
		public int[] photoImage;
		public boolean isPublic;
		public int publicPermissions = 0;
		public String playerNameText = "";
		public String manorNameText = "";
		public boolean loadedFromServer;
		public boolean hasLocalChanges;

		public GuiManorSettings(GuiScreen parent) {
			super(256, 256);
			this.parent = parent;
		}

		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			// Key repeat is turned on for the text fields and turned off again in func_146281_b.
			Keyboard.enableRepeatEvents(true);
			int posX = (this.field_146294_l - xSize) / 2;
			int posY = (this.field_146295_m - ySize) / 2;
			buttonInvite = new GuiButton(0, posX + 174, posY + 98, 58, 20, MMM.getTranslateText("GuiManorSettings.invite"));
			buttonPhoto = new GuiButton(5, posX + 132, posY + 174, 92, 20, MMM.getTranslateText("GuiManorSettings.photo"));
			buttonPermission = new GuiButton(6, posX + 34, posY + 174, 92, 20, MMM.getTranslateText("GuiManorSettings.permissions.setting"));
			buttonPublic = new GuiButton(1, posX + 34, posY + 200, 92, 20, MMM.getTranslateText("GuiManorSettings.public"));
			buttonCancelPublic = new GuiButton(2, posX + 132, posY + 200, 92, 20, MMM.getTranslateText("GuiManorSettings.cancelPublic"));
			buttonBrowse = new GuiButton(3, posX + 34, posY + 226, 92, 20, MMM.getTranslateText("GuiManorSettings.browse"));
			buttonBack = new GuiButton(4, posX + 132, posY + 226, 92, 20, MMM.getTranslateText("GuiManorSettings.back"));
			this.field_146292_n.clear();
			this.field_146292_n.add(buttonInvite);
			this.field_146292_n.add(buttonPhoto);
			this.field_146292_n.add(buttonPublic);
			this.field_146292_n.add(buttonCancelPublic);
			this.field_146292_n.add(buttonBrowse);
			this.field_146292_n.add(buttonBack);
			this.field_146292_n.add(buttonPermission);
			// Fields are recreated on each init and refilled from the saved strings, so typed text
			// is not lost when the layout is rebuilt.
			manorName = new GuiTextField(this.field_146289_q, posX + 82, posY + 30, 112, 14);
			setTextBox(manorName, 32);
			manorName.func_146180_a(manorNameText != null ? manorNameText : "");
			playerName = new GuiTextField(this.field_146289_q, posX + 174, posY + 80, 58, 14);
			setTextBox(playerName, 16);
			playerName.func_146180_a(playerNameText != null ? playerNameText : "");
			boolean appliedPendingPhoto = false;
			if (pendingPhotoTag != null) {
				readManorPhoto(pendingPhotoTag);
				pendingPhotoTag = null;
				appliedPendingPhoto = true;
			}
			// A request goes out only when no server data has been applied yet, so returning from
			// a child screen does not ask again.
			if (!loadedFromServer && !appliedPendingPhoto) {
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(10, new MessageManorObject()));
			}
			// Closing deletes the texture but keeps photoImage, so returning to this screen
			// rebuilds the texture from the kept pixels.
			if (photoTexture == null && photoImage != null && photoImage.length == 80 * 80) {
				createPhotoTexture();
			}
		}

		/**
		 * Routes a server reply to the open settings screen, or stashes it for the next init.
		 */
		public static void receiveManorPhoto(NBTTagCompound tag) {
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiManorSettings) {
				((GuiManorSettings) Minecraft.func_71410_x().field_71462_r).readManorPhoto(tag);
			} else {
				pendingPhotoTag = tag;
			}
		}

		private void setTextBox(GuiTextField box, int length) {
			// A colour of -1 makes the text white, the box background is turned off, and input is
			// capped at the given length (32 for the name, 16 for the player).
			box.func_146193_g(-1);
			box.func_146204_h(-1);
			box.func_146185_a(false);
			box.func_146203_f(length);
		}

		public void readManorPhoto(NBTTagCompound tag) {
			if (tag == null) return;
			// The flag is set even when local edits block the fields below, so a later init will
			// not request again.
			loadedFromServer = true;
			if (!hasLocalChanges) {
				isPublic = tag.func_74767_n("isPublic");
				publicPermissions = ManorPermission.readFromNBT(tag, 0);
			}
			String name = tag.func_74779_i("name");
			// An empty name in the tag leaves the current name as it is, as does the absence of
			// the field before the first init.
			if (!hasLocalChanges && name != null && name.length() > 0 && manorName != null) {
				manorNameText = name;
				manorName.func_146180_a(manorNameText);
			}
			int[] image = tag.func_74759_k("image");
			// A valid 80x80 image always replaces the photo, even with local changes; a missing
			// image keeps any photo already loaded.
			if (image != null && image.length == 80 * 80) {
				photoImage = image;
				createPhotoTexture();
			} else if (photoImage == null) {
				photoTexture = null;
			}
		}

		/**
		 * Only a changed manor name marks local changes; the player name is just copied for the
		 * invite.
		 */
		public void syncTextFields() {
			if (manorName != null) {
				String text = manorName.func_146179_b();
				if (text != null && !text.equals(manorNameText)) {
					hasLocalChanges = true;
				}
				manorNameText = text;
			}
			if (playerName != null) {
				playerNameText = playerName.func_146179_b();
			}
		}

		/**
		 * Any old texture is deleted first. The name combines the player name (or "player" when
		 * there is none) with a static counter that grows on every call.
		 */
		private void createPhotoTexture() {
			deletePhotoTexture();
			if (photoImage == null || photoImage.length != 80 * 80) return;
			DynamicTexture dynamic = new DynamicTexture(80, 80);
			int[] data = dynamic.func_110565_c();
			for (int i = 0; i < data.length && i < photoImage.length; ++i) {
				data[i] = photoImage[i];
			}
			dynamic.func_110564_a();
			String owner = Minecraft.func_71410_x().field_71439_g != null ? Minecraft.func_71410_x().field_71439_g.func_70005_c_() : "player";
			// 动态纹理使用唯一名字。
			++textureIndex;
			photoTexture = Minecraft.func_71410_x().func_110434_K().func_110578_a("manor_photo_" + owner + "_" + textureIndex, dynamic);
		}

		private void deletePhotoTexture() {
			if (photoTexture != null) {
				Minecraft.func_71410_x().func_110434_K().func_147645_c(photoTexture);
				photoTexture = null;
			}
		}

		@Override
		public void func_146281_b() {
			Keyboard.enableRepeatEvents(false);
			deletePhotoTexture();
			super.func_146281_b();
		}

		@Override
		protected void func_73869_a(char character, int keyCode) {
			// A key goes to whichever field consumes it; only keys that neither field takes reach
			// default handling, such as closing the screen.
			if (manorName.func_146201_a(character, keyCode) || playerName.func_146201_a(character, keyCode)) {
				syncTextFields();
			} else {
				super.func_73869_a(character, keyCode);
			}
		}

		/**
		 * Called when the mouse is clicked. Args : mouseX, mouseY,
		 * clickedButton
		 */
		@Override
		public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
			super.func_73864_a(mouseX, mouseY, mouseButton);
			manorName.func_146192_a(mouseX, mouseY, mouseButton);
			playerName.func_146192_a(mouseX, mouseY, mouseButton);
		}

		/**
		 * Fired when a control is clicked. This is the equivalent of
		 * ActionListener.actionPerformed(ActionEvent e).
		 */
		public void func_146284_a(GuiButton button) {
			// Text is synced first so every packet below carries what is currently typed.
			syncTextFields();
			switch (button.field_146127_k) {
				case 0:
					// Invite sends the typed player name and closes the screen.
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(4, "", playerNameText));
					Minecraft.func_71410_x().field_71439_g.func_71053_j();
				break;
				case 1:
					// Public sends the name and permission bits in one tag; clearing
					// hasLocalChanges lets the next server reply refresh the fields again.
					NBTTagCompound tag = new NBTTagCompound();
					tag.func_74778_a("name", manorNameText);
					ManorPermission.writeToNBT(tag, publicPermissions);
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(9, tag));
					hasLocalChanges = false;
				break;
				case 2:
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(6, new MessageManorObject()));
					// The local flag is cleared right away, so the status line changes without
					// waiting for the server.
					isPublic = false;
				break;
				case 3:
					// Browse sends request type 7 with an empty object; GuiManorPublicList uses
					// the same type with a page number.
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(7, new MessageManorObject()));
				break;
				case 4:
					Minecraft.func_71410_x().func_147108_a(parent);
				break;
				case 5:
					GuiManorPhotoCapture.beginPhotoMode(manorNameText, this);
				break;
				case 6:
					Minecraft.func_71410_x().func_147108_a(new GuiManorPermissionSettings(this));
				break;
			}
		}

		/**
		 * Draws the screen and all the components in it.
		 */
		@Override
		public void func_73863_a(int x, int y, float partialTicks) {
			super.func_73863_a(x, y, partialTicks);
			// Lighting and blending are turned off after the base draw so the text fields render
			// flat.
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_BLEND);
			manorName.func_146194_f();
			playerName.func_146194_f();
		}

		/**
		 * Draws the foreground layer of the screen (texts and the manor photo).
		 */
		@Override
		public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
			this.drawStringSuper(MMM.getTranslateText("GuiManorSettings.title"), 62, 4, 132, 16777215);
			this.field_146289_q.func_78276_b(MMM.getTranslateText("GuiManorSettings.name"), 34, 30, 0xFFFFFF);
			// The status and permission lines are drawn green while the manor is public and grey
			// otherwise.
			drawStringSuper(isPublic ? MMM.getTranslateText("GuiManorSettings.publicOn") : MMM.getTranslateText("GuiManorSettings.publicOff"), 0, 152, 256, isPublic ? 0x80FF80 : 0xCCCCCC);
			drawStringSuper(MMM.getTranslateText("GuiManorSettings.permissions") + ":" + publicPermissions, 0, 162, 256, isPublic ? 0x80FF80 : 0xCCCCCC);
			if (photoTexture != null) {
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glEnable(GL11.GL_BLEND);
				this.field_146297_k.func_110434_K().func_110577_a(photoTexture);
				// In foreground coordinates the photo is drawn at its native 80x80 size, centred
				// in the 256-wide panel.
				drawTexture(88, 60, 80, 80);
			}
		}

		/**
		 * Draws the background layer of the screen.
		 */
		@Override
		public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			this.field_146297_k.func_110434_K().func_110577_a(texturebase1);
			this.func_73729_b(guiLeft, guiTop, 0, 0, xSize, ySize);
			// Translucent dark boxes sit 2 px around the name and player fields, which draw no
			// background of their own.
			Gui.func_73734_a(guiLeft + 80, guiTop + 28, guiLeft + 196, guiTop + 45, 0x88000000);
			Gui.func_73734_a(guiLeft + 172, guiTop + 78, guiLeft + 234, guiTop + 95, 0x88000000);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}

		/**
		 * Stretches the bound texture over a single quad with UVs 0..1.
		 */
		private void drawTexture(int x, int y, int width, int height) {
			Tessellator tessellator = Tessellator.field_78398_a;
			tessellator.func_78382_b();
			tessellator.func_78374_a(x, y + height, this.field_73735_i, 0.0D, 1.0D);
			tessellator.func_78374_a(x + width, y + height, this.field_73735_i, 1.0D, 1.0D);
			tessellator.func_78374_a(x + width, y, this.field_73735_i, 1.0D, 0.0D);
			tessellator.func_78374_a(x, y, this.field_73735_i, 0.0D, 0.0D);
			tessellator.func_78381_a();
		}
	}
