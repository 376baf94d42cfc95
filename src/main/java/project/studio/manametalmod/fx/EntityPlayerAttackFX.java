package project.studio.manametalmod.fx;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The slash a weapon skill leaves in front of the player: it stands where it is put for life
 * ticks and is drawn by its type (the slash shape) and id (its variant).
 */
public class EntityPlayerAttackFX extends Entity
{
	public int life = 10;
	public int type = 0;
	public int id = 0;

	public EntityPlayerAttackFX(World world)
	{
		super(world);
		this.func_70105_a(0.1F, 0.1F);
	}

	public EntityPlayerAttackFX(World world, int life, int type, int id)
	{
		this(world);
		this.life = life;
		this.type = type;
		this.id = id;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Removed once it has lived life ticks; a life of 0 or less removes it on its first tick.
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
		// A tag without these keys reads 0, so a life of 0 removes the slash on its next tick.
		this.life = tag.func_74762_e("life");
		this.type = tag.func_74762_e("type");
		this.id = tag.func_74762_e("id");
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("life", this.life);
		tag.func_74768_a("type", this.type);
		tag.func_74768_a("id", this.id);
	}
}
