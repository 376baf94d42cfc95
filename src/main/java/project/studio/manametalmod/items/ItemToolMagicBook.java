/*
 * Defines the magic book career weapon, a MagicBook that deals magic damage with Holy spells, and
 * a helper that tells nearby clients to show a heal effect at a point.
 */
package project.studio.manametalmod.items;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Priest's magic book.
 */
public class ItemToolMagicBook extends ItemToolCareerWeapon
{
	public ItemToolMagicBook(String name, double attack, Item.ToolMaterial material)
	{
		super(name, attack, material);
	}

	/** Shows the hearts of a heal at the place to the players within 16 blocks (MessageFX 4). */
	public static void spwnHeart(World world, double x, double y, double z)
	{
		// Only the server side sends the message, so a call on a client does nothing.
		if (!world.field_72995_K)
		{
			// The effect is placed one block above the given point, but the range is measured from
			// the point itself, within the world's dimension.
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(4, x, y + 1, z, 0, 0, 0),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), x, y, z, 16));
		}
	}

	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.MagicBook;
	}

	public WeaponType getWeaponType()
	{
		return WeaponType.Magic;
	}

	public SpellType getSpellType()
	{
		return SpellType.Holy;
	}
}
