/*
 * Builds and draws a pumpkin shape from two boxes on a 64 by 64 texture. The body stands on the
 * floor at Y 24, and the stem rests on top of it.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The Halloween skin: a pumpkin with its stem.
 */
public class ModelItemHolyDeviceHalloween extends ModelBase {
	private final ModelRenderer pumpkin;
	private final ModelRenderer stem;

	public ModelItemHolyDeviceHalloween() {
		field_78090_t = 64;
		field_78089_u = 64;
		pumpkin = new ModelRenderer(this, 0, 0);
		pumpkin.func_78793_a(0.0F, 24.0F, 0.0F);
		// The box runs from Y 12 to 24, so its top face lies at 12.
		pumpkin.func_78790_a(-7.0F, -12.0F, -7.0F, 14, 12, 14, 0.0F);
		stem = new ModelRenderer(this, 0, 26);
		stem.func_78793_a(0.0F, 24.0F, 0.0F);
		// Stem Y runs from -15 to -12 around the same pivot, so it starts exactly at the pumpkin's
		// top and rises 3 units.
		stem.func_78790_a(-1.0F, -15.0F, -1.0F, 2, 3, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		pumpkin.func_78785_a(scale);
		stem.func_78785_a(scale);
	}
}
