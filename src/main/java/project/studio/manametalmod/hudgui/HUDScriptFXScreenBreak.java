/*
 * Plays a shattered-screen effect. At init it takes the texture id of Minecraft's main framebuffer
 * and cuts the screen into a 24 by 8 grid of shards, each with a seeded outward velocity and spin.
 * Each render call turns age plus the partial tick into a progress from 0 to 1, then redraws every
 * shard as a textured quad that is moved, rotated and faded by that progress. The shard list and
 * the texture id are set in init, so init must run before render.
 */
package project.studio.manametalmod.hudgui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.util.MathHelper;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.event.EventGUI;

public class HUDScriptFXScreenBreak extends HUDScriptFX {

	public int snapshotTexture;

	public List<ScreenShard> shards;

	public HUDScriptFXScreenBreak(int life) {
		super(HUDFXScriptType.General_ScreenBreak, life);
	}

	@Override
	public void render() {
		// Adding the partial tick lets progress move between ticks. With age 10, renderTickTime
		// 0.5 and life 20 it is 10.5 / 20 = 0.525, and it is then held to the range 0 to 1.
		float progress = (age + EventGUI.renderTickTime) / (float) life;
		progress = MathHelper.func_76131_a(progress, 0.0f, 1.0f);
		renderShards(snapshotTexture, shards, progress);
	}

	@Override
	public void tick() {
	}

	@Override
	public void init() {
		Minecraft mc = Minecraft.func_71410_x();
		Framebuffer fb = mc.func_147110_a();

		snapshotTexture = fb.field_147617_g;

		// 24 columns by 8 rows gives 192 shards, sized from the framebuffer's two dimensions. The
		// random seed comes from the world, so the same seed gives the same scatter.
		shards = createShards(fb.field_147622_a, fb.field_147620_b, 24, 8, Minecraft.func_71410_x().field_71441_e.func_82737_E());

		age = 0;
		// life is forced to 20 here, replacing the value given to the constructor, so the effect
		// always runs 20 ticks from age 0.
		life = 20;
		float progress = (age + EventGUI.renderTickTime) / (float) life;
		progress = MathHelper.func_76131_a(progress, 0f, 1f);
		renderShards(snapshotTexture, shards, progress);
	}

	@Override
	public void over() {

	}

	public void renderShards(int framebufferTexture, List<ScreenShard> shards, float progress) {
		Minecraft mc = Minecraft.func_71410_x();
		new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

		// Saving every attribute bit lets glPopAttrib at the end restore the depth, lighting,
		// blend and texture state for whatever renders next.
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTexture);

		// The offset grows with the square of progress, so shards start slowly and speed up: at
		// progress 0.5 a shard has moved a quarter of its velocity. Alpha fades linearly and
		// reaches 0 at the end.
		float ease = progress * progress;
		float alpha = 1.0f - progress;

		for (ScreenShard s : shards) {
			float ox = s.vx * ease;
			float oy = s.vy * ease;
			float rot = s.rot + s.rotSpeed * progress;

			drawShard(s, ox, oy, rot, alpha);
		}

		GL11.glPopAttrib();
	}

	public void drawShard(ScreenShard s, float ox, float oy, float rotDeg, float alpha) {
		float hw = (s.x1 - s.x0) * 0.5f;
		float hh = (s.y1 - s.y0) * 0.5f;

		GL11.glPushMatrix();
		// Translating to the shard's centre before rotating makes the quad spin about its own
		// centre instead of the screen origin.
		GL11.glTranslatef(s.cx + ox, s.cy + oy, 0.0f);
		GL11.glRotatef(rotDeg, 0.0f, 0.0f, 1.0f);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1.0f, 1.0f, 1.0f, alpha);
		// The edge at +hh takes v0 and the edge at -hh takes v1, which matches the flipped v range
		// built in createShards.
		t.func_78374_a(-hw, hh, 0.0d, s.u0, s.v0);
		t.func_78374_a(hw, hh, 0.0d, s.u1, s.v0);
		t.func_78374_a(hw, -hh, 0.0d, s.u1, s.v1);
		t.func_78374_a(-hw, -hh, 0.0d, s.u0, s.v1);
		t.func_78381_a();

		GL11.glPopMatrix();
	}

	public List<ScreenShard> createShards(int screenW, int screenH, int cols, int rows, long seed) {
		List<ScreenShard> list = new ArrayList<ScreenShard>();
		Random rand = new Random(seed);

		float cellW = screenW / (float) cols;
		float cellH = screenH / (float) rows;

		float centerX = screenW * 0.5f;
		float centerY = screenH * 0.5f;

		for (int y = 0; y < rows; y++) {
			for (int x = 0; x < cols; x++) {
				ScreenShard s = new ScreenShard();

				s.x0 = x * cellW;
				s.y0 = y * cellH;
				s.x1 = (x + 1) * cellW;
				s.y1 = (y + 1) * cellH;

				s.u0 = x / (float) cols;
				s.u1 = (x + 1) / (float) cols;
				// v is flipped so that grid row 0 samples the highest v band. With 8 rows, row 0
				// gets v from 0.875 to 1.
				s.v0 = 1.0f - ((y + 1) / (float) rows);
				s.v1 = 1.0f - (y / (float) rows);

				s.cx = (s.x0 + s.x1) * 0.5f;
				s.cy = (s.y0 + s.y1) * 0.5f;

				// Each shard is pushed away from the screen centre. The length guard avoids
				// dividing by zero if a shard's centre falls on that point.
				float dx = s.cx - centerX;
				float dy = s.cy - centerY;
				float len = MathHelper.func_76129_c(dx * dx + dy * dy);
				if (len < 0.001f) len = 1.0f;

				dx /= len;
				dy /= len;

				// Speed along that direction lies between 40 and 160. Each axis then gets up to
				// ±40 of jitter, so the burst is not perfectly radial.
				float speed = 40.0f + rand.nextFloat() * 120.0f;

				s.vx = dx * speed + (rand.nextFloat() - 0.5f) * 80.0f;
				s.vy = dy * speed + (rand.nextFloat() - 0.5f) * 80.0f;

				s.rot = rand.nextFloat() * 360.0f;
				s.rotSpeed = (rand.nextFloat() - 0.5f) * 360.0f;

				s.alpha = 1.0f;

				list.add(s);
			}
		}

		return list;
	}

}
