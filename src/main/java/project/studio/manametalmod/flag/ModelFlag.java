/*
 * Model of the pole for a standing flag: a vertical post 30 units tall with two 14-unit crossbars
 * side by side at its top. renderPole draws the whole pole at the given scale.
 */
package project.studio.manametalmod.flag;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;

public class ModelFlag extends ModelBase
{
		private final ModelRenderer wood;
    
		public ModelFlag()
		{
				this.field_78090_t = 16;
				this.field_78089_u = 16;
				this.wood = new ModelRenderer(this);
				// The pivot sits at y 24, and the boxes extend upward through negative y from
				// there.
				this.wood.func_78793_a(-0.5f, 24f, 0.5f);
				this.wood.field_78804_l.add(new ModelBox(wood, 2, 1, 0f, 
					-30f, -1f, 1, 30, 1, 0f));
				// The two crossbars sit at z -1 and z 0, together forming a bar 2 units deep.
				this.wood.field_78804_l.add(new ModelBox(wood, -10, 1, -6.5f, 
					-31f, -1f, 14, 1, 1, 0f));
				this.wood.field_78804_l.add(new ModelBox(wood, -10, 1, -6.5f, 
					-31f, 0f, 14, 1, 1, 0f));
		}
    
		public void renderPole(float scale)
		{
				this.wood.func_78785_a(scale);
		}
}
