// Stand-in for the host's net.minecraft.world.gen.NoiseGeneratorPerlin: only what this mod calls, doing its plain work.
package net.minecraft.world.gen;

import java.util.Random;

/** Smooth 2D gradient noise, summed over octaves of doubling frequency and halving strength. */
public class NoiseGeneratorPerlin
{
	private final int[][] permutations;

	public NoiseGeneratorPerlin(Random random, int octaves)
	{
		this.permutations = new int[octaves][];
		for (int o = 0; o < octaves; o++)
		{
			int[] p = new int[512];
			for (int i = 0; i < 256; i++)
			{
				p[i] = i;
			}
			for (int i = 255; i > 0; i--)
			{
				int j = random.nextInt(i + 1);
				int t = p[i];
				p[i] = p[j];
				p[j] = t;
			}
			System.arraycopy(p, 0, p, 256, 256);
			this.permutations[o] = p;
		}
	}

	/** The noise at (x, z), roughly between -1 and 1 for each octave summed. */
	public double func_151601_a(double x, double z)
	{
		double sum = 0.0D;
		double scale = 1.0D;
		for (int[] p : this.permutations)
		{
			sum += noise(p, x * scale, z * scale) / scale;
			// Minecraft halves the scale each octave and uses simplex noise.
			scale *= 2.0D;
		}
		return sum;
	}

	private static double noise(int[] p, double x, double z)
	{
		int xi = (int) Math.floor(x);
		int zi = (int) Math.floor(z);
		double xf = x - xi;
		double zf = z - zi;
		xi &= 255;
		zi &= 255;
		double u = fade(xf);
		double v = fade(zf);
		double a = lerp(u, grad(p[p[xi] + zi], xf, zf), grad(p[p[xi + 1] + zi], xf - 1.0D, zf));
		double b = lerp(u, grad(p[p[xi] + zi + 1], xf, zf - 1.0D), grad(p[p[xi + 1] + zi + 1], xf - 1.0D, zf - 1.0D));
		return lerp(v, a, b);
	}

	private static double fade(double t)
	{
		return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double z)
	{
		switch (hash & 3)
		{
			case 0:
				return x + z;
			case 1:
				return -x + z;
			case 2:
				return x - z;
			default:
				return -x - z;
		}
	}
}
