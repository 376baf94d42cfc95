package project.studio.manametalmod.spell;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A flat picture a skill shows where it is put (a pillar of light, a rune): type picks the
 * picture, size and sizeY its width and height; it stays for life ticks.
 */
public class EntitySkill2DObjFX extends Entity
{
	public int type = 0;
	public int life = 10;
	public int frames = 1;
	public float size = 1F;
	public float sizeY = 1F;

	public EntitySkill2DObjFX(World world)
	{
		super(world);
		// A tiny box: it only shows a picture.
		this.func_70105_a(0.1F, 0.1F);
	}

	/** frames: how many frames the picture's animation has. */
	public EntitySkill2DObjFX(World world, int type, int life, int frames)
	{
		this(world);
		this.type = type;
		this.life = life;
		this.frames = frames;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Ticks since it appeared: life 10 removes it after half a second.
		if (this.field_70173_aa >= this.life)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		// A missing key reads 0, so an old tag gives 0 frames and size 0.
		this.type = tag.func_74762_e("type");
		this.life = tag.func_74762_e("life");
		this.frames = tag.func_74762_e("frames");
		this.size = tag.func_74760_g("size");
		this.sizeY = tag.func_74760_g("sizeY");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("type", this.type);
		tag.func_74768_a("life", this.life);
		tag.func_74768_a("frames", this.frames);
		tag.func_74776_a("size", this.size);
		tag.func_74776_a("sizeY", this.sizeY);
	}
}
