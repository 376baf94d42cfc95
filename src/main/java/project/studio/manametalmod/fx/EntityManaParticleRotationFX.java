/*
 * Draws a mana particle as a camera-facing square that spins in the view plane. Each particle gets
 * a random spin rate when created. The tick update adds that rate to the angle while the particle
 * is airborne. The render step rotates the billboard's corner vectors by the angle before emitting
 * one quad from the mana texture sheet.
 */
package project.studio.manametalmod.fx;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EntityManaParticleRotationFX extends EntityManaParticleBaseFX {

    /**
     * Current spin angle in radians; only the update changes it, and the render step reads it.
     */
    public float spin;
    public float spinSpeed;

    public EntityManaParticleRotationFX(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) {
        super(world, posX, posY, posZ, motionX, motionY, motionZ);
        // nextFloat is in [0,1), so this gives a rate in [-0.2, 0.2) rad per tick in either
        // direction; for example, 0.75 gives 0.1.
        spinSpeed = (field_70146_Z.nextFloat() * 2.0F - 1.0F) * 0.2F;
    }

    /**
     * Moves, ages and dies like any particle, and advances spin.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        // Spin stops while field_70122_E is set, so a particle resting on a surface keeps its last
        // angle.
        if (!field_70122_E) {
            spin += spinSpeed;
        }
    }

    public void func_70539_a(Tessellator tessellator, float partialTickTime, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        int textureX = field_94054_b;
        int textureY = field_94055_c;
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // The quad is drawn in its own tessellator pass with a fixed light value of 220, so
        // surrounding light does not change it.
        instance.func_78382_b();
        instance.func_78380_c(220);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(particleMana);         
        
        // iconScale pixels on a 256-pixel sheet gives the UV size of one icon; the icon's corner
        // comes from field_94054_b and field_94055_c divided by iconsLength.
        float mapSize = iconScale / 256.0F;
        float minU = textureX / iconsLength;
        float maxU = minU + mapSize;
        float minV = textureY / iconsLength;
        float maxV = minV + mapSize;
        float scale = 0.1F * field_70544_f;
        // Position is interpolated between the last and current tick by partialTickTime, then
        // offset by the shared interpolation fields, field_70556_an and its siblings.
        float bbX = (float) (field_70169_q + (field_70165_t - field_70169_q) * partialTickTime - field_70556_an);
        float bbY = (float) (field_70167_r + (field_70163_u - field_70167_r) * partialTickTime - field_70554_ao);
        float bbZ = (float) (field_70166_s + (field_70161_v - field_70166_s) * partialTickTime - field_70555_ap);
        float brightness = 1.0F;
        instance.func_78369_a(field_70552_h * brightness, field_70553_i * brightness,field_70551_j * brightness, getTransparency());

        float cosSpin = MathHelper.func_76134_b(spin);
        float sinSpin = MathHelper.func_76126_a(spin);

        // rotate the billboard's right and up vectors around the view axis by the spin angle
        float rightX = rotationX;
        float rightY = 0.0F;
        float rightZ = rotationYZ;
        float upX = rotationXY;
        float upY = rotationZ;
        float upZ = rotationXZ;
        // Standard 2D rotation of the right vector toward up. At spin 0 these equal right and up,
        // giving the plain billboard. At spin π/2, right becomes up and up becomes minus right, a
        // quarter turn.
        float spunRightX = rightX * cosSpin + upX * sinSpin;
        float spunRightY = rightY * cosSpin + upY * sinSpin;
        float spunRightZ = rightZ * cosSpin + upZ * sinSpin;
        float spunUpX = upX * cosSpin - rightX * sinSpin;
        float spunUpY = upY * cosSpin - rightY * sinSpin;
        float spunUpZ = upZ * cosSpin - rightZ * sinSpin;
        // Each corner is centre ± spunRight ± spunUp, scaled by 0.1 × field_70544_f, in the same
        // order as a plain billboard, so the UV corners line up.
        float vX1 = bbX + ( (-spunRightX - spunUpX) * scale);
        float vY1 = bbY + ( (-spunRightY - spunUpY) * scale);
        float vZ1 = bbZ + ( (-spunRightZ - spunUpZ) * scale);
        float vX2 = bbX + ( (-spunRightX + spunUpX) * scale);
        float vY2 = bbY + ( (-spunRightY + spunUpY) * scale);
        float vZ2 = bbZ + ( (-spunRightZ + spunUpZ) * scale);
        float vX3 = bbX + ( (spunRightX + spunUpX) * scale);
        float vY3 = bbY + ( (spunRightY + spunUpY) * scale);
        float vZ3 = bbZ + ( (spunRightZ + spunUpZ) * scale);
        float vX4 = bbX + ( (spunRightX - spunUpX) * scale);
        float vY4 = bbY + ( (spunRightY - spunUpY) * scale);
        float vZ4 = bbZ + ( (spunRightZ - spunUpZ) * scale);
        instance.func_78374_a(vX1, vY1, vZ1, maxU, maxV);
        instance.func_78374_a(vX2, vY2, vZ2, maxU, minV);
        instance.func_78374_a(vX3, vY3, vZ3, minU, minV);
        instance.func_78374_a(vX4, vY4, vZ4, minU, maxV);   
        
        instance.func_78381_a(); 
        GL11.glPopMatrix();
        // Rebinds the shared particle sheet so particles drawn after this one use their usual
        // texture.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(particleTextures);
    }

}
