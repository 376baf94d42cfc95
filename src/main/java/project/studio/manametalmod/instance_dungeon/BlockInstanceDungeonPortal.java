package project.studio.manametalmod.instance_dungeon;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.WorldPlayerData;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

/**
 * The portal of the instance dungeons. Each player's dungeon record is kept with the world, and
 * the items given for a dungeon fight may not be carried out of it.
 */
public class BlockInstanceDungeonPortal extends BlockBase
{
	public static final WorldPlayerData data = new WorldPlayerData("InstanceDungeonPortal");

	/** The items that stay in the dungeon: Astrid's cannonball and spear. */
	public static final List<Item> dungeonLimitedItems = Arrays.asList(ItemCraft10.ItemAstridWeaponCannonball, ItemCraft10.ItemAstridWeaponSpear);

	public BlockInstanceDungeonPortal()
	{
		super(Material.field_151576_e, "BlockInstanceDungeonPortal");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1 keeps players from breaking the portal; the very high resistance keeps
		// explosions from breaking it.
		this.func_149711_c(-1.0F);
		this.func_149752_b(80000000.0F);
	}

	/** Takes the dungeon's items out of the player's inventory. */
	public static void clearDungeonlimitedItem(EntityPlayer player)
	{
		// Looks at every slot of the player's inventory and empties whole stacks of either item,
		// whatever their count.
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++)
		{
			ItemStack item = player.field_71071_by.func_70301_a(s);
			if (item != null && dungeonLimitedItems.contains(item.func_77973_b()))
			{
				player.field_71071_by.func_70299_a(s, null);
			}
		}
	}

	public static void load(WorldEvent.Load event)
	{
		// Has to be called on each world load and save, or the players' dungeon records are not
		// kept.
		data.load(event);
	}

	public static void save(WorldEvent.Save event)
	{
		data.save(event);
	}
}
