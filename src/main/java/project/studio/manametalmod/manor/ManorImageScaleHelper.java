/*
 * Converts packed ARGB pixels to and from 16-bit RGB565 and rescales pixel arrays by bilinear
 * interpolation. resizeBilinearRegion clamps the requested region into the source and maps each
 * output pixel to a fractional source position. It reads the four surrounding pixels through
 * getPixel and blends them per channel in mixBilinear and mixChannel.
 */
package project.studio.manametalmod.manor;

public class ManorImageScaleHelper {
	public static final int PHOTO_PIXEL_COUNT = 6400;

	public static int toRGB565(int color) {
		// Keeps the top 5, 6 and 5 bits of red, green and blue and drops alpha, so 0xFFFFFFFF
		// gives 31, 63, 31, packed as 0xFFFF.
		int red = (color >> 19) & 31;
		int green = (color >> 10) & 63;
		int blue = (color >> 3) & 31;
		return (red << 11) | (green << 5) | blue;
	}

	public static int fromRGB565(int color) {
		int red = (color >> 11) & 31;
		int green = (color >> 5) & 63;
		int blue = color & 31;
		// Copies each channel's high bits into the freed low bits so the full range maps back to
		// the full range: red 31 becomes 248 | 7 = 255 and 0 stays 0; alpha is always opaque.
		red = (red << 3) | (red >> 2);
		green = (green << 2) | (green >> 4);
		blue = (blue << 3) | (blue >> 2);
		return 0xFF000000 | (red << 16) | (green << 8) | blue;
	}

	public static int[] resizeBilinear(int[] source, int sourceW, int sourceH, int outputW, int outputH) {
		return resizeBilinearRegion(source, sourceW, sourceH, 0, 0, sourceW, sourceH, outputW, outputH);
	}

	public static int[] resizeBilinearRegion(int[] source, int sourceW, int sourceH, int x, int y, int w, int h, int outputW, int outputH) {
		if (source == null || sourceW <= 0 || sourceH <= 0 || outputW <= 0 || outputH <= 0) {
			return new int[0];
		}
		int[] result = new int[outputW * outputH];
		x = clamp(x, 0, sourceW - 1);
		y = clamp(y, 0, sourceH - 1);
		// The region is moved to start inside the source and shrunk to fit within it, at least one
		// pixel wide and high.
		w = Math.max(1, Math.min(w, sourceW - x));
		h = Math.max(1, Math.min(h, sourceH - y));

		// The first and last output samples land on the region's edges: w = 80 and outputW = 40
		// give a step of 79 / 39, so outX 39 reads x + 79. A single output column samples only the
		// region's left edge.
		float sourceXStep = outputW > 1 ? (float) (w - 1) / (float) (outputW - 1) : 0.0F;
		float sourceYStep = outputH > 1 ? (float) (h - 1) / (float) (outputH - 1) : 0.0F;
		for (int outY = 0; outY < outputH; outY++) {
			float sourceY = y + sourceYStep * outY;
			int y0 = (int) sourceY;
			int y1 = Math.min(y0 + 1, y + h - 1);
			float yWeight = sourceY - y0;
			for (int outX = 0; outX < outputW; outX++) {
				float sourceX = x + sourceXStep * outX;
				int x0 = (int) sourceX;
				// The right neighbour is capped at the region's last column, so no sample reads
				// past the region.
				int x1 = Math.min(x0 + 1, x + w - 1);
				float xWeight = sourceX - x0;
				int c00 = getPixel(source, sourceW, sourceH, x0, y0);
				int c10 = getPixel(source, sourceW, sourceH, x1, y0);
				int c01 = getPixel(source, sourceW, sourceH, x0, y1);
				int c11 = getPixel(source, sourceW, sourceH, x1, y1);
				result[outX + outY * outputW] = mixBilinear(c00, c10, c01, c11, xWeight, yWeight);
			}
		}
		return result;
	}

	private static int getPixel(int[] source, int sourceW, int sourceH, int x, int y) {
		x = clamp(x, 0, sourceW - 1);
		y = clamp(y, 0, sourceH - 1);
		int index = x + y * sourceW;
		// A source array shorter than sourceW * sourceH yields opaque black for the missing
		// pixels.
		return index >= 0 && index < source.length ? source[index] : 0xFF000000;
	}

	private static int mixBilinear(int c00, int c10, int c01, int c11, float xWeight, float yWeight) {
		int a = mixChannel(c00 >>> 24, c10 >>> 24, c01 >>> 24, c11 >>> 24, xWeight, yWeight);
		int r = mixChannel((c00 >> 16) & 255, (c10 >> 16) & 255, (c01 >> 16) & 255, (c11 >> 16) & 255, xWeight, yWeight);
		int g = mixChannel((c00 >> 8) & 255, (c10 >> 8) & 255, (c01 >> 8) & 255, (c11 >> 8) & 255, xWeight, yWeight);
		int b = mixChannel(c00 & 255, c10 & 255, c01 & 255, c11 & 255, xWeight, yWeight);
		return (a << 24) | (r << 16) | (g << 8) | b;
	}

	private static int mixChannel(int c00, int c10, int c01, int c11, float xWeight, float yWeight) {
		float top = c00 + (c10 - c00) * xWeight;
		float bottom = c01 + (c11 - c01) * xWeight;
		return clamp(Math.round(top + (bottom - top) * yWeight), 0, 255);
	}

	private static int clamp(int value, int min, int max) {
		if (value < min) {
			return min;
		}
		if (value > max) {
			return max;
		}
		return value;
	}

}
