/*
 * Builds and draws a cup shape on a 64 by 64 texture. A tall cup stands on the floor at Y 24, a
 * wider lid sits on its rim, and an off-centre straw rises from the lid.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The smoothie skin: a tall cup with a lid and a straw.
 */
public class ModelSmoothies extends ModelBase {
	private final ModelRenderer cup;
	private final ModelRenderer lid;
	private final ModelRenderer straw;

	public ModelSmoothies() {
		field_78090_t = 64;
		field_78089_u = 64;
		cup = new ModelRenderer(this, 0, 0);
		cup.func_78793_a(0.0F, 24.0F, 0.0F);
		// The cup spans Y 8 to 24, so its rim is at 8.
		cup.func_78790_a(-5.0F, -16.0F, -5.0F, 10, 16, 10, 0.0F);
		// Texture row 26 is the cup's depth plus height (10 + 16).
		lid = new ModelRenderer(this, 0, 26);
		lid.func_78793_a(0.0F, 8.0F, 0.0F);
		// The lid pivots at the rim, and its 12 width overhangs the 10-wide cup by 1 on each side.
		lid.func_78790_a(-6.0F, -2.0F, -6.0F, 12, 2, 12, 0.0F);
		// Column 40 is the cup's unwrapped width, 2 × (10 + 10), so the straw's texture sits just
		// right of it.
		straw = new ModelRenderer(this, 40, 0);
		straw.func_78793_a(0.0F, 6.0F, 0.0F);
		// The pivot at 6 is the lid's top (8 - 2). The box rises 8 from there, to Y -2, and sits 1
		// to 3 off centre on X.
		straw.func_78790_a(1.0F, -8.0F, -1.0F, 2, 8, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		cup.func_78785_a(scale);
		lid.func_78785_a(scale);
		straw.func_78785_a(scale);
	}
}
