/*
 * Plays a slash effect that freezes the view. init saves the camera mode and the player's
 * rotation, forces mode 0 and plays a sound. tick pins pitch and yaw until age 65, plays sounds at
 * ages 15, 55 and 61, sets GuiHUD.flashalpha at 68 and restores the camera mode at 75. render maps
 * age plus partial tick onto t in [0,1] and runs three phases: a growing slash line, a screen
 * snapshot split into two halves that slide apart, then a grid of snapshot shards that fly outward
 * and fade. The snapshot texture and shard list are created on the first frame of the split phase
 * and freed in over.
 */
package project.studio.manametalmod.hudgui;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import project.studio.manametalmod.event.EventGUI;

public class HUDScriptFXIaijutsuInstantSeverance extends HUDScriptFX
{

	/**
	 * Built on the first render with t in [0.10, 0.55); the shard phase iterates it.
	 */
	public List<ScreenShard> shards;
	/**
	 * -1 means no texture is held; both deletion sites check for it.
	 */
	public int snapshotTex = -1; // N 截屏纹理
	public float rotationPitch;
	public float rotationYaw;
	/**
	 * Camera mode saved in init and written back at age 75.
	 */
	public int thirdPersonView = 0;
	/**
	 * Guards the one-time snapshot capture and shard creation.
	 */
	public boolean init =false;

	public HUDScriptFXIaijutsuInstantSeverance(int life)
	{
		super(HUDFXScriptType.Skill_IaijutsuInstantSeverance, life);

	}

	@Override
	public void render()
	{
		// The numerator is a float, so the division is fractional. For example, life 90, age 45
		// and a partial tick of 0.5 give 45.5 / 90 ≈ 0.506, which falls in the split phase.
		float t = (age + EventGUI.renderTickTime) / (life);

		t = MathHelper.func_76131_a(t, 0f, 1f);

			renderTimeSlash(snapshotTex, shards, t);
	}

	@Override
	public void init()
	{
		Minecraft mc=Minecraft.func_71410_x();
		thirdPersonView=mc.field_71474_y.field_74320_O;
		mc.field_71474_y.field_74320_O=0;
		rotationPitch=mc.field_71439_g.field_70125_A;
		rotationYaw=mc.field_71439_g.field_70177_z;
		
		Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod", "katana10"),0.9f));
	}

	@Override
	public void tick()
	{
		// Rewriting the rotation on every tick before age 65 undoes any mouse movement made during
		// the effect.
		if(age<65)
		{
			Minecraft mc=Minecraft.func_71410_x();
			mc.field_71439_g.field_70125_A=rotationPitch;
			mc.field_71439_g.field_70177_z=rotationYaw;
		}
		
		if(age==68)GuiHUD.flashalpha=1.0f;
		
		if (age == 55||age == 61)
		{
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod", "ice1"),0.6f));
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod", "ice1"),0.7f));
		}
		if (age == 15)
		{
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod", "magic.fire"),0.6f));
			Minecraft.func_71410_x().func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("manametalmod", "firemagic1"),0.6f));
		}
		if(age==75)
		{
			Minecraft mc=Minecraft.func_71410_x();
			mc.field_71474_y.field_74320_O=thirdPersonView;
		} 
	}

	@Override
	public void over()
	{
		if (snapshotTex != -1)
		{
			GL11.glDeleteTextures(snapshotTex);
			// Resetting to -1 keeps a later call from deleting the same name twice.
			snapshotTex = -1;
		}
	}

	public int createSnapshotTexture(int w, int h)
	{
		int tex = GL11.glGenTextures();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, tex);

		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		// Clamping the edges keeps shard and half-screen edges from sampling texels wrapped from
		// the opposite side.
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);

		// 分配内存（不上传数据）
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, w, h, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);

		return tex;
	}

	/**
	 * 在“当前绑定的FBO/屏幕”上拷贝当前帧颜色到纹理
	 */
	public void captureScreenSnapshot()
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Uses the display size in real pixels, not scaled GUI units, so the texture matches the
		// read buffer one to one.
		int w = mc.field_71443_c;
		int h = mc.field_71440_d;

		if (snapshotTex != -1)
			GL11.glDeleteTextures(snapshotTex);
		snapshotTex = createSnapshotTexture(w, h);

		// 把当前 READ BUFFER 的颜色复制到纹理（从 (0,0) 开始）
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, snapshotTex);
		// Copies rows from the buffer's lower-left origin upward, so v = 0 is the bottom of the
		// screen image.
		GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, w, h);
		
	}

	// ----------------------------
	// 渲染阶段
	// ----------------------------
	// framebufferTex：你用于“当前帧画面”的纹理（截屏/屏幕）
	// t：0 -> onHit（第一击），1 -> 结束（碎开散开）
	public void renderTimeSlash(int framebufferTex, List<ScreenShard> shards, float t)
	{
		// t∈[0,0.10]：onHit只画一条线
		// t∈[0.10,0.55]：纱幕展开（上下两半错开+斩切线居中）
		// t∈[0.55,1]：碎块飞散

		Minecraft mc=Minecraft.func_71410_x();
		// Drawing is done in scaled GUI units while the snapshot is in pixels; the 0..1 UVs
		// stretch it across the scaled screen.
		ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);	
		int w=sr.func_78326_a();
		int h=sr.func_78328_b();
		// Every state change below, including the blend function switches in drawSlashLine, is
		// undone by the matching glPopAttrib.
		GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
		// 基础状态
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		// With life 90, t = 0.10 corresponds to age 9 and t = 0.55 to age 49.5. In the first phase
		// the line alpha ramps from 0 to 1.
		if (t < 0.10f)
		{
			// onHit：只画“一条闪动的线”
			drawSlashLine(w, h, (t / 0.10f));
		}
		else if (t < 0.55f)
		{
			if(!init)
			{
				captureScreenSnapshot();
				// 14 x 9 gives 126 shards. A time-based seed gives a different scatter on each
				// run.
				this.shards = createShards(sr.func_78326_a(), sr.func_78328_b(), 14, 9, System.nanoTime());
				init=true;
			}
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, snapshotTex);

			// ✅ 纱幕：展开（0→ 散开完成）
			// p∈[0,1]
			float p = (t - 0.25f) / (0.30f);
			p = easeOut(p);

			// ✅ 更快、更明显（小显示器也一眼看到）
			float offset = p * 90.0f;
			// Multiplying by zero makes gap 0 for every p, so no band opens between the halves.
			float gap = p * 0f; // 可选：中间留黑条（更像刀切）

			drawSplitScreen(w, h, offset, gap, 1.0f);
			// The line fades as the halves separate.
			drawSlashLine(w, h, 1.0f-p);
		}
		else
		{
			// ✅ 碎块飞散阶段（这里稍微拉满，确保用户真的看到碎开）
			float p = (t - 0.55f) / 0.45f;
			// p runs linearly from 0 to 1 over the last 45% of t; renderShards applies the easing.
			p = MathHelper.func_76131_a(p, 0f, 1f);
			renderShards(snapshotTex, shards, p);
		}

		GL11.glPopAttrib();
	}

	// ----------------------------
	// 碎屏：创建/渲染
	// ----------------------------

	// cols*rows = 碎块数量（越大碎得越细，成本越高）
	public List<ScreenShard> createShards(int screenW, int screenH, int cols, int rows, long seed)
	{
		List<ScreenShard> list = new ArrayList<ScreenShard>();
		Random rand = new Random(seed);

		// Cells divide the scaled screen evenly; a width of 427 over 14 columns gives 30.5 per
		// cell.
		float cellW = (float) screenW / cols;
		float cellH = (float) screenH / rows;

		float centerX = screenW * 0.5f;
		float centerY = screenH * 0.5f;

		for (int y = 0; y < rows; y++)
		{
			for (int x = 0; x < cols; x++)
			{
				ScreenShard s = new ScreenShard();

				// 屏幕上的位置/尺寸
				s.x0 = x * cellW;
				s.y0 = y * cellH;
				s.x1 = (x + 1) * cellW;
				s.y1 = (y + 1) * cellH;

				// 对应纹理 uv
				s.u0 = (float) x / cols;
				s.u1 = (float) (x + 1) / cols;
				// 纹理坐标投影出来是上下颠倒的
				s.v0 = 1.0F - (float) (y + 1) / rows;
				s.v1 = 1.0F - (float) y / rows;

				// 中心
				s.cx = (s.x0 + s.x1) * 0.5f;
				s.cy = (s.y0 + s.y1) * 0.5f;

				// 外飞方向（从中心往外）
				float dx = s.cx - centerX;
				float dy = s.cy - centerY;
				float len = MathHelper.func_76129_c(dx * dx + dy * dy);
				// The vector is zero only when a cell centre lands exactly on the screen centre,
				// which needs odd counts of both columns and rows. Using 1 then leaves a zero
				// direction rather than dividing by zero.
				if (len < 0.001f)
					len = 1f;
				dx /= len;
				dy /= len;

				// 随机速度/旋转
				float speed = 80.0f + rand.nextFloat() * 160.0f; // 可调
				s.vx = dx * speed + (rand.nextFloat() - 0.5f) * 120f;
				s.vy = dy * speed + (rand.nextFloat() - 0.5f) * 120f;

				s.rot = rand.nextFloat() * 360.0f;
				s.rotSpeed = (rand.nextFloat() - 0.5f) * 720.0f; // 最大±360° 视觉够用

				list.add(s);
			}
		}
		return list;
	}

	public void renderShards(int framebufferTex, List<ScreenShard> shards, float progress)
	{
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, framebufferTex);

		// For example, progress 0.5 gives p = 0.75, so a shard with vx 160 has moved 120 while
		// alpha is 0.5.
		float p = easeOut(progress); // 飞散推进：easeOut 比 easeInOut 更“碎得开”
		float alpha = 1.0f - progress;

		for (ScreenShard s : shards)
		{
			float ox = s.vx * p;
			float oy = s.vy * p;

			// Rotation advances linearly, unlike the eased translation.
			float rot = s.rot + s.rotSpeed * progress;

			drawShard(s, ox, oy, rot, alpha);
		}
	}

	public void drawShard(ScreenShard s, float ox, float oy, float rotDeg, float alpha)
	{
		// The quad is built around the origin after translating to the moved centre, so glRotatef
		// spins each shard about its own centre.
		float hw = (s.x1 - s.x0) * 0.5f;
		float hh = (s.y1 - s.y0) * 0.5f;

		GL11.glPushMatrix();
		GL11.glTranslatef(s.cx + ox, s.cy + oy, 0);
		GL11.glRotatef(rotDeg, 0, 0, 1);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, alpha);

		// 以中心为原点画矩形（旋转围绕中心）
		t.func_78374_a(-hw, +hh, 0, s.u0, s.v1);
		t.func_78374_a(+hw, +hh, 0, s.u1, s.v1);
		t.func_78374_a(+hw, -hh, 0, s.u1, s.v0);
		t.func_78374_a(-hw, -hh, 0, s.u0, s.v0);

		t.func_78381_a();
		GL11.glPopMatrix();
	}

	// ----------------------------
	// 工具：缓动
	// ----------------------------
	public float easeOut(float x)
	{
		x = MathHelper.func_76131_a(x, 0f, 1f);
		// Quadratic ease-out, e.g. 0.5 gives 1 - 0.25 = 0.75; input is clamped first, so the
		// result stays in [0,1].
		return 1.0f - (1.0f - x) * (1.0f - x);
	}

	// ----------------------------
	// 2D 绘制工具
	// ----------------------------

	// 全屏拷贝画一张（把framebufferTex贴到屏幕）
	public void drawFullScreen(int w, int h, float alpha)
	{
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, alpha);

		// 纹理通常是 (0,0) 左下？在Minecraft这里用常见写法即可：
		// 我们用 v 反转一下更符合屏幕坐标（不对就切换）
		t.func_78374_a(0, h, 0, 0, 0);
		t.func_78374_a(w, h, 0, 1, 0);
		t.func_78374_a(w, 0, 0, 1, 1);
		t.func_78374_a(0, 0, 0, 0, 1);

		t.func_78381_a();
	}

	// 纱幕：上半屏/下半屏分别采样 FBO + 中间插中缝
	public void drawSplitScreen(int w, int h, float offset, float gap, float alpha)
	{
		// 用同一张 framebufferTex：上半屏采样 v∈[0.5,1]；下半屏采样 v∈[0,0.5]
		float mid = h * 0.5f;

		// 两块：上半屏（朝左走），下半屏（朝右走）
		// 这里用位置平移实现“错开”，gap则让中缝更明显
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL12.GL_CLAMP_TO_EDGE);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL12.GL_CLAMP_TO_EDGE);

		// 上半屏：屏幕区域 [0,mid)，采样V [1.0,0.5]
		// offset增大时让它向左“走出去”，同时留一条中间黑缝 gap
		drawClippedPart(w, h, 0 - offset, 0, w - offset, mid - gap, 0f, 1f, 1f, 0.5f, alpha);

		// 下半屏：屏幕区域 [mid,h)，采样V [0.5,0.0]  注意V这里是上下颠倒的
		drawClippedPart(w, h, 0 + offset, mid + gap, w + offset, h, 0f, 0.5f, 1f, 0f, alpha);
	}

	// 画一块裁剪到屏幕范围内的贴图矩形
	private void drawClippedPart(int screenW, int screenH, float x0, float y0, float x1, float y1,
			float u0, float v0, float u1, float v1, float alpha)
	{

		// 先做裁切：把超出屏幕的部分裁掉（避免方块贴边时被拉花）
		float cx0 = Math.max(0, x0);
		// If a clipped width or height is positive, the unclipped one is too, so the divisions
		// below never hit zero.
		float cy0 = Math.max(0, y0);
		float cx1 = Math.min(screenW, x1);
		float cy1 = Math.min(screenH, y1);

		// 如果裁剪后宽高为0，直接不画
		if (cx1 <= cx0 || cy1 <= cy0)
			return;

		// 同步调整 UV（按裁剪比例缩放）
		float sx0 = (cx0 - x0) / (x1 - x0);
		// UVs shrink by the clipped fraction: x0 = -67.5, x1 = 359.5 and cx0 = 0 give sx0 = 67.5 /
		// 427 ≈ 0.158, so the visible part starts 15.8% into the texture.
		float sx1 = (cx1 - x0) / (x1 - x0);
		float sy0 = (cy0 - y0) / (y1 - y0);
		float sy1 = (cy1 - y0) / (y1 - y0);

		float cu0 = u0 + (u1 - u0) * sx0;
		float cu1 = u0 + (u1 - u0) * sx1;
		float cv0 = v0 + (v1 - v0) * sy0;
		float cv1 = v0 + (v1 - v0) * sy1;

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, alpha);

		// 裁剪后的四边，UV一起一致，不会拉伸/变形
		t.func_78374_a(cx0, cy1, 0, cu0, cv1); // 左下
		t.func_78374_a(cx1, cy1, 0, cu1, cv1); // 右下
		t.func_78374_a(cx1, cy0, 0, cu1, cv0); // 右上
		t.func_78374_a(cx0, cy0, 0, cu0, cv0); // 左上

		t.func_78381_a();
	}

	// 画“斩切线”：在屏幕中间画一条很锐利的浅色线
	public void drawSlashLine(int w, int h, float alpha)
	{
		// 纯颜色绘制
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		// Additive blending brightens whatever lies beneath the line instead of covering it.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		float mid = h * 0.5f;
		// Half-thickness grows from 0.5 to 8.5 as alpha rises.
		float thick = 0.5f + (alpha*8.0f);
		// Width grows by 15% of the screen per age step and reaches the full width at age 7, since
		// 0.15 * 7 exceeds 1.
		float wd=	Math.min(w*(0.15f*this.age),w);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78369_a(1f, 1f, 1f, alpha);

		// 中间主斩
		t.func_78377_a(0, mid + thick, 0);
		t.func_78377_a(wd, mid + thick, 0);
		t.func_78377_a(wd, mid - thick, 0);
		t.func_78377_a(0, mid - thick, 0);

		t.func_78381_a();

		GL11.glEnable(GL11.GL_TEXTURE_2D);
		// The texture and the standard blend are restored because the split phase draws textured
		// quads in the same pass.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}
}
