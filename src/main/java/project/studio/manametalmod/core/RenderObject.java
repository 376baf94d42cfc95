package project.studio.manametalmod.core;

/**
 * A part of a texture (u, v, width, height) drawn at x, y.
 */
public class RenderObject
{
	/**
	 * Screen position of the top-left corner; all six fields are final, so make a new object to
	 * move or resize.
	 */
	public final int x;
	public final int y;
	public final int u;
	public final int v;
	public final int width;
	public final int height;

	public RenderObject(int x, int y, int u, int v, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.u = u;
		this.v = v;
		this.width = width;
		this.height = height;
	}
}
