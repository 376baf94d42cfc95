/*
 * A particle with its own soul gem texture that drifts at a fixed horizontal speed while falling
 * under gravity. The constructor sizes and colours it, stores its spawn motion and keeps block
 * collision on. The tick update runs its own aging, motion and drag instead of the inherited
 * update, restoring X and Z motion from the stored values every tick. Rendering draws one
 * camera-facing quad from the texture, then restores the shared particle sheet.
 */
package project.studio.manametalmod.fx;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;

public class EntityManaParticleSoulGem extends EntityManaParticleBaseFX
{
	/**
	 * Spawn motion; the update copies mx and mz back into the X and Z motion on each tick.
	 */
	public double mx;
	public double my;
	public double mz;
	/**
	 * Icon column index, copied into field_94054_b on every update, so changing it selects a
	 * different icon.
	 */
	public int textureX = 0;

	public static final ResourceLocation texture = new ResourceLocation(MMM.getMODID(),"textures/magic/particleSoulGem.png");
	
    public EntityManaParticleSoulGem(World world, double posX, double posY, double posZ,double motionX, double motionY, double motionZ) {
        super(world, posX, posY, posZ,motionX,motionY,motionZ);
        this.field_70170_p = world;
        this.field_94054_b  = textureX;
        this.field_94055_c  = 0;
        this.field_70544_f  = 2.0F;
        
        this.mx=motionX;
        this.field_70159_w = motionX ;
        this.my=motionY;
        this.field_70181_x = motionY ;
        this.mz=motionZ;
        this.field_70179_y = motionZ ;
		this.func_70538_b(597.0F, 597.0F, 597.0F);

		// With collision on, the move call stops the particle at blocks and can set field_70122_E.
		this.field_70145_X = false;
        // Lifetime of 64 ticks, which the update counts itself.
        field_70547_e = 64;
    }
    
    public void func_70539_a(Tessellator tessellator, float partialTickTime, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
    int iconX = this.field_94054_b;
    int iconY = this.field_94055_c;
    GL11.glPushMatrix();
    GL11.glEnable(GL11.GL_BLEND);
	instance.func_78382_b();
	instance.func_78380_c(220);
	Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);	
	
    float mapSize = iconScale / 256.0F;
    float minU = iconX / iconsLength;
    float maxU = minU + mapSize;
    float minV = iconY  / iconsLength;
    float maxV = minV + mapSize;
    float scale = 0.1F * this.field_70544_f;
    float bbX = (float)(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTickTime - field_70556_an);
    float bbY = (float)(this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTickTime - field_70554_ao);
    float bbZ = (float)(this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTickTime - field_70555_ap);
    float brightness = 1.0F;
    instance.func_78369_a(this.field_70552_h * brightness, this.field_70553_i * brightness, this.field_70551_j* brightness, this.getTransparency());
    // Plain billboard corners: centre ± right vector ± up vector, each scaled by 0.1 ×
    // field_70544_f, which is 0.2 for the size of 2.0 set in the constructor.
    instance.func_78374_a((double)(bbX - rotationX * scale - rotationXY * scale), (double)(bbY - rotationZ * scale), (double)(bbZ - rotationYZ * scale - rotationXZ * scale), (double)maxU, (double)maxV);
    instance.func_78374_a((double)(bbX - rotationX * scale + rotationXY * scale), (double)(bbY + rotationZ * scale), (double)(bbZ - rotationYZ * scale + rotationXZ * scale), (double)maxU, (double)minV);
    instance.func_78374_a((double)(bbX + rotationX * scale + rotationXY * scale), (double)(bbY + rotationZ * scale), (double)(bbZ + rotationYZ * scale + rotationXZ * scale), (double)minU, (double)minV);
    instance.func_78374_a((double)(bbX + rotationX * scale - rotationXY * scale), (double)(bbY - rotationZ * scale), (double)(bbZ + rotationYZ * scale - rotationXZ * scale), (double)minU, (double)maxV);
	
    instance.func_78381_a();
    GL11.glPopMatrix();
    Minecraft.func_71410_x().field_71446_o.func_110577_a(particleTextures);
    }
    
    public void func_70071_h_()
    {
        // X and Z motion are restored from the spawn values before moving, so horizontal speed
        // does not decay from tick to tick. Y is not reset and keeps accumulating gravity.
        this.field_70159_w = mx;
        this.field_70179_y = mz;
        
        // The inherited update is not called, so the tick counter, previous position and aging are
        // all handled here.
        this.field_70173_aa	+= 1;
        
        this.field_94054_b  = textureX;

        // The previous position must be saved before the move so that render interpolation spans
        // this tick's movement.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;

        // The post-increment compares the old age, so starting from an age of 0 with a lifetime of
        // 64, the kill comes on the 65th update, and the rest of that tick still runs.
        if (this.field_70546_d++ >= this.field_70547_e)
        {
            this.func_70106_y();
        }

                    // Adds 1e-6 to each component before moving, so even a zero spawn motion gives
                    // a tiny drift.
                    field_70159_w+=0.000001;
                    field_70181_x+=0.000001;
                    field_70179_y+=0.000001;

                    // Gravity, then drag: Y follows v ← (v + 1e-6 − 0.04·g)·0.98, with g =
                    // field_70545_g, and settles near −1.96·g per tick. For example, g = 1 from
                    // rest gives about −0.0392 after one tick.
                    this.field_70181_x -= 0.04D * (double)this.field_70545_g;
                    this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
                    // 0.9800000190734863 is the float 0.98 widened to double, and
                    // 0.699999988079071 below is the float 0.7.
                    this.field_70159_w *= 0.9800000190734863D;
                    this.field_70181_x *= 0.9800000190734863D;
                    this.field_70179_y *= 0.9800000190734863D;

                    // X and Z are overwritten at the start of the next update, so this friction
                    // and the drag above only change the values held between ticks.
                    if (this.field_70122_E)
                    {
                        this.field_70159_w *= 0.699999988079071D;
                        this.field_70179_y *= 0.699999988079071D;
                    }
                } 

    
}
