// Stand-in for the host's net.minecraft.client.model.ModelBase: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

/** A model: its parts and the size of its texture. */
public abstract class ModelBase
{
	/** Texture width in pixels. */
	public int field_78090_t = 64;
	/** Texture height in pixels. */
	public int field_78089_u = 32;
	/** Stand-in internal: the parts made for this model, in order. */
	public final List<ModelRenderer> boxList = new ArrayList<ModelRenderer>();

	/** Draws the model for the entity at the scale (the last argument). */
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
	{
	}
}
