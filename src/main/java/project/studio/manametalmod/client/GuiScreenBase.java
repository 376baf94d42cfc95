package project.studio.manametalmod.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A screen of a fixed size (xSize by ySize) centred in the window, at guiLeft, guiTop. The
 * subclass draws its background and foreground; positions given to the helpers here are inside
 * the screen, from its top left corner.
 */
public abstract class GuiScreenBase extends GuiScreen
{
	public int guiLeft;
	public int guiTop;
	public int xSize;
	public int ySize;

	public GuiScreenBase(int xSize, int ySize)
	{
		this.xSize = xSize;
		this.ySize = ySize;
	}

	public abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	public abstract void drawGuiContainerForegroundLayer(int mouseX, int mouseY);

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the box in the window; with a window 400 wide and xSize 176, guiLeft is (400 -
		// 176) / 2 = 112, and odd remainders round down.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
		// The translation makes the foreground layer draw in screen coordinates, while the
		// background layer gets window coordinates. The pop keeps the shift from reaching the
		// drawing after it.
		GL11.glPushMatrix();
		GL11.glTranslatef((float)this.guiLeft, (float)this.guiTop, 0.0F);
		this.drawGuiContainerForegroundLayer(mouseX, mouseY);
		GL11.glPopMatrix();
		// Drawn last, after the matrix is popped, so it uses window coordinates.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	/** Whether the mouse is inside the box at x, y of width by height. */
	public boolean isMouseBox(int mouseX, int mouseY, int x, int y, int width, int height)
	{
		// The mouse is made relative to the screen. Right and bottom edges are outside: a box at
		// 10 of width 16 holds 10 to 25.
		int mx = mouseX - this.guiLeft;
		int my = mouseY - this.guiTop;
		return mx >= x && mx < x + width && my >= y && my < y + height;
	}

	/** Draws the text centred in the width at x, y, cut to fit. */
	public void drawStringSuper(String text, int x, int y, int width, int color)
	{
		String fitted = text;
		// Cuts one character at a time but keeps at least one, so a single wide character is drawn
		// even past width. Empty text is drawn as is.
		while (fitted.length() > 1 && this.field_146289_q.func_78256_a(fitted) > width)
			fitted = fitted.substring(0, fitted.length() - 1);
		this.field_146289_q.func_78276_b(fitted, x + (width - this.field_146289_q.func_78256_a(fitted)) / 2, y, color);
	}

	/** Shows the lines as a tooltip while the mouse is inside the box. */
	public void DrawTooltipScreenBase(int mouseX, int mouseY, int x, int y, int width, int height, String... lines)
	{
		if (this.isMouseBox(mouseX, mouseY, x, y, width, height))
			this.drawHoveringText(new ArrayList<String>(Arrays.asList(lines)), mouseX - this.guiLeft, mouseY - this.guiTop, this.field_146289_q);
	}

	public void playSoundButton()
	{
		if (this.field_146297_k != null)
			this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}

	/** Draws the stack at x, y with its tooltip while the mouse is over it. */
	public void drawItem(ItemStack stack, int x, int y, int mouseX, int mouseY)
	{
		// A null stack draws nothing and shows no tooltip; the hover box is the 16 by 16 item
		// square.
		this.renderItem(stack, x, y);
		if (stack != null && this.isMouseBox(mouseX, mouseY, x, y, 16, 16))
		{
			List<String> lines = new ArrayList<String>();
			lines.add(stack.func_82833_r());
			this.drawHoveringText(lines, mouseX - this.guiLeft, mouseY - this.guiTop, this.field_146289_q);
		}
	}

	public void renderItem(ItemStack stack, int x, int y)
	{
		if (stack != null && this.field_146297_k != null)
			field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), stack, x, y);
	}
}
