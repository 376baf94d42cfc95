/*
 * Builds a block model from two parts on a 128x128 texture: a fixed part named bone with eight
 * boxes, and a core of three nested boxes. Each render spins only the core about its vertical
 * axis, using one angle shared by every instance.
 */
package project.studio.manametalmod.manor;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import project.studio.manametalmod.event.EventPlayerClient;
import project.studio.manametalmod.model.ModelBox;

public class ModelManorCore extends ModelBase {
	private final ModelRenderer bone;
	private final ModelRenderer core;

	public ModelManorCore() {
		this.field_78090_t = 128;
		this.field_78089_u = 128;

		bone = new ModelRenderer(this);
		// The pivot is offset by 6 on X and Z and sits at 22 on Y, so the bone boxes' negative
		// offsets are measured from that point, not from the model origin.
		bone.func_78793_a(6.0F, 22.0F, 6.0F);
		bone.field_78804_l.add(new ModelBox(bone, 8, 68, -1.0F, -28.0F, -1.0F, 2, 28, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 0, -14.0F, 0.0F, -14.0F, 16, 2, 16, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 36, -12.0F, -2.0F, -12.0F, 12, 2, 12, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 48, 36, -12.0F, -28.0F, -12.0F, 12, 2, 12, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 18, -14.0F, -30.0F, -14.0F, 16, 2, 16, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 64, 0, -13.0F, -28.0F, -13.0F, 2, 28, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 0, 68, -1.0F, -28.0F, -13.0F, 2, 28, 2, 0.0F, false));
		bone.field_78804_l.add(new ModelBox(bone, 16, 68, -13.0F, -28.0F, -1.0F, 2, 28, 2, 0.0F, false));

		core = new ModelRenderer(this);
		// The core pivots at height 8 on the centre line, so the Y rotation set at render time
		// turns it in place around its own vertical axis.
		core.func_78793_a(0.0F, 8.0F, 0.0F);
		core.field_78804_l.add(new ModelBox(core, 0, 50, -4.0F, -5.0F, -4.0F, 8, 10, 8, 0.0F, false));
		core.field_78804_l.add(new ModelBox(core, 32, 50, -3.0F, -7.0F, -3.0F, 6, 14, 6, 0.0F, false));
		core.field_78804_l.add(new ModelBox(core, 56, 50, -2.0F, -10.0F, -2.0F, 4, 20, 4, 0.0F, false));
	}

	@Override
	public void func_78088_a(Entity entity,float limbSwing,float limbSwingAmount,float ageInTicks,float netHeadYaw,float headPitch,float scale) {
		// The angle comes from a static field, so every manor core model on the client turns in
		// step. Nothing here advances the angle; it only reads the current value.
		float angle = EventPlayerClient.rotateY;
		// Only the core gets this rotation. The bone keeps its default angles, so the frame stays
		// still while the core spins inside it.
		this.core.field_78796_g = angle;
		
		// scale is the per-unit render scale; both parts must use the same value to stay aligned.
		bone.func_78785_a(scale);
		core.func_78785_a(scale);
	}

	/**
	 * Overwrites all three rotation angles of the given part at once, in radians as the renderer
	 * expects.
	 */
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
