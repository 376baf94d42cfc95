// Stand-in for the host's net.minecraft.client.model.ModelRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A part of a model: its boxes, child parts, pivot, rotation and texture offset. Drawing draws nothing. */
public class ModelRenderer
{
	/** The model the part belongs to. */
	public final ModelBase baseModel;
	/** Texture size, taken from the model. */
	public float textureWidth;
	public float textureHeight;
	/** Where the next box's texture starts. */
	private int textureOffsetX;
	private int textureOffsetY;
	/** The pivot. */
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	/** Rotation about X, Y and Z, in radians. */
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	/** The boxes. */
	public List<ModelBox> field_78804_l = new ArrayList<ModelBox>();
	/** The child parts, which turn with this one. */
	public List<ModelRenderer> childModels;

	public ModelRenderer(ModelBase model)
	{
		this.baseModel = model;
		model.boxList.add(this);
		this.textureWidth = model.field_78090_t;
		this.textureHeight = model.field_78089_u;
	}

	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		this(model);
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	/** Adds a box at the offset with the size, grown by delta on every side. */
	public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float delta)
	{
		this.field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, width, height, depth, delta));
		return this;
	}

	/** Sets the pivot. */
	public void func_78793_a(float x, float y, float z)
	{
		this.rotationPointX = x;
		this.rotationPointY = y;
		this.rotationPointZ = z;
	}

	/** Adds a child part. */
	public void func_78792_a(ModelRenderer child)
	{
		if (childModels == null)
		{
			childModels = new ArrayList<ModelRenderer>();
		}
		childModels.add(child);
	}

	/** Draws the part and its children at the scale. */
	public void func_78785_a(float scale)
	{
	}
}
