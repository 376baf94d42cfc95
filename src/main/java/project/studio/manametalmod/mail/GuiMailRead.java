/*
 * Client screen for reading one received mail, with exit, collect-money and collect-items buttons.
 * Collect requests go to the server as MessageMail with the action number and the mail id given at
 * construction. The screen also updates its own copy of the mail and the money total at once, so
 * the display and buttons change without waiting for a reply.
 */
package project.studio.manametalmod.mail;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageMail;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiMailRead extends GuiContainer {
	public static int openMail = 0;
	public long playerMoney = 0;
	EntityPlayer player;
	private static ResourceLocation Textures = new ResourceLocation("manametalmod:textures/gui/mailRead.png");
	Mail mail;
	public GuiButton Button1;
	public GuiButton Button2;
	public GuiButton Button3;
	private int id;

	/**
	 * The mail object is kept and changed in place by the button handler; id is only forwarded in
	 * the messages.
	 */
	public GuiMailRead(Container container, EntityPlayer player, Mail mail, int id) {
		super(container);
		field_146999_f = 256;
		field_147000_g = 256;
		this.player = player;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			playerMoney = root.money.getMoney();
		}
		this.mail = mail;
		this.id = id;
	}

	/**
	 * Draws the stack at the given GUI-relative position and then calls func_77021_b on the same
	 * stack.
	 */
	public void renderItem(ItemStack item, int x, int z) {
		GuiScreen.field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), item, x, z);
		GuiScreen.field_146296_j.func_77021_b(field_146289_q, field_146297_k.func_110434_K(), item, x, z);
	}

	/**
	 * Button ids 0, 1 and 2 select the cases in func_146284_a; the money button sits at the right
	 * edge although its id is 1.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (field_146294_l - this.field_146999_f) / 2;
		int posY = (field_146295_m - this.field_147000_g) / 2;
		field_146292_n.clear();
		Button1 = new GuiButton(0, posX + 14, posY + 126, 71, 20, MMM.getTranslateText("mail.exit"));
		Button2 = new GuiButton(1, posX + 170, posY + 126, 71, 20, MMM.getTranslateText("mail.money"));
		Button3 = new GuiButton(2, posX + 91, posY + 126, 71, 20, MMM.getTranslateText("mail.items"));
		field_146292_n.add(Button1);
		field_146292_n.add(Button2);
		field_146292_n.add(Button3);
		// The item button starts disabled if the mail has no items or they were already picked;
		// the money button is disabled when there is no money.
		if (!mail.hasItem()) {
			Button3.field_146124_l = false;
		}
		if (mail.isPick) {
			Button3.field_146124_l = false;
		}
		if (!mail.hasMoney()) {
			Button2.field_146124_l = false;
		}
	}

	@Override
	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0: {
			player.func_71053_j();
			break;
		}
		// The local total is raised and the mail's money zeroed straight after sending. For
		// example, 100 plus a mail holding 25 shows 125 and a mail amount of 0. Disabling the
		// button prevents a second request from this screen.
		case 1: {
			PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(1, id));
			playerMoney += mail.money;
			mail.money = 0;
			Button2.field_146124_l = false;
			break;
		}
		case 2: {
			// The isPick guard and the local flag keep a second click from sending another
			// request. Setting the flag also hides the item row drawn in func_146979_b.
			if (!mail.isPick) {
				PacketHandlerMana.INSTANCE.sendToServer(new MessageMail(2, id));
				mail.isPick = true;
				Button3.field_146124_l = false;
			}
			break;
		}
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
		field_146289_q.func_78276_b(MMM.getTranslateText("mail.title"), 14, 4, 0);
		field_146289_q.func_78276_b(MMM.getTranslateText("mail.Recipient"), 140, 4, 0);
		// The money figure here is the local total, which already includes any amount collected on
		// this screen.
		field_146289_q.func_78276_b("" + playerMoney, 63, 238, 0);
		field_146289_q.func_78279_b(mail.Title, 15, 16, 95, 16777215);
		field_146289_q.func_78279_b(mail.TargetName, 141, 16, 105, 16777215);
		field_146289_q.func_78279_b(mail.text, 15, 36, 226, 16777215);
		field_146289_q.func_78279_b("" + mail.money, 157, 107, 82, 0);
		// 绘制物品
		if (mail.hasItem() && !mail.isPick) {
			// Items are laid out in one row starting at x 51, 18 pixels apart.
			for (int s = 0; s < mail.items.length; s++) {
				renderItem(mail.items[s], 51 + s * 18, 105);
			}
		}
	}
}
