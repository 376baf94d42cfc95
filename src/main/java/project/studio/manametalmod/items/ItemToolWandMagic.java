/*
 * Defines the wand career weapon, a Wand that deals magic damage with Energy spells, and turns it
 * into an item the player keeps using while the use button is held, posed like a drawn bow.
 */
package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Wizard's wand: held in use (right button down) it keeps channelled spells such as the
 * annihilation beam going.
 */
public class ItemToolWandMagic extends ItemToolCareerWeapon
{
	public ItemToolWandMagic(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Starts the use with the full duration from the method below and returns the stack
		// unchanged.
		player.func_71008_a(item, this.func_77626_a(item));
		return item;
	}

	@Override
	public int func_77626_a(ItemStack item)
	{
		// At 20 ticks a second, 72000 is an hour, so in practice the use ends only when the player
		// lets go.
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.bow;
	}

	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Wand;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	public SpellType getSpellType()
	{
		return SpellType.Energy;
	}
}
