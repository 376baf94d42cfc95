package project.studio.manametalmod;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import project.studio.manametalmod.core.Particle;

/**
 * The mod's particles and client effects. They are only drawn, so on this host, which draws
 * nothing, they do nothing.
 */
public class FXHelp
{
	/** Whether the entity is the player of this client. */
	public static boolean isClientPlayer(Entity entity)
	{
		return entity != null && entity == Minecraft.func_71410_x().field_71439_g;
	}

	public static void spawnParticle(World world, Particle particle, double x, double y, double z)
	{
	}

	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double motionX, double motionY, double motionZ, double scale)
	{
	}

	public static void spawnParticle(World world, Particle particle, double x, double y, double z, double motionX, double motionY, double motionZ, double scale, boolean glow)
	{
	}

	public static void spawnParticleBreathing(Entity entity, World world, Particle particle, int count, double speed)
	{
	}

	public static void spawnParticleCircle(World world, Particle particle, double x, double y, double z, double radius, int count, double red, double green, double blue, double speed, boolean rise, double scale)
	{
	}

	public static void spawnParticleInPlayer(Entity entity, World world, Particle particle, double dx, double dy, double dz, double motionX, double motionY, double motionZ, double scale)
	{
	}

	public static void spawnParticleLine(World world, Particle particle, double x, double y, double z, double toX, double toY, double toZ, double scale)
	{
	}

	public static void spawnParticleTargetLocation(World world, Particle particle, double x, double y, double z, double toX, double toY, double toZ, double scale, double speed)
	{
	}

	public static void spawnParticleTornado(World world, Particle particle, int time, double x, double y, double z, double toX, double toY, double toZ, double scale, double motionX, double motionY, double motionZ)
	{
	}

	public static void spawnParticleTornado2(World world, double x, double y, double z, double speed)
	{
	}

	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double motionX, double motionZ, double size)
	{
	}

	public static void spawnTornadoParticleV2(World world, double x, double y, double z, double motionX, double motionZ, double size, double red, double green, double blue)
	{
	}

	public static void arcLightning(World world, double x, double y, double z, double toX, double toY, double toZ, double red, double green, double blue, double scale)
	{
	}

	public static void deadSmoke(World world, double x, double y, double z)
	{
	}

	public static void renderStar(World world, long seed, int times, Random random, int count, double scale)
	{
	}
}
