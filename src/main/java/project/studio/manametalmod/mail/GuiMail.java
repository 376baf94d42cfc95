/*
 * Client screen for composing mail: title, recipient, body and money fields plus one send button.
 * The player's money is read once at construction and used both for display and as the upper bound
 * on the amount sent. Pressing the button parses the money field, checks the amount, packs the
 * fields and the container's stationery into a MessageMailSet for the server, and closes the
 * screen.
 */
package project.studio.manametalmod.mail;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.inventory.ContainerMail;
import project.studio.manametalmod.network.MessageMailSet;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiMail extends GuiContainer {
	public GuiButton Button1;
	public GuiTextField title;
	public GuiTextField target;
	public GuiTextField text;
	public GuiTextField money;
	/**
	 * Snapshot taken in the constructor; it is not refreshed while the screen is open and stays 0
	 * when MMM.getEntityNBT returns null.
	 */
	public long playerMoney = 0;
	EntityPlayer player;

	private static ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/mailSend.png");

	/**
	 * The fixed 256 by 256 size is used both for centring in func_73866_w_ and for the background
	 * blit.
	 */
	public GuiMail(Container container, EntityPlayer player) {
		super(container);
		field_146999_f = 256;
		field_147000_g = 256;
		this.player = player;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			playerMoney = root.money.getMoney();
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		int posX = (field_146294_l - this.field_146999_f) / 2;
		int posY = (field_146295_m - this.field_147000_g) / 2;

		// The button list is cleared before adding, so re-initialising the screen (for example
		// after a resize) does not duplicate the button. The text fields are recreated too, which
		// resets any typed content to the placeholders.
		field_146292_n.clear();
		Button1 = new GuiButton(0, posX + 14, posY + 126, 227, 20, MMM.getTranslateText("mail.newMail"));
		field_146292_n.add(Button1);

		title = new GuiTextField(field_146289_q, posX + 15, posY + 16, 95, 12);
		target = new GuiTextField(field_146289_q, posX + 141, posY + 16, 100, 12);
		text = new GuiTextField(field_146289_q, posX + 15, posY + 36, 226, 63);
		money = new GuiTextField(field_146289_q, posX + 156, posY + 106, 84, 11);
		title.func_146180_a(MMM.getTranslateText("mail.title"));
		target.func_146180_a(MMM.getTranslateText("mail.Recipient"));
		text.func_146180_a(MMM.getTranslateText("mail.text"));
		// The money field starts at "0", which fails the positive-amount check, so the button
		// sends nothing until a positive value is typed.
		money.func_146180_a("0");
		setTextBox(title);
		setTextBox(target);
		setTextBox(text);
		setTextBox(money);
		text.func_146203_f(300);
	}

	/**
	 * Every field receives each click, which lets them update their own focus.
	 */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		title.func_146192_a(mouseX, mouseY, mouseButton);
		target.func_146192_a(mouseX, mouseY, mouseButton);
		text.func_146192_a(mouseX, mouseY, mouseButton);
		money.func_146192_a(mouseX, mouseY, mouseButton);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_BLEND);
		title.func_146194_f();
		target.func_146194_f();
		text.func_146194_f();
		money.func_146194_f();
	}

	@Override
	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0: {
			long send_money = 0;
			try {
				// Integer.parseInt makes any non-numeric text, or a value outside the int range,
				// fall to 0 through the catch. For example "abc" and "3000000000" both become 0
				// and nothing is sent.
				send_money = Integer.parseInt(money.func_146179_b().trim());
			} catch (Exception e) {
				send_money = 0;
			}
			// Sending requires 0 < amount <= the snapshot. With playerMoney 30, "50" does nothing,
			// while "20" sends and closes the screen.
			if (send_money <= playerMoney && send_money > 0) {
				((ContainerMail) this.field_147002_h).getItems();
				Stationery mailpaper = ((ContainerMail) this.field_147002_h).getStationery();
				// The leading 0 and the stationery ordinal are passed as they are. The sender name
				// comes from the local player, and the title, recipient and body are sent exactly
				// as typed, placeholders included if left unchanged.
				PacketHandlerMana.INSTANCE.sendToServer(new MessageMailSet(0, title.func_146179_b(), target.func_146179_b(), player.func_70005_c_(), text.func_146179_b(), send_money, mailpaper.ordinal()));
				player.func_71053_j();
			}
		}
			break;
		}
	}

	/**
	 * Applied to all four fields after creation so they share the same colours and the flag set by
	 * func_146185_a(false).
	 */
	public void setTextBox(GuiTextField box) {
		box.func_146193_g(16777215);
		box.func_146204_h(16777215);
		box.func_146185_a(false);
	}

	@Override
	protected void func_73869_a(char typedChar, int keyCode) {
		// The fields are tried in order and the chain stops at the first one that accepts the key.
		// Only a key none of them accepts reaches the container's default handling.
		if (!title.func_146201_a(typedChar, keyCode) && !target.func_146201_a(typedChar, keyCode) && !text.func_146201_a(typedChar, keyCode) && !money.func_146201_a(typedChar, keyCode)) {
			super.func_73869_a(typedChar, keyCode);
		}
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(Textures);
		this.func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Coordinates are relative to the GUI's top-left corner; the money shown is the
		// construction-time snapshot.
		field_146289_q.func_78276_b(MMM.getTranslateText("mail.title"), 14, 4, 0);
		field_146289_q.func_78276_b(MMM.getTranslateText("mail.Recipient"), 140, 4, 0);
		field_146289_q.func_78276_b("" + playerMoney, 63, 238, 0);
	}
}
