/*
 * Builds and draws a stacked coil from four boxes on a 64 by 64 texture. Three rings, each 4 tall
 * and 14, 10 and 6 wide, sit one on another, with a small head on the top ring.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The snake skin: a snake coiled in three rings, narrowing upward, its head on top.
 */
public class ModelItemHolyDeviceSnake extends ModelBase {
	private final ModelRenderer coil1;
	private final ModelRenderer coil2;
	private final ModelRenderer coil3;
	private final ModelRenderer head;

	public ModelItemHolyDeviceSnake() {
		field_78090_t = 64;
		field_78089_u = 64;
		coil1 = new ModelRenderer(this, 0, 0);
		coil1.func_78793_a(0.0F, 24.0F, 0.0F);
		// On the texture this box unwraps to depth plus height, 14 + 4 = 18 rows, so the next part
		// starts at row 18.
		coil1.func_78790_a(-7.0F, -4.0F, -7.0F, 14, 4, 14, 0.0F);
		coil2 = new ModelRenderer(this, 0, 18);
		// Pivots step up by 4, from 24 to 20 to 16, which equals the ring height, so each ring
		// sits flush on the one below.
		coil2.func_78793_a(0.0F, 20.0F, 0.0F);
		coil2.func_78790_a(-5.0F, -4.0F, -5.0F, 10, 4, 10, 0.0F);
		// Texture row 32 is 18 + (10 + 4) and row 42 is 32 + (6 + 4), which keeps the unwrapped
		// boxes from overlapping.
		coil3 = new ModelRenderer(this, 0, 32);
		coil3.func_78793_a(0.0F, 16.0F, 0.0F);
		coil3.func_78790_a(-3.0F, -4.0F, -3.0F, 6, 4, 6, 0.0F);
		head = new ModelRenderer(this, 0, 42);
		head.func_78793_a(0.0F, 12.0F, 0.0F);
		// The head pivots at 12, the top of the third ring, and its Z spans -4 to 2, so it reaches
		// farther out on one side than on the other.
		head.func_78790_a(-2.0F, -3.0F, -4.0F, 4, 3, 6, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		coil1.func_78785_a(scale);
		coil2.func_78785_a(scale);
		coil3.func_78785_a(scale);
		head.func_78785_a(scale);
	}
}
