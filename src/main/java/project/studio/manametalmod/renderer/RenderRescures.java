/*
 * Renders the Rescures boss as a biped with SModelRescuers and one texture named at construction.
 * Before each draw it tints the model by the boss's stage and scales it up by 1.15.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.mob.boss.BossRescures;
import project.studio.manametalmod.model.SModelRescuers;

@SideOnly(Side.CLIENT)
public class RenderRescures extends RenderBiped {

	public ResourceLocation texture;

	/**
	 * 构造函数
	 * 
	 * @param name textures/entity/ 下的贴图名
	 */
	public RenderRescures(String name) {
		super(new SModelRescuers(), 0.5F, 1.0F);
		// Raises the 0.5 shadow passed to the superclass by half, to 0.75.
		field_76989_e *= 1.5F;
		this.texture = new ResourceLocation("manametalmod", "textures/entity/" + name + ".png");
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}

	protected void func_77041_b(EntityLivingBase livingBase, float f) {
		// The cast means this renderer only works for BossRescures entities.
		BossRescures boss =(BossRescures) livingBase;
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		// 颜色以 0-255 给出，glColor4f 需要 0-1
		if (boss.stage==1) {
			GL11.glColor4f(255.0F / 255.0F, 33.0F / 255.0F, 0.0F, 1.0F);
		}
		if (boss.stage==2) {
			GL11.glColor4f(255.0F / 255.0F, 0.0F, 0.0F, 1.0F);
		}
		if (boss.stage==3) {
			GL11.glColor4f(215.0F / 255.0F, 0.0F, 219.0F / 255.0F, 1.0F);
		}
		float scale = 1.15F;
		GL11.glScalef(scale, scale, scale);
	}

}
