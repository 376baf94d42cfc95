package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttributesItemType;

/**
 * An item that raises one of the player's attributes (its type) when it is used up: held down for
 * 32 ticks like a drink, then one is taken from the stack with its sound.
 */
public class ItemAttributesItemBase extends Item
{
	public final AttributesItemType type;
	public final String sound;

	public ItemAttributesItemBase(String name, AttributesItemType type, String sound)
	{
		this.type = type;
		this.sound = sound;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77637_a(ManaMetalMod.tab_Foods);
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.drink;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// This only starts the use, for the full 32 ticks. The stack is spent in func_77654_b when
		// the use ends, so letting go early costs nothing.
		player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		// One is taken in every game mode, so a stack of one drops to size 0.
		stack.field_77994_a--;
		// The sound plays at the player at volume 0.5 and pitch 1.0.
		world.func_72956_a(player, this.sound, 0.5F, 1.0F);
		return stack;
	}
}
