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
		hornLeft.func_78790_a(2.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
		hornRight = new ModelRenderer(this, 56, 0);
		hornRight.func_78790_a(-4.0F, -11.0F, -1.0F, 2, 4, 2, 0.0F);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
		// The horns turn with the head.
		hornLeft.field_78796_g = hornRight.field_78796_g = f3 / (180F / (float) Math.PI);
		hornLeft.field_78795_f = hornRight.field_78795_f = f4 / (180F / (float) Math.PI);
		hornLeft.func_78785_a(f5);
		hornRight.func_78785_a(f5);
	}
}
