/*
 * Draws the holy device entity on the client. The render method binds a texture chosen by the
 * device's tier and skin, draws the model chosen by its skin, and then draws a star effect. The
 * static block fills the three tier texture tables with one entry per HolyDeviceSkin value. Those
 * tables and the models array are all indexed by skin ordinal. All drawing happens inside two
 * pushed matrices, so the transforms applied here are undone before other renderers run.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.loot.HolyDeviceSkin;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.model.ModelItemHolyDevice;
import project.studio.manametalmod.model.ModelItemHolyDeviceGear;
import project.studio.manametalmod.model.ModelItemHolyDeviceHalloween;
import project.studio.manametalmod.model.ModelItemHolyDeviceSnake;
import project.studio.manametalmod.model.ModelItemHolyDeviceWaterMelon;
import project.studio.manametalmod.model.ModelSmoothies;

@SideOnly(Side.CLIENT)
public class RenderEntityItemHolyDevice extends RenderEntity {

	public RenderEntityItemHolyDevice() {
		// A zero shadow size means no ground shadow is drawn under the device.
		field_76989_e = 0.0f;
	}

	public static ModelItemHolyDevice base_model = new ModelItemHolyDevice();
	public static ModelItemHolyDeviceHalloween halloween_model = new ModelItemHolyDeviceHalloween();
	public static ModelItemHolyDeviceWaterMelon melon_model = new ModelItemHolyDeviceWaterMelon();
	public static ModelItemHolyDeviceSnake melon_snake = new ModelItemHolyDeviceSnake();
	public static ModelSmoothies smoothies = new ModelSmoothies();
	public static ModelItemHolyDeviceGear gear = new ModelItemHolyDeviceGear();

	public static final int size = HolyDeviceSkin.values().length;
	public static final ResourceLocation[] texture_silver = new ResourceLocation[size];
	public static final ResourceLocation[] texture_gold = new ResourceLocation[size];
	public static final ResourceLocation[] texture_platinum = new ResourceLocation[size];
	/**
	 * Indexed by HolyDeviceSkin ordinal, so this order has to follow the skin enum's declaration
	 * order, and a new skin needs its model at the matching position.
	 */
	public static final ModelBase[] models = { base_model, halloween_model, melon_model, melon_snake, smoothies, gear };

	static {
		HolyDeviceSkin[] data = HolyDeviceSkin.values();
		for (int s = 0; s < size; s++) {
			// File names end with the skin's toString, so each skin needs a silver, gold and
			// platinum PNG with that suffix.
			texture_silver[s] = new ResourceLocation("manametalmod", "textures/entity/HolyDevice/HolyDeviceSilver_" + data[s].toString() + ".png");
			texture_gold[s] = new ResourceLocation("manametalmod", "textures/entity/HolyDevice/HolyDeviceGold_" + data[s].toString() + ".png");
			texture_platinum[s] = new ResourceLocation("manametalmod", "textures/entity/HolyDevice/HolyDevicePlatinum_" + data[s].toString() + ".png");
		}
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float fx, float fz) {
		// Seeding with the entity id makes the star effect get the same random sequence every
		// frame for a given entity.
		int seed = entity.func_145782_y();
		Random random = new Random();
		random.setSeed(seed);

		EntityItemHolyDevice item = (EntityItemHolyDevice) entity;
		{
			GL11.glPushMatrix();
			GL11.glTranslatef((float) x, (float) y + 1.5F, (float) z);
			// The 180-degree turn about Z flips the model the right way up, since model boxes are
			// laid out with Y pointing down.
			GL11.glRotatef(180F, 0F, 0F, 1F);

			GL11.glPushMatrix();
			// 绑定材质
			switch (item.type) {
			case Silver:
				this.func_110776_a(texture_silver[item.skintype.ordinal()]);
				break;
			case Gold:
				this.func_110776_a(texture_gold[item.skintype.ordinal()]);
				break;
			case Platinum:
				this.func_110776_a(texture_platinum[item.skintype.ordinal()]);
				break;
			}

			float scale = 1;

			// Gear and Smoothies are shrunk before being shifted, so the shift is in scaled units:
			// Gear moves 1 × 0.6 = 0.6 and Smoothies 1.5 × 0.5 = 0.75 along the flipped Y axis.
			switch (item.skintype) {
			case Gear:
				scale = 0.6f;
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0, 1, 0);
				break;
			case Smoothies:
				scale = 0.5f;
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0, 1.5f, 0);
				break;
			default:
				break;
			}

			// 0.0625 is 1/16, which converts model pixel units into blocks.
			models[item.skintype.ordinal()].func_78088_a(entity, 0, 0, 0, 0, 0, 0.0625F);

			 {
				 // This offset also comes after any skin scale, so for Gear the star moves only
				 // 0.7 × 0.6 = 0.42.
				 GL11.glTranslatef(0, 0.7f, 0);
				FXHelp.renderStar(entity.field_70170_p, seed, item.times, random, 20, 0.5F);
			}

			GL11.glPopMatrix();
			GL11.glPopMatrix();
		}

	}

	/**
	 * The real texture is bound inside the render method, so this only supplies the first silver
	 * texture.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture_silver[0];
	}
}
