/*
 * Draws a curved ribbon of quads around a player, textured by the scroll's mana element.
 * func_76986_a resolves the owning player from the entity's stored id and passes its yaw and
 * element to renderScroll. renderScroll moves the origin to the player with glSmoothRenderPos,
 * then draws an opening cap, one narrow strip per counted segment, and a closing cap. Every vertex
 * position is computed per frame from the yaw interpolated with the shared
 * EventGUI.renderTickTime.
 */
package project.studio.manametalmod.magic.book;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.event.EventGUI;
import project.studio.manametalmod.magic.ManaElements;

@SideOnly(Side.CLIENT)
public class RenderEntityMagicScroll extends Render {

	/**
	 * One texture per element, indexed by ManaElements.ordinal() in renderScroll, so an element
	 * ordinal of 10 or more would throw ArrayIndexOutOfBoundsException.
	 */
	public static final ResourceLocation[] textures = new ResourceLocation[10];

	static {
		for (int s = 0; s < textures.length; s++)
			textures[s] = new ResourceLocation(MMM.getMODID(), "textures/magic/scroll" + s + ".png");
	}

	/**
	 * Each axis is interpolated from the first stored coordinate toward the second by
	 * EventGUI.renderTickTime, then the offset is added. Callers must push the matrix first,
	 * because the translation is applied to whatever matrix is current.
	 */
	public static void glSmoothRenderPos(Entity entity, double offsetX, double offsetY, double offsetZ) {
		double smoothRenderX = entity.field_70169_q + (entity.field_70165_t - entity.field_70169_q) * EventGUI.renderTickTime;
		double smoothRenderY = entity.field_70167_r + (entity.field_70163_u - entity.field_70167_r) * EventGUI.renderTickTime;
		double smoothRenderZ = entity.field_70166_s + (entity.field_70161_v - entity.field_70166_s) * EventGUI.renderTickTime;
		smoothRenderX = smoothRenderX + offsetX;
		smoothRenderY = smoothRenderY + offsetY;
		smoothRenderZ = smoothRenderZ + offsetZ;
		// Subtracting RenderManager's static offsets makes the translation relative to the render
		// origin rather than absolute.
		smoothRenderX = smoothRenderX - RenderManager.field_78725_b;
		smoothRenderY = smoothRenderY - RenderManager.field_78726_c;
		smoothRenderZ = smoothRenderZ - RenderManager.field_78723_d;
		GL11.glTranslated(smoothRenderX, smoothRenderY, smoothRenderZ);
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// The x, y, z and yaw arguments are ignored; the position comes entirely from the player,
		// so the ribbon follows that player wherever the scroll entity itself is.
		EntityMagicScrollFX scroll = ((EntityMagicScrollFX) entity);
		// The player is looked up lazily by playerEntityID and cached only if the result is an
		// EntityPlayer, so nothing is drawn until that entity exists on the client.
		if (scroll.player == null) {
			Entity temp = Minecraft.func_71410_x().field_71441_e.func_73045_a(scroll.playerEntityID);
			if (temp instanceof EntityPlayer) scroll.player = (EntityPlayer) temp;
		}
		if (scroll.player != null) {
			ManaElements element = scroll.manaElements;
			int count = scroll.count;
			float yawPrev = scroll.player.field_70126_B;
			float yawNow = scroll.player.field_70177_z;
			renderScroll(count, yawPrev, yawNow, element, scroll.player);
		}
	}

	/**
	 * Segment s spans the angles from yaw-57+s to yaw-57+s+1 degrees on a circle of radius 1.6.
	 * With count 30 the strip therefore covers 30 degrees and the closing cap sits at yaw-27. With
	 * a null player no translation is applied and the ribbon is centred on the current matrix
	 * origin.
	 */
	public static void renderScroll(int count, float yawPrev, float yawNow, ManaElements element, Entity player) {
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_NORMALIZE);
		GL11.glDisable(GL11.GL_CULL_FACE);
		// The blend function is set here, but blending is switched on only around the segment
		// loop, so both caps draw opaque.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR);
		// The vertical stretch also scales the py and widthY offsets below, so the strip is 0.9
		// units tall rather than 0.6.
		GL11.glScalef(1F, 1.5F, 1F);

		// 计算位置
		if (player != null) glSmoothRenderPos(player, 0, 0, 0);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(textures[element.ordinal()]);
		Tessellator t = Tessellator.field_78398_a;

		// The yaw is interpolated the same way as the position, so the ribbon turns smoothly
		// between ticks.
		float yaw = yawPrev + (yawNow - yawPrev) * EventGUI.renderTickTime;
		float angle = yaw - 57;
		float py = -0.3F;
		// The negated sine for x paired with the cosine for z puts each point on the circle,
		// measured in degrees converted to radians.
		float px = -MathHelper.func_76126_a(angle / 180F * 3.141593F) * 1.6F;
		double pz = MathHelper.func_76134_b(angle / 180F * 3.141593F) * 1.6D;
		float nextpx = -MathHelper.func_76126_a((angle + 1) / 180f * 3.141593F) * 1.6f;
		double nextpz = MathHelper.func_76134_b((angle + 1) / 180f * 3.141593F) * 1.6D;
		float widthY = 0.3F;
		float widthY2 = widthY + 0.1F;
		// The cap quad runs from radius 1.55 at angle-2 to radius 1.65 at angle+2. This slants it
		// across the strip, and its height of 0.4 on each side is 0.1 more than the strip's 0.3.
		float px2min = -MathHelper.func_76126_a((angle - 2) / 180f * 3.141593F) * 1.55f;
		float px2max = -MathHelper.func_76126_a((angle + 2) / 180f * 3.141593F) * 1.65f;
		float pz2min = MathHelper.func_76134_b((angle - 2) / 180f * 3.141593F) * 1.55f;
		float pz2max = MathHelper.func_76134_b((angle + 2) / 180f * 3.141593F) * 1.65f;

		t.func_78382_b();
		t.func_78375_b(0F, 1F, 0F);
		t.func_78369_a(1F, 1F, 1F, 1F);
		// The caps sample u 0.875–1.0 and v 0.5–1.0 of the element texture; the closing cap below
		// swaps the u ends to mirror it.
		t.func_78374_a(px2min, py - widthY2, pz2min, 0.875D, 1D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 1.0D, 1D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 1D, 0.5D);
		t.func_78374_a(px2min, py + widthY2, pz2min, 0.875D, 0.5D);
		t.func_78381_a();

		GL11.glEnable(GL11.GL_BLEND);
		for (int s = 0; s < count; s++) {
			// Segments advance through the texture in 64 columns per row. For s = 70: umin = 6/64
			// = 0.09375 and umax = 0.10875, while s/64 = 1 gives vmin = 16/32 = 0.5 and vmax =
			// 1.0.
			float umin = (float) (s % 64) / 64F;
			float umax = umin + 0.015F;
			float vmin = (float) (s / 64 * 16) / 32F;
			float vmax = vmin + 16F / 32F;
			t.func_78382_b();
			t.func_78375_b(0F, 1F, 0F);
			t.func_78369_a(1F, 1F, 1F, 1F);
			t.func_78374_a(px, py - widthY, pz, umin, vmax);
			t.func_78374_a(nextpx, py - widthY, nextpz, umax, vmax);
			t.func_78374_a(nextpx, py + widthY, nextpz, umax, vmin);
			t.func_78374_a(px, py + widthY, pz, umin, vmin);
			t.func_78381_a();

			// The current segment's far edge becomes the next segment's near edge, so only one new
			// edge is computed per iteration. The angle+2 here, taken before angle++, equals the
			// new angle+1.
			px = nextpx;
			pz = nextpz;
			nextpx = -MathHelper.func_76126_a((angle + 2) / 180f * 3.141593F) * 1.6f;
			nextpz = MathHelper.func_76134_b((angle + 2) / 180f * 3.141593F) * 1.6D;
			angle++;
		}
		GL11.glDisable(GL11.GL_BLEND);

		// The closing cap reuses the cap formulas at the angle reached after the loop, which is
		// the start angle plus count.
		px2min = -MathHelper.func_76126_a((angle - 2) / 180f * 3.141593F) * 1.55f;
		px2max = -MathHelper.func_76126_a((angle + 2) / 180f * 3.141593F) * 1.65f;
		pz2min = MathHelper.func_76134_b((angle - 2) / 180f * 3.141593F) * 1.55f;
		pz2max = MathHelper.func_76134_b((angle + 2) / 180f * 3.141593F) * 1.65f;
		t.func_78382_b();
		t.func_78375_b(0F, 1F, 0F);
		t.func_78369_a(1F, 1F, 1F, 1F);
		t.func_78374_a(px2min, py - widthY2, pz2min, 1D, 1D);
		t.func_78374_a(px2max, py - widthY2, pz2max, 0.875D, 1D);
		t.func_78374_a(px2max, py + widthY2, pz2max, 0.875D, 0.5D);
		t.func_78374_a(px2min, py + widthY2, pz2min, 1D, 0.5D);
		t.func_78381_a();

		// Culling and lighting are restored before popping, but blending was already turned off
		// and the blend function is left as set.
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	/**
	 * renderScroll binds its own texture by element, so this fixed first texture is only what the
	 * base Render class is given.
	 */
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return textures[0];
	}
}
