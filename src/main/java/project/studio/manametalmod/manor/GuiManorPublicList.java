/*
 * Client screen that lists one page of public manors sent by the server as an NBT tag, with up to
 * PAGE_SIZE rows of photo, name, owner and permission bits. The constructor parses the tag once.
 * func_73866_w_ then builds the paging buttons and one "go" button per row, with each button id
 * equal to its row index. Clicks send MessageManor requests to the server: type 7 with a page
 * number, or type 8 with an owner to visit. Photos arrive later through the static receivePhoto,
 * which turns them into per-entry dynamic textures that are released when the screen closes.
 */
package project.studio.manametalmod.manor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.network.PacketHandlerMana;

	public class GuiManorPublicList extends GuiScreenBase {
		public static final ResourceLocation texturebase1 = new ResourceLocation("manametalmod:textures/gui/GuiManorEnter.png");

		public static final int PAGE_SIZE = 4;
		public List<Entry> list = new ArrayList<Entry>();
		public int page;
		public int pageCount = 1;
		public int total;
		public GuiButton buttonPrev;
		public GuiButton buttonNext;

		public GuiManorPublicList(NBTTagCompound tag) {
			super(256, 256);
			read(tag);
		}

		/**
		 * Values are clamped so drawing and paging stay in range: pageCount is at least 1, page is
		 * forced into 0..pageCount-1 (page 5 with pageCount 3 becomes 2), and total is never
		 * negative. A null tag keeps page 0 of 1 with no rows.
		 */
		private void read(NBTTagCompound tag) {
			if (tag == null) return;
			pageCount = Math.max(1, tag.func_74762_e("pageCount"));
			page = Math.max(0, Math.min(tag.func_74762_e("page"), pageCount - 1));
			total = Math.max(0, tag.func_74762_e("total"));
			// Without a list under "list", the screen shows only the page counter, with no rows
			// and no go buttons.
			if (!tag.func_150297_b("list", 9)) return;
			NBTTagList tags = tag.func_150295_c("list", 10);
			// Rows beyond PAGE_SIZE are dropped, so list indices always fit the button ids 0..3.
			for (int i = 0; i < tags.func_74745_c() && i < PAGE_SIZE; ++i) {
				NBTTagCompound entryTag = tags.func_150305_b(i);
				Entry entry = new Entry();
				entry.owner = entryTag.func_74779_i("owner");
				entry.name = entryTag.func_74779_i("name");
				entry.permissions = ManorPermission.readFromNBT(entryTag, 0);
				list.add(entry);
			}
		}

		@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
			super.func_73863_a(mouseX, mouseY, partialTicks);
			int hovered = getHoveredEntry(mouseX, mouseY);
			if (hovered >= 0) {
				drawPermissionTooltip(list.get(hovered), mouseX, mouseY);
			}
		}

		/**
		 * Rows start 42 px apart and are 40 px tall, so the 2 px between them belong to no row.
		 * With guiTop 10 and mouseY 80, row 1 spans 78..117 and 1 is returned. The span x 30..224
		 * also covers the go buttons, so the tooltip shows over them too.
		 */
		private int getHoveredEntry(int mouseX, int mouseY) {
			int left = guiLeft + 30;
			int right = guiLeft + 224;
			for (int i = 0; i < list.size(); ++i) {
				int top = guiTop + 26 + i * 42;
				if (mouseX >= left && mouseX < right && mouseY >= top && mouseY < top + 40) {
					return i;
				}
			}
			return -1;
		}

		/**
		 * The tooltip shows the name, the raw permission number, and one green [o] or red [x] line
		 * per ManorPermissionType, tested with ManorPermission.has.
		 */
		private void drawPermissionTooltip(Entry entry, int mouseX, int mouseY) {
			List<String> tooltip = new ArrayList<String>();
			tooltip.add(EnumChatFormatting.WHITE + entry.name);
			tooltip.add(EnumChatFormatting.GRAY + MMM.getTranslateText("GuiManorSettings.permissions") + ": " + entry.permissions);
			for (int i = 0; i < ManorPermissionType.values().length; ++i) {
				ManorPermissionType type = ManorPermissionType.values()[i];
				boolean allowed = ManorPermission.has(entry.permissions, type);
				tooltip.add((allowed ? EnumChatFormatting.GREEN + "[o] " : EnumChatFormatting.RED + "[x] ") + MMM.getTranslateText("ManorPermission." + type.key));
			}
			this.drawHoveringText(tooltip, mouseX, mouseY, this.field_146289_q);
		}

		/**
		 * Network entry point for photos; a photo is dropped when this screen is not the one
		 * currently open.
		 */
		public static void receivePhoto(int page, int slot, String owner, int[] image) {
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiManorPublicList) {
				((GuiManorPublicList) Minecraft.func_71410_x().field_71462_r).setPhoto(page, slot, owner, image);
			}
		}

		private void setPhoto(int page, int slot, String owner, int[] image) {
			// Stale or mismatched replies are ignored: a different page (for example, after the
			// player paged away), a slot outside the list, a pixel array that is not 80x80, or an
			// owner that no longer matches that slot.
			if (page != this.page || slot < 0 || slot >= list.size() || image == null || image.length != 80 * 80) return;
			Entry entry = list.get(slot);
			if (entry.owner == null || owner == null || !entry.owner.equals(owner)) return;
			// Any earlier texture for the slot is deleted before the new one is made, so replacing
			// a photo frees the old one.
			if (entry.texture != null) {
				this.field_146297_k.func_110434_K().func_147645_c(entry.texture);
				entry.texture = null;
			}
			entry.image = image;
			entry.createTexture();
		}

		/**
		 * Adds the buttons (and other controls) to the screen in question.
		 */
		@Override
		public void func_73866_w_() {
			super.func_73866_w_();
			int posX = (this.field_146294_l - xSize) / 2;
			int posY = (this.field_146295_m - ySize) / 2;
			buttonPrev = new GuiButton(100, posX + 34, posY + 216, 58, 20, "<");
			buttonNext = new GuiButton(102, posX + 164, posY + 216, 58, 20, ">");
			this.field_146292_n.clear();
			this.field_146292_n.add(buttonPrev);
			this.field_146292_n.add(buttonNext);
			// The paging buttons' enabled state is recomputed on every init, which is the only
			// place they are turned back on after a page request.
			buttonPrev.field_146124_l = page > 0;
			buttonNext.field_146124_l = page + 1 < pageCount;
			addEntryButtons();
		}

		private void addEntryButtons() {
			int posX = (this.field_146294_l - xSize) / 2;
			int posY = (this.field_146295_m - ySize) / 2;
			for (int i = 0; i < PAGE_SIZE; ++i) {
				if (i < list.size()) {
					this.field_146292_n.add(new GuiButton(i, posX + 166, posY + 36 + i * 42, 56, 20, MMM.getTranslateText("GuiManor.go")));
				}
			}
		}

		/**
		 * Fired when a control is clicked. This is the equivalent of
		 * ActionListener.actionPerformed(ActionEvent e).
		 */
		public void func_146284_a(GuiButton button) {
			// Ids below PAGE_SIZE are row buttons; a click sends a visit request with that row's
			// owner and closes the screen.
			if (button.field_146127_k >= 0 && button.field_146127_k < PAGE_SIZE) {
				int index = button.field_146127_k;
				if (index >= 0 && index < list.size()) {
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(8, "", list.get(index).owner));
					Minecraft.func_71410_x().field_71439_g.func_71053_j();
				}
				return;
			}
			if (button.field_146127_k == 100 && page > 0) {
				// Both paging buttons are disabled at once, so repeated clicks send no further
				// requests while a page is pending.
				buttonPrev.field_146124_l = false;
				buttonNext.field_146124_l = false;
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(7, page - 1));
			}
			if (button.field_146127_k == 101) {
			}
			if (button.field_146127_k == 102 && page + 1 < pageCount) {
				buttonPrev.field_146124_l = false;
				buttonNext.field_146124_l = false;
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(7, page + 1));
			}
		}

		/**
		 * Draws the foreground layer of the screen (title, entries and page number).
		 */
		@Override
		public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {
			this.drawStringSuper(MMM.getTranslateText("GuiManorPublic.title"), 62, 4, 132, 16777215);
			for (int i = 0; i < PAGE_SIZE; ++i) {
				if (i < list.size()) {
					Entry entry = list.get(i);
					// The text rows use the same 42 px step as the hit test and the photos, so
					// name and owner sit beside each row's picture.
					int y = 30 + i * 42;
					this.field_146289_q.func_78276_b(entry.name, 74, y + 2, 0xFFFFFF);
					this.field_146289_q.func_78276_b(entry.owner, 74, y + 14, 0xCCCCCC);
				}
			}
			String pageText = (page + 1) + "/" + pageCount;
			this.drawStringSuper(pageText, 99, 200, 58, 0xFFFFFF);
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
			// Each 80x80 photo is drawn scaled down to 36x36; rows whose photo has not arrived yet
			// draw nothing.
			for (int i = 0; i < PAGE_SIZE; ++i) {
				if (i < list.size()) {
					Entry entry = list.get(i);
					if (entry.texture != null) {
						this.field_146297_k.func_110434_K().func_110577_a(entry.texture);
						drawTexture(guiLeft + 34, guiTop + 28 + i * 42, 36, 36);
					}
				}
			}
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}

		@Override
		public void func_146281_b() {
			// Textures are released on close because the texture manager keeps them until deleted.
			for (int i = 0; i < list.size(); ++i) {
				Entry entry = list.get(i);
				if (entry.texture != null) {
					this.field_146297_k.func_110434_K().func_147645_c(entry.texture);
					entry.texture = null;
				}
			}
			super.func_146281_b();
		}

		/**
		 * Draws one quad with UVs 0..1, so the whole bound texture is stretched to width by
		 * height.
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

		public static class Entry {
			public String owner;
			public String name;
			public int permissions;
			public int[] image;
			public ResourceLocation texture;

			/**
			 * Copies the 6400 pixels into a new 80x80 DynamicTexture, uploads it, and registers it
			 * under a name built from the owner. An array of any other length leaves texture
			 * unchanged.
			 */
			public void createTexture() {
				if (image == null || image.length != 80 * 80) return;
				DynamicTexture dynamic = new DynamicTexture(80, 80);
				int[] data = dynamic.func_110565_c();
				for (int i = 0; i < data.length && i < image.length; ++i) {
					data[i] = image[i];
				}
				dynamic.func_110564_a();
				texture = Minecraft.func_71410_x().func_110434_K().func_110578_a("manor_public_" + owner, dynamic);
			}
		}
	}
