/*
 * Builds a fixed, unanimated antenna model out of boxes on a 64 by 60 texture. A base block and a
 * tall mast stand on their own. A tilted core bar carries sixteen identical flat panels, fanned
 * around its Z axis, and four thin rods as children. Because the children inherit the core's pivot
 * and tilt, rendering only the three root parts draws the whole model. Every angle is set once in
 * the constructor and never changes.
 */
package project.studio.manametalmod.furniture;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelAntenna extends ModelBase
{
  //fields
    public ModelRenderer tower;
    /**
     * shape20 and shape20_1 to shape20_3 are 1 by 1 by 15 rods, and shape1 to shape1_15 are the
     * sixteen 7 by 18 by 1 panels; all twenty hang off core.
     */
    public ModelRenderer shape20;
    public ModelRenderer shape1;
    public ModelRenderer shape1_1;
    public ModelRenderer shape1_2;
    public ModelRenderer shape1_3;
    public ModelRenderer shape1_4;
    public ModelRenderer shape1_5;
    public ModelRenderer shape1_6;
    public ModelRenderer shape1_7;
    public ModelRenderer shape1_8;
    public ModelRenderer shape1_9;
    public ModelRenderer shape1_10;
    public ModelRenderer shape1_11;
    public ModelRenderer shape1_12;
    public ModelRenderer shape1_13;
    public ModelRenderer shape1_14;
    public ModelRenderer shape1_15;
    /**
     * Together with tower and core, one of the three roots that the render method draws directly.
     */
    public ModelRenderer tower2;
    public ModelRenderer shape20_1;
    public ModelRenderer shape20_2;
    public ModelRenderer shape20_3;
    /**
     * Parent of every panel and rod, so its pivot and rotation move all twenty of them.
     */
    public ModelRenderer core;
  
  public ModelAntenna()
  {
    // Texture sheet size in pixels. UV offsets such as tower's 22,0 or tower2's 0,23 are measured
    // against it, so changing it remaps every part.
    field_78090_t = 64;
    field_78089_u = 60;
    
      // Every panel uses the same box, UV origin 0,0 and pivot 0,-8,1 in core's frame, and differs
      // only in its Z angle. The X angle 15.395375 rad is 4π plus about 2.829 rad, so each panel
      // is effectively tilted about 2.83 rad.
      shape1_7 = new ModelRenderer(this, 0, 0);
      shape1_7.func_78793_a(0F, -8F, 1F);
      shape1_7.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      // The sixteen Z angles, sorted from -3.040 up to 2.852, step by roughly 0.35 to 0.41 rad,
      // close to 2π/16 ≈ 0.393, so together they cover a full turn; for example, -3.040 + 2π =
      // 3.243 follows 2.852 by about 0.39.
      setRotateAngle(shape1_7, 15.395375F, 0F, 2.0902064F);
      shape1_4 = new ModelRenderer(this, 0, 0);
      shape1_4.func_78793_a(0F, -8F, 1F);
      shape1_4.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_4, 15.395375F, 0F, 0.8941322F);
      shape1_9 = new ModelRenderer(this, 0, 0);
      shape1_9.func_78793_a(0F, -8F, 1F);
      shape1_9.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_9, 15.395375F, 0F, 2.851868F);
      tower = new ModelRenderer(this, 22, 0);
      // The box spans 8 on X and Z from a pivot at -4, which centres it on the model's vertical
      // axis; tower2 does the same with a width of 4 from -2.
      tower.func_78793_a(-4F, 19F, -4F);
      tower.func_78790_a(0F, 0F, 0F, 8, 5, 8, 0F);
      shape20 = new ModelRenderer(this, 3, 5);
      shape20.func_78793_a(0F, 0F, 0F);
      shape20.func_78790_a(-0.4F, -15.5F, -3F, 1, 1, 15, 0F);
      // 0.8196066 is exactly twice core's -0.4098033. Both are pure X rotations, so they add,
      // leaving shape20 at a net X tilt of 0.4098033 rad.
      setRotateAngle(shape20, 0.8196066F, 0F, 0F);
      shape1 = new ModelRenderer(this, 0, 0);
      shape1.func_78793_a(0F, -8F, 1F);
      shape1.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1, 15.395375F, 0F, -3.0403636F);
      shape1_15 = new ModelRenderer(this, 0, 0);
      shape1_15.func_78793_a(0F, -8F, 1F);
      shape1_15.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_15, 15.395375F, 0F, -2.6912978F);
      shape1_1 = new ModelRenderer(this, 0, 0);
      shape1_1.func_78793_a(0F, -8F, 1F);
      shape1_1.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_1, 15.395375F, 0F, -0.28972465F);
      shape1_12 = new ModelRenderer(this, 0, 0);
      shape1_12.func_78793_a(0F, -8F, 1F);
      shape1_12.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_12, 15.395375F, 0F, -1.4856243F);
      tower2 = new ModelRenderer(this, 0, 23);
      tower2.func_78793_a(-2F, -7F, -2F);
      tower2.func_78790_a(0F, 0F, 0F, 4, 28, 4, 0F);
      shape1_14 = new ModelRenderer(this, 0, 0);
      shape1_14.func_78793_a(0F, -8F, 1F);
      shape1_14.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_14, 15.395375F, 0F, -2.289872F);
      shape1_5 = new ModelRenderer(this, 0, 0);
      shape1_5.func_78793_a(0F, -8F, 1F);
      shape1_5.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_5, 15.395375F, 0F, 1.303761F);
      shape1_6 = new ModelRenderer(this, 0, 0);
      shape1_6.func_78793_a(0F, -8F, 1F);
      shape1_6.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_6, 15.395375F, 0F, 1.6872098F);
      shape20_2 = new ModelRenderer(this, 3, 5);
      shape20_2.func_78793_a(5F, 8F, -16F);
      shape20_2.func_78790_a(-16.4F, 0.5F, 6F, 1, 1, 15, 0F);
      // 1.5707964 is π/2, a quarter turn about Z that lays this rod across the others; shape20_3
      // shares it.
      setRotateAngle(shape20_2, -0.8196066F, 0F, 1.5707964F);
      core = new ModelRenderer(this, 1, 3);
      core.func_78793_a(-0.5F, 1F, -4F);
      core.func_78790_a(-0.4F, -8.4F, -16.3F, 1, 1, 17, 0F);
      // Because the panels and rods are attached to core, this tilt and core's pivot of -0.5,1,-4
      // carry through to all twenty of them.
      setRotateAngle(core, -0.4098033F, 0F, 0F);
      shape1_11 = new ModelRenderer(this, 0, 0);
      shape1_11.func_78793_a(0F, -8F, 1F);
      shape1_11.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_11, 15.395375F, 0F, -1.0903072F);
      shape20_3 = new ModelRenderer(this, 3, 5);
      shape20_3.func_78793_a(5F, 8F, -16.3F);
      shape20_3.func_78790_a(-16.2F, 5.5F, -1.1F, 1, 1, 15, 0F);
      setRotateAngle(shape20_3, 0.8196066F, -0.043745346F, 1.5707964F);
      shape1_10 = new ModelRenderer(this, 0, 0);
      shape1_10.func_78793_a(0F, -8F, 1F);
      shape1_10.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_10, 15.395375F, 0F, -0.69429195F);
      shape1_13 = new ModelRenderer(this, 0, 0);
      shape1_13.func_78793_a(0F, -8F, 1F);
      shape1_13.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_13, 15.395375F, 0F, -1.88705F);
      shape1_8 = new ModelRenderer(this, 0, 0);
      shape1_8.func_78793_a(0F, -8F, 1F);
      shape1_8.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_8, 15.395375F, 0F, 2.484127F);
      shape20_1 = new ModelRenderer(this, 3, 5);
      shape20_1.func_78793_a(0F, 4F, -22F);
      shape20_1.func_78790_a(-0.4F, -15.5F, -3F, 1, 1, 15, 0F);
      // Mirror of shape20's angle: with core's -0.4098033 added, its net X tilt is about -1.2294
      // rad, against shape20's 0.4098033.
      setRotateAngle(shape20_1, -0.8196066F, 0F, 0F);
      shape1_2 = new ModelRenderer(this, 0, 0);
      shape1_2.func_78793_a(0F, -8F, 1F);
      shape1_2.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_2, 15.395375F, 0F, 0.12007865F);
      shape1_3 = new ModelRenderer(this, 0, 0);
      shape1_3.func_78793_a(0F, -8F, 1F);
      shape1_3.func_78790_a(-3.5F, -18F, -0.5F, 7, 18, 1, 0F);
      setRotateAngle(shape1_3, 15.395375F, 0F, 0.48432887F);
	  
      // Attaching makes each child's pivot and angles relative to core, so it is drawn whenever
      // core is drawn. A part added here and also rendered on its own would be drawn a second
      // time.
      core.func_78792_a(shape1_7);
      core.func_78792_a(shape1_4);
      core.func_78792_a(shape1_9);
      core.func_78792_a(shape20);
      core.func_78792_a(shape1);
      core.func_78792_a(shape1_15);
      core.func_78792_a(shape1_1);
      core.func_78792_a(shape1_12);
      core.func_78792_a(shape1_14);
      core.func_78792_a(shape1_5);
      core.func_78792_a(shape1_6);
      core.func_78792_a(shape20_2);
      core.func_78792_a(shape1_11);
      core.func_78792_a(shape20_3);
      core.func_78792_a(shape1_10);
      core.func_78792_a(shape1_13);
      core.func_78792_a(shape1_8);
      core.func_78792_a(shape20_1);
      core.func_78792_a(shape1_2);
      core.func_78792_a(shape1_3);
	  
  }
  
  /**
   * scale is passed to every root part; the other arguments are ignored, so this model
   * takes no pose from the entity.
   */
  public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
  {
      // Core draws its twenty children itself, so no part beyond these three roots needs a call.
      tower.func_78785_a(scale);
      tower2.func_78785_a(scale);
      core.func_78785_a(scale);
  }
  
  /**
   * Overwrites the part's three rotation angles, in radians, which are applied around the part's
   * pivot when it renders.
   */
  public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
  {
    modelRenderer.field_78795_f = x;
    modelRenderer.field_78796_g = y;
    modelRenderer.field_78808_h = z;
  }

}
