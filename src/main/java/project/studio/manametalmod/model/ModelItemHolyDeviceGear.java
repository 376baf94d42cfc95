/*
 * Builds a box model of a block-shaped base with a flat core sitting on top, and draws it so that
 * only the core turns. The constructor sets up three root renderers. bone holds the main body and
 * corner pins, bb_main holds the stacked plates and side panels, and core is a small assembly
 * whose children (bone3, bone2 and the core_r pieces) stay fixed relative to it. Each draw copies
 * one client-wide angle from EventPlayerClient onto core's yaw and then draws the three roots, so
 * that angle is the only thing that changes after construction.
 */
package project.studio.manametalmod.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.event.EventPlayerClient;

public class ModelItemHolyDeviceGear extends ModelBase {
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
	private final ModelRenderer bb_main;

	/**
	 * The texture sheet is declared as 128 by 128, and every texture offset given to a box below
	 * (up to 82 and 86) falls inside that sheet.
	 */
	public ModelItemHolyDeviceGear() {
		field_78090_t = 128;
		field_78089_u = 128;

		bone = new ModelRenderer(this);
		// A pivot at y 24 with boxes at negative y sets the body on the model's floor line: the
		// 13-tall block starting at y -14 rests on the 1-thick base at y -1.
		bone.func_78793_a(0.0F, 24.0F, 0.0F);
		bone.field_78804_l.add(new ModelBox(bone, 0, 27, -8.0F, -1.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -7.0F, -14.0F, -7.0F, 14, 13, 14, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 56, 17, 5.0F, -3.5F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 46, 82, -6.0F, -3.5F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 12, 83, 5.0F, -15.5F, -9.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 6, 83, -6.0F, -15.5F, -9.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 82, 82, 5.0F, -15.5F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 76, 82, -6.0F, -15.5F, 7.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 52, 82, 5.0F, -3.5F, -9.0F, 1, 4, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 82, 46, -6.0F, -3.5F, -9.0F, 1, 4, 2, 0.0F, false));

		cube_r1 = new ModelRenderer(this);
		// cube_r1 and cube_r2 sit one unit either side of centre on z and are turned a quarter
		// turn (1.5708 rad, about 90 degrees) about Y. That puts the same 1x4x2 pin shape on the
		// two faces that bone's own pins leave bare.
		cube_r1.func_78793_a(0.0F, -1.5F, -1.0F);
		bone.func_78792_a(cube_r1);
		setRotationAngle(cube_r1, 0.0F, 1.5708F, 0.0F);
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 82, 52, -7.0F, -2.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 70, 82, -7.0F, -14.0F, -9.0F, 1, 4, 2, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 24, 86, -7.0F, -14.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r1.field_78804_l.add(new ModelBox(cube_r1, 82, 58, -7.0F, -2.0F, -9.0F, 1, 4, 2, 0.0F, false));

		cube_r2 = new ModelRenderer(this);
		cube_r2.func_78793_a(0.0F, -1.5F, 1.0F);
		bone.func_78792_a(cube_r2);
		setRotationAngle(cube_r2, 0.0F, 1.5708F, 0.0F);
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 58, 82, 6.0F, -2.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 0, 83, 6.0F, -14.0F, -9.0F, 1, 4, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 18, 83, 6.0F, -14.0F, 7.0F, 1, 4, 2, 0.0F, false));
		cube_r2.field_78804_l.add(new ModelBox(cube_r2, 64, 82, 6.0F, -2.0F, -9.0F, 1, 4, 2, 0.0F, false));

		core = new ModelRenderer(this);
		// core is not added under bone, so it is a root drawn by its own call. Its pivot at y 8.45
		// places the thin plates just above bb_main's top plate, which spans y 9 to 10. The 2.2689
		// yaw set here lasts only until the first render replaces it.
		core.func_78793_a(0.0F, 8.45F, 0.0F);
		setRotationAngle(core, 0.0F, 2.2689F, 0.0F);

		bone3 = new ModelRenderer(this);
		// bone3 keeps a fixed -0.829 yaw relative to core, so its pieces stay turned by that angle
		// from bone2's while the whole core spins.
		bone3.func_78793_a(0.0F, 0.05F, 0.0F);
		core.func_78792_a(bone3);
		setRotationAngle(bone3, 0.0F, -0.829F, 0.0F);
		bone3.field_78804_l.add(new ModelBox(bone3, 36, 78, 3.0F, -0.5F, -1.7F, 3, 1, 3, 0.0F, false));
		bone3.field_78804_l.add(new ModelBox(bone3, 24, 82, -6.0F, -0.5F, -1.3F, 3, 1, 3, 0.0F, false));

		core_r1 = new ModelRenderer(this);
		core_r1.func_78793_a(0.5F, 0.0F, -5.0F);
		bone3.func_78792_a(core_r1);
		setRotationAngle(core_r1, 0.0F, -1.5708F, 0.0F);
		core_r1.field_78804_l.add(new ModelBox(core_r1, 48, 78, -1.0F, -0.5F, -1.0F, 3, 1, 3, 0.0F, false));

		core_r2 = new ModelRenderer(this);
		core_r2.func_78793_a(0.5F, 0.0F, 5.0F);
		bone3.func_78792_a(core_r2);
		setRotationAngle(core_r2, 0.0F, -1.5708F, 0.0F);
		core_r2.field_78804_l.add(new ModelBox(core_r2, 24, 78, -2.0F, -0.5F, -1.0F, 3, 1, 3, 0.0F, false));

		bone2 = new ModelRenderer(this);
		// bone2 is unrotated and pivoted at z 5. Its children's pivots at z -5, -10 and 0
		// therefore land core_r4 at the core's centre (z 0) and core_r5 and core_r6 at z -5 and z
		// 5.
		bone2.func_78793_a(0.0F, -0.05F, 5.0F);
		core.func_78792_a(bone2);
		bone2.field_78804_l.add(new ModelBox(bone2, 36, 82, 4.0F, -0.5F, -6.5F, 2, 1, 3, 0.0F, false));
		bone2.field_78804_l.add(new ModelBox(bone2, 82, 34, -6.0F, -0.5F, -6.5F, 2, 1, 3, 0.0F, false));

		core_r3 = new ModelRenderer(this);
		core_r3.func_78793_a(0.0F, 0.1F, -6.0F);
		bone2.func_78792_a(core_r3);
		setRotationAngle(core_r3, 0.0F, -1.5708F, 0.0F);
		core_r3.field_78804_l.add(new ModelBox(core_r3, 64, 75, -2.0F, -0.5F, -3.0F, 6, 1, 6, 0.0F, false));
		core_r3.field_78804_l.add(new ModelBox(core_r3, 0, 78, -3.0F, -0.6F, -2.0F, 8, 1, 4, 0.0F, false));

		core_r4 = new ModelRenderer(this);
		core_r4.func_78793_a(0.0F, -0.1F, -5.0F);
		bone2.func_78792_a(core_r4);
		setRotationAngle(core_r4, 0.0F, -1.5708F, 0.0F);
		core_r4.field_78804_l.add(new ModelBox(core_r4, 64, 66, -2.0F, -0.5F, -4.0F, 4, 1, 8, 0.0F, false));

		core_r5 = new ModelRenderer(this);
		core_r5.func_78793_a(-0.5F, 0.0F, -10.0F);
		bone2.func_78792_a(core_r5);
		setRotationAngle(core_r5, 0.0F, -1.5708F, 0.0F);
		core_r5.field_78804_l.add(new ModelBox(core_r5, 82, 42, -1.0F, -0.5F, -2.0F, 2, 1, 3, 0.0F, false));

		core_r6 = new ModelRenderer(this);
		core_r6.func_78793_a(-0.5F, 0.0F, 0.0F);
		bone2.func_78792_a(core_r6);
		setRotationAngle(core_r6, 0.0F, -1.5708F, 0.0F);
		core_r6.field_78804_l.add(new ModelBox(core_r6, 82, 38, -1.0F, -0.5F, -2.0F, 2, 1, 3, 0.0F, false));

		bb_main = new ModelRenderer(this);
		// bb_main shares bone's pivot at y 24. Its 16-wide plates at y -15, -13, -8 and -3 layer
		// through the body's height, and the two 1-wide panels sit just outside it at x 8 and x
		// -9.
		bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 44, -8.0F, -15.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 56, 0, -8.0F, -3.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 0, 61, -8.0F, -13.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 64, 17, -8.0F, -8.0F, -8.0F, 16, 1, 16, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 64, 34, 8.0F, -11.5F, -4.0F, 1, 8, 8, 0.0F, false));
		bb_main.field_78804_l.add(new ModelBox(bb_main, 64, 50, -9.0F, -11.5F, -4.0F, 1, 8, 8, 0.0F, false));
	}

	@Override
	public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw,
			final float headPitch, final float scale) {
		// Uses one client-wide angle rather than entity or tick data, so every instance of this
		// model turns in step.
		// Only core gets the live yaw; bone and bb_main stay still.
		core.field_78796_g = EventPlayerClient.rotateY;
		// The scale is passed to each root and applies to the children with it; the order of
		// the three calls only decides the draw order.
		bone.func_78785_a(scale);
		core.func_78785_a(scale);
		bb_main.func_78785_a(scale);
	}

	/**
	 * Writes all three angles outright rather than adding to them. The render method later
	 * rewrites only core's Y angle, so the X and Z values set here stay as given.
	 */
	public void setRotationAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
