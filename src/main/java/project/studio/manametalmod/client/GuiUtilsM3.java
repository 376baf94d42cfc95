/*
 * Static immediate-mode drawing helpers for screens: a texture region stretched onto a quad,
 * vertical and horizontal two-colour gradients, a flat translucent rectangle and a line. The
 * untextured helpers turn texturing off, blending on with source alpha over one minus source
 * alpha, and alpha testing off. Afterwards they set texturing on, blending off and alpha testing
 * on, regardless of the state before the call. The textured helper changes no GL state and draws
 * with whatever texture the caller has bound.
 */
package project.studio.manametalmod.client;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

public class GuiUtilsM3 {
	/**
	 * u and v pick the top-left of a uvWidth by uvHeight region; dividing by the texture size
	 * turns these into 0 to 1 coordinates. The region is then stretched over drawWidth by
	 * drawHeight pixels.
	 */
	public static void drawTexturedRectScaled(int x, int y, int drawWidth,
			int drawHeight, int u, int v, int uvWidth, int uvHeight,
			int textureWidth, int textureHeight) {
		float minU = (float) u / (float) textureWidth;
		float maxU = (float) (u + uvWidth) / (float) textureWidth;
		float minV = (float) v / (float) textureHeight;
		float maxV = (float) (v + uvHeight) / (float) textureHeight;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(x, y + drawHeight, 0.0D, minU, maxV);
		t.func_78374_a(x + drawWidth, y + drawHeight, 0.0D, maxU, maxV);
		t.func_78374_a(x + drawWidth, y, 0.0D, maxU, minV);
		t.func_78374_a(x, y, 0.0D, minU, minV);
		t.func_78381_a();
	}

	/**
	 * 渐变色-竖
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param rgb1
	 *            1渐变color
	 * @param alpha1
	 *            1渐变透明值
	 * @param rgb2
	 *            2渐变color
	 * @param alpha2
	 *            2渐变透明值
	 * @param zLevel
	 * 
	 */
	public static final void drawGradientRectVertical(float x, float y, float width,
			float height, int rgb1, int alpha1, int rgb2, int alpha2, float zLevel) {
		// Alpha is packed into the top byte and read back, so only its low 8 bits count; alpha1 of
		// 128 becomes 128/255, about 0.5.
		int colorTop = (alpha1 << 24) | (rgb1 & 0xFFFFFF);
		int colorBottom = (alpha2 << 24) | (rgb2 & 0xFFFFFF);
		float tx = x + width;
		float ty = y + height;
		float a1 = (float) (colorTop >> 24 & 255) / 255.0F;
		float r1 = (float) (colorTop >> 16 & 255) / 255.0F;
		float g1 = (float) (colorTop >> 8 & 255) / 255.0F;
		float b1 = (float) (colorTop & 255) / 255.0F;
		float a2 = (float) (colorBottom >> 24 & 255) / 255.0F;
		float r2 = (float) (colorBottom >> 16 & 255) / 255.0F;
		float g2 = (float) (colorBottom >> 8 & 255) / 255.0F;
		float b2 = (float) (colorBottom & 255) / 255.0F;

		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA for colour, while alpha uses
		// GL_ONE and GL_ZERO.
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		// Smooth shading lets the two colours blend across the quad; the model is set back to flat
		// after drawing.
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// The first colour goes to the two top corners and the second to the two bottom ones,
		// giving a top-to-bottom fade.
		tessellator.func_78369_a(r1, g1, b1, a1);
		tessellator.func_78377_a(tx, y, zLevel);
		tessellator.func_78377_a(x, y, zLevel);
		tessellator.func_78369_a(r2, g2, b2, a2);
		tessellator.func_78377_a(x, ty, zLevel);
		tessellator.func_78377_a(tx, ty, zLevel);
		tessellator.func_78381_a();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

	}

	/**
	 * 渐变色-横
	 * 
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param rgb1
	 *            1渐变color
	 * @param alpha1
	 *            1渐变透明值
	 * @param rgb2
	 *            2渐变color
	 * @param alpha2
	 *            2渐变透明值
	 * @param zLevel
	 * 
	 */
	public static final void drawGradientRectHorizontal(float x, float y, float width,
			float height, int rgb1, int alpha1, int rgb2, int alpha2, float zLevel) {

		float x1 = x;
		float y1 = y;
		float x2 = x + width;
		float y2 = y + height;
		float r1 = (float) (rgb1 >> 16 & 255) / 255.0F;
		float g1 = (float) (rgb1 >> 8 & 255) / 255.0F;
		float b1 = (float) (rgb1 & 255) / 255.0F;
		// Alpha is masked straight to its low 8 bits here, which gives the same 0 to 1 range as
		// the vertical helper.
		float a1 = (float) (alpha1 & 255) / 255.0F;
		float r2 = (float) (rgb2 >> 16 & 255) / 255.0F;
		float g2 = (float) (rgb2 >> 8 & 255) / 255.0F;
		float b2 = (float) (rgb2 & 255) / 255.0F;
		float a2 = (float) (alpha2 & 255) / 255.0F;

		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// The left edge takes the first colour and the right edge the second, so the fade runs
		// left to right.
		tessellator.func_78369_a(r1, g1, b1, a1);
		tessellator.func_78377_a(x1, y1, zLevel);
		tessellator.func_78377_a(x1, y2, zLevel);
		tessellator.func_78369_a(r2, g2, b2, a2);
		tessellator.func_78377_a(x2, y2, zLevel);
		tessellator.func_78377_a(x2, y1, zLevel);
		tessellator.func_78381_a();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

	}

	/**
	 * 绘制色块
	 * 
	 * @param x
	 *            顶点X
	 * @param y
	 *            顶点Y
	 * @param width
	 *            顶点width
	 * @param height
	 *            顶点height
	 * @param rgb
	 *            rgb
	 * @param alpha
	 *           alpha 值
	 * @param z
	 */
	public static final void drawRectRGB(int x, int y, int width, int height, int rgb, float alpha, float z) {


		// alpha is used directly in the 0 to 1 range, unlike the 0 to 255 alphas of the gradient
		// helpers; only the low 24 bits of rgb are read.
		int x2 = x + width;
		int y2 = y + height;
		int r = rgb >> 16 & 255;
		int g = rgb >> 8 & 255;
		int b = rgb & 255;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		Tessellator tess = Tessellator.field_78398_a;
		tess.func_78382_b();
		tess.func_78369_a((float)r/ 255.0f, (float)g/ 255.0f, (float)b/ 255.0f, alpha);
		tess.func_78377_a(x, y2, z);
		tess.func_78377_a(x2, y2, z);
		tess.func_78377_a(x2, y, z);
		tess.func_78377_a(x, y, z);
		tess.func_78381_a();

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		
	}
	/**
	 * 绘制 Line
	 * @param X
	 * @param Y
	 * @param X2
	 * @param Y2
	 * @param z
	 * @param width
	 * @param rgb
	 * @param A
	 */
	public static void drawLine(float X, float Y, float X2,float Y2, int rgb, float A,float width,float z) {
        // Fully transparent lines are skipped and alpha above 1 is clamped. This helper sets
        // blending and colour through GL calls directly instead of the tessellator.
        if (A <= 0.0f)return;
        if (A > 1.0f)A = 1.0f;
        int r = rgb >> 16 & 255;
		int g = rgb >> 8 & 255;
		int b = rgb & 255;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_ALPHA_TEST);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glLineWidth(width);
        GL11.glColor4f(r / 255.0f, g / 255.0f, b / 255.0f, A);
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3f(X, Y, z);
        GL11.glVertex3f(X2, Y2, z);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        // Line width goes back to 1 after drawing, not to the caller's previous width.
        GL11.glLineWidth(1.0f);
    }
}
