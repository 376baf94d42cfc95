/*
 * Model of a single 14-unit horizontal bar used for wall-mounted flags, pushed toward the block's
 * edge by its pivot; renderPole draws it at the given scale.
 */
package project.studio.manametalmod.flag;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelFlagWall extends ModelBase
{
		private final ModelRenderer wood;
    
		public ModelFlagWall()
		{
				this.field_78090_t = 16;
				this.field_78089_u = 16;
				this.wood = new ModelRenderer(this);
				// The z offset of 8 moves the bar half a block toward the block's edge.
				this.wood.func_78793_a(-0.5f, 24f, 8f);
				this.wood.field_78804_l.add(new ModelBox(wood, -10, 1, -6.5f, 
					-31f, -1f, 14, 1, 1, 0f));
		}
		public void renderPole(float scale)
		{
				this.wood.func_78785_a(scale);
		}
}
