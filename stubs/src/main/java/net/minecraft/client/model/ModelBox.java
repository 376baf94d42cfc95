// Stand-in for the host's net.minecraft.client.model.ModelBox: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

/** A box of a model part: its corners (grown by delta on every side) and where its texture starts. */
public class ModelBox
{
	public final float posX1;
	public final float posY1;
	public final float posZ1;
	public final float posX2;
	public final float posY2;
	public final float posZ2;
	public final int textureOffsetX;
	public final int textureOffsetY;

	public ModelBox(ModelRenderer part, int textureOffsetX, int textureOffsetY, float x, float y, float z, int width, int height, int depth, float delta)
	{
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		this.posX1 = x - delta;
		this.posY1 = y - delta;
		this.posZ1 = z - delta;
		this.posX2 = x + width + delta;
		this.posY2 = y + height + delta;
		this.posZ2 = z + depth + delta;
	}
}
