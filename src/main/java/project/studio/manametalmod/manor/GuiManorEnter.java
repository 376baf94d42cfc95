/*
 * Confirmation screen for going into or leaving the manor. OK sends MessageManor action 1 to enter
 * or 2 to leave, with an empty MessageManorObject, and closes the screen. The settings button
 * opens GuiManorSettings with this screen as its parent. That button only works when the local
 * player's stored manorID is not -1, and this is checked once, when the screen is constructed.
 */
package project.studio.manametalmod.manor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.GuiScreenBase;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiManorEnter extends GuiScreenBase {

	public static final ResourceLocation texturebase1 = new ResourceLocation(
			"manametalmod:textures/gui/GuiManorEnter.png");

	public boolean isEnter;// 进入还是离开
	public GuiButton buttonOK;
	public GuiButton buttonSettings;
	public boolean canSettings;// 是否拥有领地

	public GuiManorEnter(boolean isEnter) {
		super(256, 256);
		this.isEnter = isEnter;
		// A missing player or missing NBT root leaves canSettings false.
		ManaMetalModRoot root = Minecraft.func_71410_x().field_71439_g != null ? MMM
				.getEntityNBT(Minecraft.func_71410_x().field_71439_g) : null;
		canSettings = root != null
				&& root.carrer.manorID != -1 ? true : false;
	}

	@Override
	public void func_73864_a(int x, int y, int b) {
		super.func_73864_a(x, y, b);

	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int posX = (this.field_146294_l - this.xSize) / 2;
		int posY = (this.field_146295_m - this.ySize) / 2;

		// isEnter picks both the OK label and the action number sent on click.
		buttonOK = new GuiButton(0, posX + 34, posY + 216, 92, 20,
				isEnter ? MMM.getTranslateText("GuiManor.go")
						: MMM.getTranslateText("GuiManor.leave"));
		buttonSettings = new GuiButton(1, posX + 132, posY + 216, 92, 20,
				MMM.getTranslateText("GuiManor.set"));

		this.field_146292_n.clear();
		this.field_146292_n.add(buttonOK);
		this.field_146292_n.add(buttonSettings);

		// A disabled button can be neither clicked nor used; case 1 also checks canSettings again
		// before opening settings.
		buttonSettings.field_146124_l = canSettings;

	}

	@Override
	public void func_146284_a(GuiButton button) {
		switch (button.field_146127_k) {
		case 0:// OK
			PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(isEnter ? 1
					: 2, new MessageManorObject()));
			// The screen closes right after the request is sent, without waiting for the server.
			Minecraft.func_71410_x().field_71439_g.func_71053_j();
			break;
		case 1:// settings
			if (canSettings)
				Minecraft.func_71410_x().func_147108_a(new GuiManorSettings(this));
			break;
		default:
			break;
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {

		drawStringSuper(MMM.getTranslateText("GuiManor.title"), 82, 4, 94,
				16777215);
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX,
			int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.field_146297_k.func_110434_K().func_110577_a(texturebase1);

		// The whole 256 by 256 panel is drawn from the top-left of the texture.
		this.func_73729_b(guiLeft, guiTop, 0, 0, this.xSize, this.ySize);

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

}
