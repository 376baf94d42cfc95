/*
 * Draws a client-side button whose background is cut from one sprite sheet, with the column chosen
 * by Type and the row by hover and enabled state. The label is then centred in a caller-chosen
 * colour. The constructor copies width and height into this class's own fields, and those copies
 * drive both the hover test and the blit size.
 */
package project.studio.manametalmod.mall;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class MallButton extends GuiButton {

	public static final ResourceLocation Texturesbutton = new ResourceLocation(
			"manametalmod:textures/gui/GuiMallButtom.png");

	/**
	 * Copy of the width passed to the constructor; used for hit-testing, the sprite size and label
	 * centring.
	 */
	public int field_146120_f;
	/**
	 * Copy of the height, used the same way as the width copy above.
	 */
	public int field_146121_g;
	public int Type;
	public int Color;

	public MallButton(int Id, int PosX, int PosY, int width, int height,
			String text, int type, int Color) {
		super(Id, PosX, PosY, width, height, text);
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.Type = type;
		this.Color = Color;
	}

	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		FontRenderer fontrenderer = mc.field_71466_p;

		if (this.field_146125_m) {

			boolean hovered = mouseX >= this.field_146128_h
					&& mouseY >= this.field_146129_i
					&& mouseX < this.field_146128_h + this.field_146120_f
					&& mouseY < this.field_146129_i + this.field_146121_g;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			mc.func_110434_K().func_110577_a(Texturesbutton);
			int HOFF = 0;
			int VOFF = 0;

			// Row offsets on the sheet are 0 for normal and 20 for hovered.
			if (hovered) {
				VOFF += 20;
			}

			// A disabled button always uses row 40, even when it is hovered.
			if (!this.field_146124_l) {
				VOFF = 40;
			}

			// Column offsets are 0, 39 and 78 for Type 0, 1 and 2; any other Type falls back to
			// column 0.
			if (this.Type == 1) {
				HOFF += 39;
			}
			if (this.Type == 2) {
				HOFF += 78;
			}

			this.func_73729_b(this.field_146128_h, this.field_146129_i, HOFF,
					VOFF, this.field_146120_f, this.field_146121_g);

			// The label is centred horizontally, and vertically for 8-pixel text; for example,
			// height 20 puts it (20-8)/2 = 6 px below the top.
			this.func_73732_a(fontrenderer, this.field_146126_j,
					this.field_146128_h + this.field_146120_f / 2,
					this.field_146129_i + (this.field_146121_g - 8) / 2,
					this.Color);
		}
	}

}
