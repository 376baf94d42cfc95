// Stand-in for the host's net.minecraft.client.renderer.Tessellator: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer;

/**
 * Collects the vertices of one shape at a time; func_78381_a ends the shape. Nothing reaches a
 * screen, only the count of vertices is kept.
 */
public class Tessellator
{
	/** The shared instance. */
	public static final Tessellator field_78398_a = new Tessellator();

	private boolean isDrawing;
	private int vertexCount;

	/** Starts a shape of quads. */
	public void func_78382_b()
	{
		if (isDrawing)
		{
			throw new IllegalStateException("Already tesselating!");
		}
		isDrawing = true;
		vertexCount = 0;
	}

	/** Ends the shape; returns how many vertices it had. */
	public int func_78381_a()
	{
		if (!isDrawing)
		{
			throw new IllegalStateException("Not tesselating!");
		}
		isDrawing = false;
		// Minecraft returns the bytes drawn; this stub returns the vertex count.
		int count = vertexCount;
		vertexCount = 0;
		return count;
	}

	/** Sets the colour of the next vertices. */
	public void func_78369_a(float red, float green, float blue, float alpha)
	{
	}

	/** Sets the light level of the next vertices. */
	public void func_78380_c(int brightness)
	{
	}

	/** Sets the normal of the next vertices. */
	public void func_78375_b(float x, float y, float z)
	{
	}

	/** Adds a vertex with texture coordinates. */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		func_78377_a(x, y, z);
	}

	/** Adds a vertex. */
	public void func_78377_a(double x, double y, double z)
	{
		vertexCount++;
	}
}
