package project.studio.manametalmod.fx;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * Base of the mod's particles: drawn from the mod's particle sheet of 16 x 16 icons (iconScale
 * pixels each, field_94054_b and field_94055_c pick the column and row), fading out as they age.
 */
@SideOnly(Side.CLIENT)
public class EntityManaParticleBaseFX extends EntityFX
{
	public static final Tessellator instance = Tessellator.field_78398_a;
	public static final ResourceLocation particleMana = new ResourceLocation(MMM.getMODID(), "textures/magic/particleMana.png");
	/** The host's particle sheet, bound again after drawing. */
	public static final ResourceLocation particleTextures = new ResourceLocation("textures/particle/particles.png");
	/** Pixels of one icon on the 256 x 256 sheet. */
	public static final float iconScale = 16.0F;
	/** Icons on a side of the sheet. */
	public static final float iconsLength = 256.0F / iconScale;
	/** Drawn at full light whatever the light around it. */
	public boolean glow = false;

	public EntityManaParticleBaseFX(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
	{
		super(world, posX, posY, posZ, motionX, motionY, motionZ);
	}

	@Override
	public int func_70070_b(float partialTicks)
	{
		// 0xF000F0 packs sky light and block light at 15 each (0xF0 in both halves), the brightest
		// value.
		return this.glow ? 0xF000F0 : super.func_70070_b(partialTicks);
	}

	/** 1 when new, down to 0 at the end of its life. */
	public float getTransparency()
	{
		// A max age of zero or less would divide by zero, so such a particle stays fully opaque.
		if (this.field_70547_e <= 0)
			return 1.0F;
		// Age 5 of a 20-tick life gives 0.75; past the max age it stays at 0 instead of going
		// negative.
		return Math.max(0.0F, 1.0F - (float) this.field_70546_d / (float) this.field_70547_e);
	}
}
