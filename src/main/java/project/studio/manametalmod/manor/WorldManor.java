/*
 * Defines a dimension whose id comes from M3Config.WorldManorID and whose chunks come from
 * ChunkProviderFlatInstanceDungeon, built from this world and its seed. The setup method assigns
 * the id and a WorldChunkManagerHell on biome field_76789_p, and sets two inherited flags to
 * false. Every other hook returns a constant and ignores its arguments. Among these, the sun and
 * moon sizes are 0, the sun brightness factor and movement factor are 1, clouds are on, and the
 * welcome message is null.
 */
package project.studio.manametalmod.manor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.world.core.ChunkProviderFlatInstanceDungeon;

public class WorldManor extends WorldProvider {

	@Override
	public void func_76572_b() {
		// The id is read from config when this method runs, so changing WorldManorID moves the
		// dimension without touching this class.
		field_76574_g = M3Config.WorldManorID;
		field_76578_c = new WorldChunkManagerHell(BiomeGenBase.field_76789_p, field_76574_g);
		field_76576_e = false;
		field_76575_d = false;
	}

	@SideOnly(Side.CLIENT)
	public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
		// The same vector (1.0, 0.9, 0.6) is returned for every celestial angle and partial tick.
		return Vec3.func_72443_a(1.0, 0.9, 0.6);
	}

	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z) {
		return true;
	}

	@Override
	public IChunkProvider func_76555_c() {
		// A new provider is built on each call, seeded from this world's func_72905_C.
		return new ChunkProviderFlatInstanceDungeon(this.field_76579_a, this.field_76579_a.func_72905_C(), true, "");
	}

	public float getSunBrightnessFactor(float partialTicks) {
		return 1.0F;
	}
	
	public int func_76557_i() {
		return 10;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_76564_j(){
		return false;
	}

	@SideOnly(Side.CLIENT)
	public double func_76565_k() {
		return 30.0D;
	}

	@SideOnly(Side.CLIENT)
	public float[] func_76560_a(float celestialAngle, float partialTicks) {
		// Callers get null here rather than an array, whatever the angle.
		return (float[]) null;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_76561_g()
    {
        return false;
    }

	@Override
	public String func_80007_l() {
		return "ManorWorld";
	}

	public boolean renderClouds() {
		return true;
	}

	public double getMovementFactor() {
		return 1.0D;
	}
		 
	public float setSunSize() {
		return 0F;
	}
	
	public float setMoonSize() {
		return 0F;
	}

	@Override
	public boolean func_76567_e() {
		return true;
	}

	@SideOnly(Side.CLIENT)
	public float func_76571_f() {
		return 0.0F;
	}

	@SideOnly(Side.CLIENT)
	public String getSunTexture() {
		return "/terrain/sun.png";
	}

	@Override
	public boolean func_76566_a(int x, int z) {
		return false;
	}

	@Override
	public ChunkCoordinates func_76554_h() {
		// This is a fixed point at x 50, y 75, z 0 and does not depend on the world's contents.
		return new ChunkCoordinates(50, 75, 0);
	}

	@Override
	public float func_76563_a(long worldTime, float partialTicks) {
		// The result is 0 for every worldTime, so this value never changes as time passes.
		return 0.0F;
	}

	@SideOnly(Side.CLIENT)
	public String getWelcomeMessage() {
		return null;
	}

}
