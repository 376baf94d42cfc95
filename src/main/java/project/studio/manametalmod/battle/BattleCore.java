package project.studio.manametalmod.battle;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.WandTest;
import project.studio.manametalmod.archeology.AntiquitiesType;
import project.studio.manametalmod.archeology.ItemAntiquitiesAlicia;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.book.ItemMagicBook;
import project.studio.manametalmod.soulinherit.SoulInheritPower;
import project.studio.manametalmod.tileentity.TileEntityItemUseTable;
import project.studio.manametalmod.tileentity.TileEntityManaTeleport;

/**
 * Registers the fighting items that no other part holds (the arrow, the magic books, the Alicia
 * antiquity, the boss souls, the developer's test wand), the tiles of the teleporter and the
 * item-use table, and the fight and tick rules (EventBattle).
 */
public class BattleCore
{
	public static final Item ItemMagicBooks = new ItemMagicBook();
	/**
	 * Level 60, light element, a relic of the rose garden.
	 */
	public static final Item ItemAntiquitiesAlicias = new ItemAntiquitiesAlicia("ItemAntiquitiesAlicia", 60, ManaElements.Light, 0xffc0e0,
			AntiquitiesType.Relic, InstanceDungeonType.RoseGarden);
	public static final Item WandTests = new WandTest();

	public static void init()
	{
		GameRegistry.registerItem(ItemToolArrow.arrow, "ItemToolArrow");
		GameRegistry.registerItem(ItemMagicBooks, "ItemMagicBooks");
		GameRegistry.registerItem(ItemAntiquitiesAlicias, "ItemAntiquitiesAlicia");
		GameRegistry.registerItem(SoulInheritPower.ItemSoulRemembers, "ItemSoulRemembers");
		GameRegistry.registerItem(WandTests, "WandTest");
		// Tile entity IDs are saved with worlds, so these names must stay.
		GameRegistry.registerTileEntity(TileEntityManaTeleport.class, "TileEntityManaTeleport");
		GameRegistry.registerTileEntity(TileEntityItemUseTable.class, "TileEntityItemUseTable");
		// One handler on both buses: LivingHurtEvent comes on the Forge bus, the tick event on the
		// FML bus.
		EventBattle event = new EventBattle();
		MinecraftForge.EVENT_BUS.register(event);
		FMLCommonHandler.instance().bus().register(event);
	}
}
