package project.studio.manametalmod.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;

import org.lwjgl.opengl.GL11;

/**
 * A six-axis radar chart: the axes start at the top and go clockwise, 60 degrees apart; a value
 * of 100 reaches the full radius.
 */
public class GuiRadarChartRenderer
{
	public static final int AXES = 6;
	public static final float MAX_VALUE = 100F;

	/** The point of an axis at the distance from the centre: {x, y}. */
	public static float[] getAxisPoint(int cx, int cy, float distance, int index)
	{
		// -90 puts axis 0 straight up, since screen y grows downward; axis 1 is at -30 degrees, 60
		// further clockwise.
		double angle = Math.toRadians(-90 + index * 60);
		return new float[] { cx + (float) Math.cos(angle) * distance, cy + (float) Math.sin(angle) * distance };
	}

	/**
	 * Draws the background hexagon, its grid (rings at a third, two thirds and the full radius,
	 * and the axes), then the data shape filled and outlined. Colours are ARGB.
	 */
	public static void drawRadarHex(int cx, int cy, int radius, int[] data, int backgroundColor, int gridColor, int fillColor, int lineColor)
	{
		float[] full = new float[AXES];
		float[] values = new float[AXES];
		for (int i = 0; i < AXES; i++)
		{
			full[i] = radius;
			// Clamped to 0 to 100, and a missing entry counts 0: data {150, -5} draws 100, 0, then
			// four zeros.
			float value = i < data.length ? Math.max(0, Math.min(MAX_VALUE, data[i])) : 0;
			// Example: radius 60 and value 50 give 30 pixels.
			values[i] = radius * value / MAX_VALUE;
		}
		// Drawn back to front: background, grid, then the data on top.
		fillShape(cx, cy, full, backgroundColor);
		for (int ring = 1; ring <= 3; ring++)
		{
			float[] ringDistances = new float[AXES];
			for (int i = 0; i < AXES; i++)
				ringDistances[i] = radius * ring / 3F;
			outlineShape(cx, cy, ringDistances, gridColor);
		}
		for (int i = 0; i < AXES; i++)
		{
			float[] p = getAxisPoint(cx, cy, radius, i);
			// drawLine takes colour and alpha apart, so the ARGB is split.
			GuiUtilsM3.drawLine(cx, cy, p[0], p[1], gridColor & 0xFFFFFF, alpha(gridColor), 1F, 0F);
		}
		fillShape(cx, cy, values, fillColor);
		outlineShape(cx, cy, values, lineColor);
	}

	/**
	 * Where to draw the label of an axis so it sits just outside the hexagon, centred on the
	 * axis: {x, y}, both moved by offset (the screen's corner when not drawn inside it).
	 */
	public static int[] getRadarLabelPos(FontRenderer font, int cx, int cy, int radius, int index, String text, int offset)
	{
		float[] p = getAxisPoint(cx, cy, radius + 8, index);
		// Eight pixels outside the radius, then moved left by half the text's width and up by half
		// the font's height.
		int x = Math.round(p[0]) - font.func_78256_a(text) / 2;
		int y = Math.round(p[1]) - font.field_78288_b / 2;
		return new int[] { x + offset, y + offset };
	}

	private static float alpha(int argb)
	{
		// >>> keeps alpha from going negative: 0xFF000000 gives 1.0.
		return (argb >>> 24) / 255F;
	}

	/** Fills the shape as six triangles from the centre. */
	private static void fillShape(int cx, int cy, float[] distances, int argb)
	{
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		// Plain alpha blending: 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA.
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		Tessellator tess = Tessellator.field_78398_a;
		// Quads mode, hence four vertices per triangle below.
		tess.func_78382_b();
		tess.func_78369_a((argb >> 16 & 255) / 255F, (argb >> 8 & 255) / 255F, (argb & 255) / 255F, alpha(argb));
		for (int i = 0; i < AXES; i++)
		{
			float[] a = getAxisPoint(cx, cy, distances[i], i);
			// (i + 1) % AXES closes the shape: the last side joins axis 5 back to axis 0.
			float[] b = getAxisPoint(cx, cy, distances[(i + 1) % AXES], (i + 1) % AXES);
			// a quad with two corners at the same point draws the triangle
			tess.func_78377_a(cx, cy, 0);
			tess.func_78377_a(b[0], b[1], 0);
			tess.func_78377_a(a[0], a[1], 0);
			tess.func_78377_a(cx, cy, 0);
		}
		tess.func_78381_a();
		// Texturing back on for later drawing; blending off again.
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_BLEND);
	}

	private static void outlineShape(int cx, int cy, float[] distances, int argb)
	{
		for (int i = 0; i < AXES; i++)
		{
			float[] a = getAxisPoint(cx, cy, distances[i], i);
			float[] b = getAxisPoint(cx, cy, distances[(i + 1) % AXES], (i + 1) % AXES);
			GuiUtilsM3.drawLine(a[0], a[1], b[0], b[1], argb & 0xFFFFFF, alpha(argb), 1F, 0F);
		}
	}
}
