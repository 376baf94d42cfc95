/*
 * Draws magic ball projectiles as textured quads that turn to face the viewer. getIcon picks the
 * icon. A ball with a space texture id other than -1 looks it up in a numbered table, and a ball
 * with -1 looks it up by its element. The render method scales that icon by the ball's size and
 * hands it to renderBall. doRenderTail also calls renderBall, once per segment, to draw a fading
 * trail of shrinking purple quads behind the projectile. The tint fields are state shared by these
 * methods. renderBall uses them as vertex colour, and doRenderTail sets them before each segment
 * and puts them back to opaque white right after.
 */
package project.studio.manametalmod.renderer;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class RenderMagicBallNew extends Render {

	/**
	 * Must stay white and opaque outside doRenderTail, or every later ball draw would inherit the
	 * trail colour.
	 */
	private float tintR = 1F, tintG = 1F, tintB = 1F, tintA = 1F;

	public RenderMagicBallNew() {
		;
	}

	/**
	 * Returns null when a non-negative id has no case or the element has no case. The render
	 * method then draws nothing for that ball.
	 */
	public IIcon getIcon(ManaElements Elements, EntityMagicBallNew ball) {
		IIcon icon = null;
		// -1 selects the element icons; -2 is the only negative id with its own icon.
		if (ball.getSpaceTextureID() != -1)
			switch (ball.getSpaceTextureID()) {
			case -2:
				icon = ItemElementsMagicBall.air;
				break;
			case 0:
				icon = ItemElementsMagicBall.fx_red;
				break;
			case 1:
				icon = ItemElementsMagicBall.fx_orange;
				break;
			case 2:
				icon = ItemElementsMagicBall.fx_red_mine;
				break;
			case 3:
				icon = ItemElementsMagicBall.fx_purple;
				break;
			case 4:
				icon = ItemElementsMagicBall.cannon;
				break;
			case 5:
				icon = ItemElementsMagicBall.fx1;
				break;
			case 6:
				icon = ItemElementsMagicBall.fx3;
				break;
			case 7:
				icon = ItemElementsMagicBall.skill_1;
				break;
			case 8:
				icon = ItemElementsMagicBall.skill_2;
				break;
			case 9:
				icon = ItemElementsMagicBall.skill_3;
				break;
			case 10:
				icon = ItemElementsMagicBall.fx4;
				break;
			case 11:
				icon = ItemElementsMagicBall.fx5;
				break;
			case 12:
				icon = ItemElementsMagicBall.skill_4;
				break;
			case 13:
				icon = ItemElementsMagicBall.skill_5;
				break;
			case 14:
				icon = ItemElementsMagicBall.fx6;
				break;
			case 15:
				icon = ItemElementsMagicBall.fx7;
				break;
			case 16:
				icon = ItemElementsMagicBall.fx8;
				break;
			case 17:
				icon = ItemElementsMagicBall.fx9;
				break;
			case 18:
				icon = ItemElementsMagicBall.fx10;
				break;
			case 19:
				icon = ItemElementsMagicBall.fx11;
				break;
			case 20:
				icon = ItemElementsMagicBall.fx12;
				break;
			case 21:
				icon = ItemElementsMagicBall.fx13;
				break;
			case 22:
				icon = ItemElementsMagicBall.ice;
				break;
			case 23:
				icon = ItemElementsMagicBall.record;
				break;
			case 24:
				icon = ItemElementsMagicBall.fx14;
				break;
			case 25:
				icon = ItemElementsMagicBall.fx15;
				break;
			case 26:
				icon = ItemElementsMagicBall.fx16;
				break;
			case 27:
				icon = ItemElementsMagicBall.fx17;
				break;
			case 28:
				icon = ItemElementsMagicBall.fx18;
				break;
			case 29:
				icon = ItemElementsMagicBall.fx19;
				break;
			default:
				break;
			}
		else
			switch (Elements) {
			case Dark:
				icon = ItemElementsMagicBall.darkball;
				break;
			case Earthm:
				icon = ItemElementsMagicBall.earthmball;
				break;
			case Fire:
				icon = ItemElementsMagicBall.fireball;
				break;
			case Grass:
				icon = ItemElementsMagicBall.grassball2;
				break;
			case Ice:
				icon = ItemElementsMagicBall.iceball;
				break;
			case Light:
				icon = ItemElementsMagicBall.lightball;
				break;
			case Magic:
				icon = ItemElementsMagicBall.magicball;
				break;
			case Thunder:
				icon = ItemElementsMagicBall.thunderball;
				break;
			case Water:
				icon = ItemElementsMagicBall.waterball;
				break;
			case Wind:
				icon = ItemElementsMagicBall.windball;
				break;
			default:
				break;
			}

		return icon;
	}

	@Override
	public void func_76986_a(Entity ball, double rx, double ry, double rz, float entityYaw, float partialTicks) {
		EntityMagicBallNew balls = (EntityMagicBallNew) ball;
		// Nothing is drawn until the ball has existed for more than one tick.
		if (balls.field_70173_aa > 1) {
			GL11.glPushMatrix();
			// Only element-based balls use additive blending (source alpha plus one), which
			// brightens whatever lies behind them. Space-texture balls are drawn with the blend
			// state left as it is.
			if (balls.getSpaceTextureID() == -1) {
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
			}
			float size = 1.0F;

			IIcon iicon = getIcon(balls.GetElements(), balls);
			size = balls.getBallSize();
			if (iicon != null) {
				// Translation comes before scaling, so the ball size changes only the quad's size
				// and not its position.
				GL11.glTranslatef((float) rx, (float) ry, (float) rz);
				GL11.glScalef(size, size, size);
				func_110777_b(ball);
				renderBall(Tessellator.field_78398_a, iicon, balls);
			}
			// Matches the enabling branch above, so blending is switched off only when this method
			// turned it on.
			if (balls.getSpaceTextureID() == -1) {
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			}
			GL11.glPopMatrix();
		}
	}

	public void doRenderTail(EntityMagicBallNew projectile, double x, double y, double z, float entityYaw, float partialTicks) {
		// 1. 计算插值位置（上一帧 → 当前帧）
		double hx = projectile.field_70169_q + (projectile.field_70165_t - projectile.field_70169_q) * partialTicks;
		double hy = projectile.field_70167_r + (projectile.field_70163_u - projectile.field_70167_r) * partialTicks;
		double hz = projectile.field_70166_s + (projectile.field_70161_v - projectile.field_70166_s) * partialTicks;

		// 2. 拖尾方向 = 速度的反方向
		double mx = projectile.field_70159_w;
		double my = projectile.field_70181_x;
		double mz = projectile.field_70179_y;

		double len = Math.sqrt(mx * mx + my * my + mz * mz);
		// A near-zero speed has no direction to normalise, and dividing by it would blow up the
		// vector.
		if (len < 0.0001) return; // 速度为0不渲染尾巴

		// 归一化方向
		double dx = -mx / len;
		double dy = -my / len;
		double dz = -mz / len;

		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

		int segments = 12;
		double trailLength = 4.0;
		// 12 segments over 4 blocks gives a spacing of 1/3 block.
		double step = trailLength / segments;

		for (int i = 0; i < segments; i++) {
			// 透明度：前亮后暗
			float t = (float) i / (segments - 1);
			float scale = 1.0f * (1.0f - t * 0.8f);
			float alpha = 0.8f * (1.0f - t);

			// 计算粒子位置（沿着尾巴方向延伸）
			double tx = hx + dx * step * i;
			double ty = hy + dy * step * i;
			double tz = hz + dz * step * i;

			// 相对于相机的坐标
			double rx = tx - RenderManager.field_78725_b;
			double ry = ty - RenderManager.field_78726_c;
			double rz = tz - RenderManager.field_78723_d;

			GL11.glPushMatrix();
			GL11.glTranslated(rx, ry, rz);
			GL11.glScalef(scale, scale, scale);
			tintR = 0.6f; tintG = 0.1f; tintB = 1f; tintA = alpha;

			this.renderBall(Tessellator.field_78398_a, ItemElementsMagicBall.fx_red, projectile);
			// Resets the shared tint at once so that no other draw picks up the trail colour.
			tintR = 1F; tintG = 1F; tintB = 1F; tintA = 1F;
			GL11.glPopMatrix();
		}

		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// An icon atlas location, so the UVs of the icons from getIcon address the bound texture.
		return TextureMap.field_110576_c;
	}

	public void renderBall(Tessellator tessellator, IIcon icon, EntityMagicBallNew ball) {
		float minU = icon.func_94209_e();
		float maxU = icon.func_94212_f();
		float minV = icon.func_94206_g();
		float maxV = icon.func_94210_h();
		float size = 1.0F;
		// The unit quad spans -0.5 to 0.5 in x and -0.25 to 0.75 in y, so it is centred
		// horizontally and sits mostly above the origin.
		float half = 0.5f;
		float quarter = 0.25f;
		// With lockIconY zero the quad turns with the viewer's yaw. Otherwise it keeps its yaw and
		// follows only the viewer's pitch.
		if (ball.lockIconY == 0)
			GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		tessellator.func_78382_b();
		tessellator.func_78369_a(tintR, tintG, tintB, tintA);
		// A fixed lightmap value replaces one sampled from the world, so the ball's brightness
		// does not depend on where it is.
		tessellator.func_78380_c(220);
		tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
		// Corners go anticlockwise from bottom-left. Bottom vertices take maxV, so the icon is not
		// drawn upside down.
		tessellator.func_78374_a(0.0F - half, 0.0F - quarter, 0.0D, minU, maxV);
		tessellator.func_78374_a(size - half, 0.0F - quarter, 0.0D, maxU, maxV);
		tessellator.func_78374_a(size - half, size - quarter, 0.0D, maxU, minV);
		tessellator.func_78374_a(0.0F - half, size - quarter, 0.0D, minU, minV);
		tessellator.func_78381_a();
	}

}
