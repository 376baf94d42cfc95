/*
 * Builds a thin three-layer base with corner pins and a flat core floating just above it, and
 * draws it with only the core turning. The constructor creates two roots. bone carries the layers
 * and pins, with two quarter-turned children adding the side pins, and core's bone3 and bone2
 * subtrees hold the arm pieces. Each render sets core's yaw from the shared client angle times 1.2
 * and then draws bone and core, so nothing else changes after construction.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelTeleportPlate extends ModelBase {
	private final ModelRenderer bone;
	private final ModelRenderer cube_r1;
	private final ModelRenderer cube_r2;
	private final ModelRenderer core;
	private final ModelRenderer bone3;
	private final ModelRenderer core_r1;
	private final ModelRenderer core_r2;
	private final ModelRenderer bone2;
	private final ModelRenderer core_r3;
	private final ModelRenderer core_r4;
	private final ModelRenderer core_r5;
	private final ModelRenderer core_r6;

	public ModelTeleportPlate() {
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		// Three stacked plates make up the base, all relative to the pivot at y 24: 16-wide ones
		// at y -1 and -3 with a 14-wide one between them at y -2.
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -8.0F, -1.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 17, -8.0F, -3.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 34, -7.0F, -2.0F, -7.0F, 14, 1, 14, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 48, 58, 5.0F, -4.0F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 54, 58, -6.0F, -4.0F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 26, 60, 5.0F, -4.0F, -9.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 20, 60, -6.0F, -4.0F, -9.0F, 1, 4, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		// Shifted one unit along z and given a quarter turn about Y (1.5708 rad), cube_r1 and its
		// twin cube_r2 reuse the 1x4x2 pin shape on the two faces that bone's own pins leave bare.
		cube_r1.func_78793_a(0.0F, -2.0F, -1.0F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 32, 60, -7.0F, -2.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 60, 54, -7.0F, -2.0F, -9.0F, 1, 4, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -2.0F, 1.0F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 38, 60, 6.0F, -2.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 60, 60, 6.0F, -2.0F, -9.0F, 1, 4, 2, 0.0F, false));

		core = new ModelRenderer(this);
		// core is a root of its own, not a child of bone. Its pivot at y 20.45 puts it just above
		// the top plate, which spans y 21 to 22 after the pivot at 24. The 2.2689 yaw set here is
		// replaced on the first render.
		core.func_78793_a(0.0F, 20.45F, 0.0F);
		setRotationAngle(core, 0.0F, 2.2689F, 0.0F);

		bone3 = new ModelRenderer(this);
		// bone3 holds a fixed -0.829 yaw relative to core, so its arms stay at that angle from
		// bone2's pieces as the core turns.
		bone3.func_78793_a(0.0F, 0.05F, 0.0F);
		core.func_78792_a(bone3);
		setRotationAngle(bone3, 0.0F, -0.829F, 0.0F);
		bone3.field_78804_l.add(new ModelBox(bone3, 24, 56, 3.0F, -0.5F, -1.7F, 3, 1, 3, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 36, 56, -6.0F, -0.5F, -1.3F, 3, 1, 3, 0.0F, false));

		core_r1 = new ModelRenderer(this);
		core_r1.func_78793_a(0.5F, 0.0F, -5.0F);
		bone3.func_78792_a(core_r1);
		setRotationAngle(core_r1, 0.0F, -1.5708F, 0.0F);
		core_r1.field_78804_l.add(new ModelBox(core_r1, 56, 34, -1.0F, -0.5F, -1.0F, 3, 1, 3, 0.0F, false));

		core_r2 = new ModelRenderer(this);
		core_r2.func_78793_a(0.5F, 0.0F, 5.0F);
		bone3.func_78792_a(core_r2);
		setRotationAngle(core_r2, 0.0F, -1.5708F, 0.0F);
		core_r2.field_78804_l.add(new ModelBox(core_r2, 48, 54, -2.0F, -0.5F, -1.0F, 3, 1, 3, 0.0F, false));

		bone2 = new ModelRenderer(this);
		// With bone2 pivoted at z 5, the child pivots at z -5, -10 and 0 place core_r4 at the
		// core's centre and core_r5 and core_r6 at z -5 and z 5.
		bone2.func_78793_a(0.0F, -0.05F, 5.0F);
		core.func_78792_a(bone2);
		bone2.field_78804_l.add(new ModelBox(bone2, 56, 42, 4.0F, -0.5F, -6.5F, 2, 1, 3, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 56, 38, -6.0F, -0.5F, -6.5F, 2, 1, 3, 0.0F, false));

		core_r3 = new ModelRenderer(this);
		core_r3.func_78793_a(0.0F, 0.1F, -6.0F);
		bone2.func_78792_a(core_r3);
		setRotationAngle(core_r3, 0.0F, -1.5708F, 0.0F);
		core_r3.field_78804_l.add(new ModelBox(core_r3, 24, 49, -2.0F, -0.5F, -3.0F, 6, 1, 6, 0.0F, false));
		core_r3.field_78804_l.add(new ModelBox(core_r3, 48, 49, -3.0F, -0.6F, -2.0F, 8, 1, 4, 0.0F, false));

		core_r4 = new ModelRenderer(this);
		core_r4.func_78793_a(0.0F, -0.1F, -5.0F);
		bone2.func_78792_a(core_r4);
		setRotationAngle(core_r4, 0.0F, -1.5708F, 0.0F);
		core_r4.field_78804_l.add(new ModelBox(core_r4, 0, 49, -2.0F, -0.5F, -4.0F, 4, 1, 8, 0.0F, false));

		core_r5 = new ModelRenderer(this);
		core_r5.func_78793_a(-0.5F, 0.0F, -10.0F);
		bone2.func_78792_a(core_r5);
		setRotationAngle(core_r5, 0.0F, -1.5708F, 0.0F);
		core_r5.field_78804_l.add(new ModelBox(core_r5, 10, 58, -1.0F, -0.5F, -2.0F, 2, 1, 3, 0.0F, false));

		core_r6 = new ModelRenderer(this);
		core_r6.func_78793_a(-0.5F, 0.0F, 0.0F);
		bone2.func_78792_a(core_r6);
		setRotationAngle(core_r6, 0.0F, -1.5708F, 0.0F);
		core_r6.field_78804_l.add(new ModelBox(core_r6, 0, 58, -1.0F, -0.5F, -2.0F, 2, 1, 3, 0.0F, false));
	}

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw,
			final float headPitch, final float scale) {
		// Same shared client angle as other spinning models, scaled by 1.2 so this core turns 20
		// percent faster; for example 1.0 radian becomes 1.2.
		// Only core gets the live yaw, so the base plates stay still.
		this.core.field_78796_g = EventPlayerClient.rotateY * 1.2F;
		this.bone.func_78785_a(scale);
		this.core.func_78785_a(scale);
	}

	/**
	 * Sets all three axes in one call. Every call in this model passes 0 for X and Z, so each part
	 * turns about Y only.
	 */
	public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
