/*
 * Defines a tamed companion that swims, follows its owner and looks around idly. onSummon sets its
 * kind, tames it and makes the given player its owner. The kind is saved and loaded with the
 * entity's data as a PetType ordinal.
 */
package project.studio.manametalmod.pet;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IFriendly;

/**
 * A pet: a companion of the kind its pet item names, following its owner (PetEvent keeps one per
 * player).
 */
public class EntityPet extends EntityTameable implements IFriendly
{
	public PetType type = PetType.SP_Cat;

	public EntityPet(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 0.8F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// Speed 1.2; it starts following once it is more than 4 blocks from its owner and stops
		// within 2.
		this.field_70714_bg.func_75776_a(2, new EntityAIFollowOwner(this, 1.2D, 4.0F, 2.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
	}

	public EntityPet(World world, PetType type)
	{
		this(world);
		this.type = type;
	}

	/** Runs the AI tasks above. */
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	/** Called up from the pet item by the player. */
	public void onSummon(ItemStack item, EntityPlayer player, PetType type)
	{
		this.type = type;
		this.func_70903_f(true);
		// The owner is stored as the player's UUID text, and the owner lookup finds the player by
		// that text.
		this.func_152115_b(player.func_110124_au().toString());
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		return null;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("PetType", this.type.ordinal());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		int id = tag.func_74762_e("PetType");
		// A saved ordinal outside PetType falls back to SP_Cat; a missing tag reads as 0, the
		// first PetType.
		this.type = id >= 0 && id < PetType.values().length ? PetType.values()[id] : PetType.SP_Cat;
	}
}
