package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * A box of a model part whose texture may be mirrored.
 */
public class ModelBox extends net.minecraft.client.model.ModelBox
{
	public final boolean mirror;

	public ModelBox(ModelRenderer part, int textureOffsetX, int textureOffsetY, float x, float y, float z, int width, int height, int depth, float delta, boolean mirror)
	{
		super(part, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta);
		// Stored only after the base box is built, so the super constructor never sees this value.
		this.mirror = mirror;
	}
}
