// Stand-in for the host's net.minecraft.util.MathHelper: only what this mod calls, doing its plain work.
package net.minecraft.util;

import java.util.Random;

public class MathHelper
{
	public static float func_76126_a(float angle)
	{
		// This is the exact sine; Minecraft reads a 65536-entry table, so results differ slightly.
		return (float) Math.sin(angle);
	}

	public static float func_76134_b(float angle)
	{
		return (float) Math.cos(angle);
	}

	public static float func_76129_c(float value)
	{
		return (float) Math.sqrt(value);
	}

	public static float func_76133_a(double value)
	{
		return (float) Math.sqrt(value);
	}

	/** Rounds down to an int. */
	public static int func_76141_d(float value)
	{
		return (int) Math.floor(value);
	}

	/** Rounds down to an int. */
	public static int func_76128_c(double value)
	{
		return (int) Math.floor(value);
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}

	/** The angle in degrees brought into [-180, 180). */
	public static float func_76138_g(float angle)
	{
		angle %= 360.0F;
		if (angle >= 180.0F)
		{
			angle -= 360.0F;
		}
		if (angle < -180.0F)
		{
			angle += 360.0F;
		}
		return angle;
	}

	/** A random float from min (inclusive) to max; min itself when max is not above it. */
	public static float func_151240_a(Random rand, float min, float max)
	{
		return min >= max ? min : rand.nextFloat() * (max - min) + min;
	}
}
