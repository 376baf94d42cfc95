package project.studio.manametalmod;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.fx.EntityManaParticleBaseFX;
import project.studio.manametalmod.fx.EntityManaParticleRotationFX;
import project.studio.manametalmod.fx.EntityManaParticleSoulGem;

/**
 * The mod's particles and client effects, made only in a client's world: the host's particles
 * (core/Particle up to happyVillager) by their name, the mod's own as an EntityManaParticleBaseFX
 * in the client's effect renderer, showing the icon of its place after feather on the mod's
 * particle sheet. A scale of 0 or less keeps the particle's own size; the host's particles keep
 * theirs always. Speeds are in blocks a tick unless a method says otherwise.
 */
public class FXHelp
{
	/** Whether the entity is the player of this client. */
	public static boolean isClientPlayer(Entity entity)
	{
		// Touches the client's Minecraft class, so call it only on the client side; a null entity
		// never matches.
		return entity != null && entity == Minecraft.func_71410_x().field_71439_g;
	}

	public static void spawnParticle(World world, Particle particle, double x, double y, double z)
	{
		// A scale of -1 keeps the particle's own size, and it stands still.
		spawn(world, particle, x, y, z, 0.0D, 0.0D, 0.0D, -1.0D);
	}

	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double motionX, double motionY, double motionZ, double scale)
	{
		spawn(world, particle, x, y, z, motionX, motionY, motionZ, scale);
	}

	/** A particle that glows: drawn at full light whatever the light around it. */
	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double motionX, double motionY, double motionZ, double scale, boolean glow)
	{
		EntityManaParticleBaseFX fx = spawn(world, particle, x, y, z, motionX, motionY, motionZ, scale);
		if (fx != null)
			fx.glow = glow;
	}

	/** A breath of count particles out of the entity's mouth along its look, at speed, spreading a little. */
	public static void spawnParticleBreathing(Entity entity, World world, Particle particle, int count, double speed)
	{
		Vec3 look = entity.func_70040_Z();
		// The mouth is put half the entity's width ahead of its centre along the look, at eye
		// height.
		double x = entity.field_70165_t + look.field_72450_a * entity.field_70130_N * 0.5D;
		double y = entity.field_70163_u + entity.func_70047_e();
		double z = entity.field_70161_v + look.field_72449_c * entity.field_70130_N * 0.5D;
		for (int s = 0; s < count; s++)
		{
			// Each look component gets its own spread of up to 0.15 either way before speed scales
			// it, so a faster breath also spreads wider.
			spawn(world, particle, x, y, z, (look.field_72450_a + spread(world, 0.3D)) * speed, (look.field_72448_b + spread(world, 0.3D)) * speed,
					(look.field_72449_c + spread(world, 0.3D)) * speed, -1.0D);
		}
	}

	/**
	 * A ring of count particles at radius around the point, coloured, spreading outwards at speed
	 * blocks a second, and rising as fast when rise is set.
	 */
	public static void spawnParticleCircle(World world, Particle particle, double x, double y, double z, double radius, int count, double red, double green, double blue, double speed, boolean rise, double scale)
	{
		// speed is in blocks a second and a second is 20 ticks, so a speed of 2 moves 0.1 block a
		// tick.
		double perTick = speed / 20.0D;
		for (int s = 0; s < count; s++)
		{
			// Even spacing: with count 4 the angles are 0, 90, 180 and 270 degrees. A count of 0
			// spawns nothing and never divides by zero.
			double angle = Math.PI * 2.0D * s / count;
			double cos = Math.cos(angle);
			double sin = Math.sin(angle);
			// The outward motion follows the same cos and sin as the place, so every particle
			// moves straight away from the centre.
			EntityManaParticleBaseFX fx = spawn(world, particle, x + cos * radius, y, z + sin * radius, cos * perTick, rise ? perTick : 0.0D, sin * perTick, scale);
			if (fx != null)
				fx.func_70538_b((float) red, (float) green, (float) blue);
		}
	}

	/** A particle at the entity's feet moved by the offset: the client's own player stands there too. */
	public static void spawnParticleInPlayer(Entity entity, World world, Particle particle, double dx, double dy, double dz, double motionX, double motionY, double motionZ, double scale)
	{
		// An entity without a bounding box falls back on its y.
		double feet = entity.field_70121_D != null ? entity.field_70121_D.field_72338_b : entity.field_70163_u;
		spawn(world, particle, entity.field_70165_t + dx, feet + dy, entity.field_70161_v + dz, motionX, motionY, motionZ, scale);
	}

	/** Particles standing along the line between the points, two a block. */
	public static void spawnParticleLine(World world, Particle particle, double x, double y, double z, double toX, double toY, double toZ, double scale)
	{
		double dx = toX - x;
		double dy = toY - y;
		double dz = toZ - z;
		// Two steps a block, never fewer than one: a 3-block line gives 6 steps and 7 particles,
		// both ends included.
		int steps = Math.max(1, (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 2.0D));
		for (int s = 0; s <= steps; s++)
		{
			double t = (double) s / steps;
			spawn(world, particle, x + dx * t, y + dy * t, z + dz * t, 0.0D, 0.0D, 0.0D, scale);
		}
	}

	/** A particle at the point flying towards the target at speed. */
	public static void spawnParticleTargetLocation(World world, Particle particle, double x, double y, double z, double toX, double toY, double toZ, double scale, double speed)
	{
		double dx = toX - x;
		double dy = toY - y;
		double dz = toZ - z;
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		// A target on the point itself leaves the particle still instead of dividing by zero.
		double perBlock = length > 0.0D ? speed / length : 0.0D;
		spawn(world, particle, x, y, z, dx * perBlock, dy * perBlock, dz * perBlock, scale);
	}

	/**
	 * The tornado at this time: three arms a third of a turn apart, one block around the line
	 * from the point to the other, turning with time and climbing the line every 20 ticks; each
	 * particle then moves by the motion.
	 */
	public static void spawnParticleTornado(World world, Particle particle, int time, double x, double y, double z, double toX, double toY, double toZ, double scale, double motionX, double motionY, double motionZ)
	{
		// t climbs from 0 to 0.95 over each 20 ticks and then starts again, so the arms climb the
		// line and jump back to its start.
		double t = (time % 20) / 20.0D;
		for (int arm = 0; arm < 3; arm++)
		{
			// The arms turn 0.3 radians a tick and stay 120 degrees apart.
			double angle = time * 0.3D + Math.PI * 2.0D * arm / 3.0D;
			spawn(world, particle, x + (toX - x) * t + Math.cos(angle), y + (toY - y) * t, z + (toZ - z) * t + Math.sin(angle), motionX, motionY, motionZ, scale);
		}
	}

	/** A funnel of tornado particles over the point, widening upwards, turning at speed. */
	public static void spawnParticleTornado2(World world, double x, double y, double z, double speed)
	{
		for (int s = 0; s < 8; s++)
		{
			// Heights reach up to 4 blocks above the point, and the ring widens from 0.25 at the
			// point to 1.25 at the top.
			double height = world.field_73012_v.nextDouble() * 4.0D;
			spawnTornado(world, x, y + height, z, 0.0D, 0.0D, 0.25D + height * 0.25D, speed);
		}
	}

	/** One particle of a moving tornado: on its ring of radius size at this height, turning, carried along by the motion. */
	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double motionX, double motionZ, double size)
	{
		spawnTornado(world, x, y, z, motionX, motionZ, size, 0.2D);
	}

	/** As above, coloured. */
	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double motionX, double motionZ, double size, double red, double green, double blue)
	{
		EntityManaParticleBaseFX fx = spawnTornado(world, x, y, z, motionX, motionZ, size, 0.2D);
		if (fx != null)
			fx.func_70538_b((float) red, (float) green, (float) blue);
	}

	/** A flickering arc of coloured thunder particles from the point to the other, jagged on the way. */
	public static void arcLightning(World world, double x, double y, double z, double toX, double toY, double toZ, double red, double green, double blue, double scale)
	{
		double dx = toX - x;
		double dy = toY - y;
		double dz = toZ - z;
		// Three steps a block and at least two, so even a short arc has a jagged middle point.
		int steps = Math.max(2, (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 3.0D));
		for (int s = 0; s <= steps; s++)
		{
			double t = (double) s / steps;
			// the ends stay on the points
			double jag = s == 0 || s == steps ? 0.0D : 0.5D;
			EntityManaParticleBaseFX fx = spawn(world, Particle.thunder, x + dx * t + spread(world, jag), y + dy * t + spread(world, jag), z + dz * t + spread(world, jag), 0.0D, 0.0D, 0.0D, scale);
			if (fx != null)
				fx.func_70538_b((float) red, (float) green, (float) blue);
		}
	}

	/** A puff of the smoke that a death leaves, around the point. */
	public static void deadSmoke(World world, double x, double y, double z)
	{
		for (int s = 0; s < 8; s++)
		{
			// The smoke drifts sideways a little and only ever rises, drawn at twice its size.
			spawn(world, Particle.dead_smoke, x + spread(world, 1.0D), y + spread(world, 1.0D), z + spread(world, 1.0D), spread(world, 0.1D),
					world.field_73012_v.nextDouble() * 0.05D, spread(world, 0.1D), 2.0D);
		}
	}

	/**
	 * Draws, where the renderer stands, a star of count light rays up to 3 times scale long: the
	 * seed fixes their directions from frame to frame, and the star turns with times.
	 */
	public static void renderStar(World world, long seed, int times, Random random, int count, double scale)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		// Reseeding with the same seed replays the same ray directions every frame. The random
		// passed in is left in this seeded state.
		random.setSeed(seed);
		GL11.glPushMatrix();
		// Untextured, additive blending with no depth writes, so the rays glow and do not hide
		// each other. The same state is undone in reverse at the end.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glDepthMask(false);
		// Turns 2 degrees for each unit of times about the vertical axis.
		GL11.glRotatef(times * 2.0F, 0.0F, 1.0F, 0.0F);
		for (int s = 0; s < count; s++)
		{
			// The rotations build up in the same matrix, so each ray's direction also depends on
			// every ray before it.
			GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
			// Each ray is 1 to 3 times scale long, and its tip is a fifth of its length wide.
			double length = (random.nextFloat() * 2.0F + 1.0F) * scale;
			double width = length * 0.2D;
			// bright at the centre, fading to the tip
			tessellator.func_78382_b();
			tessellator.func_78369_a(1.0F, 1.0F, 1.0F, 0.8F);
			tessellator.func_78377_a(0.0D, 0.0D, 0.0D);
			tessellator.func_78369_a(1.0F, 0.9F, 0.4F, 0.0F);
			tessellator.func_78377_a(-width, length, -width * 0.5D);
			tessellator.func_78377_a(0.0D, length, width);
			tessellator.func_78377_a(width, length, -width * 0.5D);
			tessellator.func_78381_a();
		}
		// The state is only restored on this path, so nothing between the push and the pop may
		// return early.
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}

	/** A tornado particle on the ring of radius around the point, at a random angle, turning at speed. */
	private static EntityManaParticleBaseFX spawnTornado(World world, double x, double y, double z, double motionX, double motionZ, double radius, double speed)
	{
		// The motion (-sin, cos) is at right angles to the radius (cos, sin), so the particle
		// circles the centre instead of flying outwards.
		double angle = world.field_73012_v.nextDouble() * Math.PI * 2.0D;
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		return spawn(world, Particle.Tornado, x + cos * radius, y, z + sin * radius, motionX - sin * speed, 0.0D, motionZ + cos * speed, -1.0D);
	}

	/** A random value between -amount/2 and amount/2. */
	private static double spread(World world, double amount)
	{
		// Uses the world's random, not MMM.rand. For example, an amount of 1 gives -0.5 to 0.5.
		return (world.field_73012_v.nextDouble() - 0.5D) * amount;
	}

	/**
	 * One particle, only in a client's world and not for none: the host's by its name, or the
	 * mod's added to the client's effect renderer and returned.
	 */
	private static EntityManaParticleBaseFX spawn(World world, Particle particle, double x, double y, double z, double motionX, double motionY, double motionZ, double scale)
	{
		// field_72995_K is true only in a client's world. A server call spawns nothing and returns
		// null, so callers must check for null.
		if (world == null || !world.field_72995_K || particle == null || particle == Particle.none)
			return null;
		if (particle.isVanilla())
		{
			// The host spawns the particle by the constant's name, so that name must match the
			// host's particle name exactly. Nothing is returned, so colour, glow and scale never
			// apply.
			world.func_72869_a(particle.name(), x, y, z, motionX, motionY, motionZ);
			return null;
		}
		EntityManaParticleBaseFX fx;
		switch (particle)
		{
			case soulgem:
				// its own picture
				fx = new EntityManaParticleSoulGem(world, x, y, z, motionX, motionY, motionZ);
				break;
			case feather:
			case maple:
			case featherPhoenix:
			case leaves:
			case cherry_leaves:
			case cherry_leaves_big:
			case rotate_coin:
				fx = new EntityManaParticleRotationFX(world, x, y, z, motionX, motionY, motionZ);
				break;
			default:
				fx = new EntityManaParticleBaseFX(world, x, y, z, motionX, motionY, motionZ);
				break;
		}
		// Icons follow the enum order from feather onwards: feather is icon 0, the constant after
		// it icon 1, and so on. A new constant must sit where the sheet holds its picture.
		if (particle != Particle.soulgem)
			fx.func_70536_a(particle.ordinal() - Particle.feather.ordinal());
		// The size is only set when scale is above 0.
		if (scale > 0.0D)
			fx.func_70541_f((float) scale);
		Minecraft.func_71410_x().field_71452_i.func_78873_a(fx);
		return fx;
	}
}
