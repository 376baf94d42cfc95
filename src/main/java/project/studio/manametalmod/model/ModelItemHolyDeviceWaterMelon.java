/*
 * Builds and draws a melon shape from two boxes on a 64 by 64 texture. A long body lies on the
 * floor at Y 24, and a thin slice stands upright on its top.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The watermelon skin: a long melon with a slice standing on top.
 */
public class ModelItemHolyDeviceWaterMelon extends ModelBase {
	private final ModelRenderer melon;
	private final ModelRenderer slice;

	public ModelItemHolyDeviceWaterMelon() {
		field_78090_t = 64;
		field_78089_u = 64;
		melon = new ModelRenderer(this, 0, 0);
		melon.func_78793_a(0.0F, 24.0F, 0.0F);
		// The body is 12 wide, 10 tall and 16 long and spans Y 14 to 24.
		melon.func_78790_a(-6.0F, -10.0F, -8.0F, 12, 10, 16, 0.0F);
		// Texture row 26 is the melon's depth plus height (16 + 10), the first free row beneath
		// it.
		slice = new ModelRenderer(this, 0, 26);
		slice.func_78793_a(0.0F, 14.0F, 0.0F);
		// The slice pivots at 14, the melon's top, and is only 2 thick, so it stands on edge.
		slice.func_78790_a(-4.0F, -5.0F, -1.0F, 8, 5, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		melon.func_78785_a(scale);
		slice.func_78785_a(scale);
	}
}
