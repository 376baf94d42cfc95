package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The plain holy device: a chest on a base plate, its lid a little apart.
 */
public class ModelItemHolyDevice extends ModelBase {
	private final ModelRenderer base;
	private final ModelRenderer body;
	private final ModelRenderer lid;

	public ModelItemHolyDevice() {
		// A 64 by 64 texture. Each part's offset picks its own region in it.
		field_78090_t = 64;
		field_78089_u = 64;
		// Y 24 is the model's floor, so boxes grow upward with negative Y.
		base = new ModelRenderer(this, 0, 0);
		base.func_78793_a(0.0F, 24.0F, 0.0F);
		base.func_78790_a(-7.0F, -1.0F, -7.0F, 14, 1, 14, 0.0F);
		// The base box, 14 deep and 1 high, fills rows 0 to 14, so the body starts at row 15. The
		// body, 12 deep and 8 high, fills rows 15 to 34, so the lid starts at row 35.
		body = new ModelRenderer(this, 0, 15);
		body.func_78793_a(0.0F, 24.0F, 0.0F);
		body.func_78790_a(-6.0F, -9.0F, -6.0F, 12, 8, 12, 0.0F);
		lid = new ModelRenderer(this, 0, 35);
		// The lid spans Y 11 to 14 and the body Y 15 to 23, which leaves the one-unit gap. The
		// base spans Y 23 to 24, touching the body.
		lid.func_78793_a(0.0F, 14.0F, 0.0F);
		lid.func_78790_a(-6.5F, -3.0F, -6.5F, 13, 3, 13, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		base.func_78785_a(scale);
		body.func_78785_a(scale);
		lid.func_78785_a(scale);
	}
}
