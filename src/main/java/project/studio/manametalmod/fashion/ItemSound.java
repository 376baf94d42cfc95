/*
 * A single-stack item that, on each use, plays the sound string given at construction at the
 * player and calls func_71038_i, returning the stack unchanged.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemBaseLore;

/**
 * A toy that plays its sound when used.
 */
public class ItemSound extends ItemBaseLore
{
	public final String sound;

	public ItemSound(String name, String sound)
	{
		super(name);
		this.sound = sound;
		this.func_77625_d(1);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Pitch is 0.9 plus nextFloat times 0.2, so each use falls in [0.9, 1.1).
		world.func_72956_a(player, this.sound, 1.0F, 0.9F + world.field_73012_v.nextFloat() * 0.2F);
		player.func_71038_i();
		return item;
	}
}
