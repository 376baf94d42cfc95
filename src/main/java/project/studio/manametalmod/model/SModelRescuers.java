/*
 * Draws the standard biped body and then two horns on the head. The horns share one texture area
 * and have no rotation point of their own, so they turn about the model origin. Each frame they
 * take the same yaw and pitch as the head, so they follow its turns.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The Rescures boss: the two-legged body with a pair of horns on the head.
 */
public class SModelRescuers extends ModelBiped {
	private final ModelRenderer hornLeft;
	private final ModelRenderer hornRight;

	public SModelRescuers() {
		hornLeft = new ModelRenderer(this, 56, 0);
		// Horn Y spans -11 to -7, so on the biped head's -8 to 0 span it overlaps 1 unit and
		// sticks up 3.
		hornLeft.func_78790_a(2.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
		hornRight = new ModelRenderer(this, 56, 0);
		// It mirrors the left horn: X from -4 to -2 against 2 to 4.
		hornRight.func_78790_a(-4.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The parent draws the biped first, so the horns are drawn over the finished body.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// The horns turn with the head.
		hornLeft.field_78796_g = hornRight.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
		// Angles arrive in degrees and boxes take radians; dividing by 180/π turns a 45 degree
		// pitch into about 0.785.
		hornLeft.field_78795_f = hornRight.field_78795_f = headPitch / (180F / (float) Math.PI);
		hornLeft.func_78785_a(scale);
		hornRight.func_78785_a(scale);
	}
}
