/*
 * Builds the dungeon items and blocks as static fields. In init it registers them, the dungeon
 * block's tile entity, the dungeon dimension and fifteen mob and boss entities.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.Lapuda.BossAstrid;
import project.studio.manametalmod.Lapuda.BossBloodDragon;
import project.studio.manametalmod.Lapuda.BossDarkDragon;
import project.studio.manametalmod.Lapuda.BossDoomsDragon;
import project.studio.manametalmod.Lapuda.BossMasadabah;
import project.studio.manametalmod.Lapuda.BossMasadabahHard;
import project.studio.manametalmod.Lapuda.BossMirror;
import project.studio.manametalmod.Lapuda.BossPhoenix;
import project.studio.manametalmod.Lapuda.BossStartDragon;
import project.studio.manametalmod.Lapuda.BossTime;
import project.studio.manametalmod.Lapuda.BossTimeHard;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * The instance dungeons' blocks and items, their dimension, and the bosses their altars call.
 */
public class InstanceDungeonCore
{
	/** The key that opens the dungeons' doors and portals; it is used up on them. */
	public static final Item ItemKeyDungeon = new Item().func_77655_b("ItemKeyDungeon").func_111206_d(MMM.getMODID() + ":ItemKeyDungeon")
			.func_77637_a(ManaMetalMod.tab_Machine);
	public static final Block BlockDungeonItem = new BlockDungeonItem();
	/**
	 * A hardness of -1 means the block cannot be broken by mining. The same holds for the two
	 * blocks below.
	 */
	public static final Block BlockDungeonKey = new BlockBase(Material.field_151573_f, "BlockDungeonKey").func_149711_c(-1.0F);
	public static final Block BlockColorKeyDoor = new BlockBase(Material.field_151573_f, "BlockColorKeyDoor").func_149711_c(-1.0F);
	public static final Block BlockIncreases = new BlockBase(Material.field_151573_f, "BlockIncreases").func_149711_c(-1.0F);
	public static final Block BlockInstanceDungeonPortal = new BlockInstanceDungeonPortal();
	public static final Item ItemWhiteWolfTail = new ItemBaseSub(1, "ItemWhiteWolfTail", ManaMetalMod.tab_Machine);
	public static final Item ItemGrayWolfTail = new ItemBaseSub(1, "ItemGrayWolfTail", ManaMetalMod.tab_Machine);
	public static final Item darkBossKeyTrue = new ItemBaseSub(1, "darkBossKeyTrue", ManaMetalMod.tab_Machine);

	public static final void init()
	{
		GameRegistry.registerItem(ItemKeyDungeon, "ItemKeyDungeon");
		// This block goes through the mod's own sub-block helper instead of
		// GameRegistry.registerBlock.
		MMM.registerSubBlock(BlockDungeonItem, 16, "BlockDungeonItem", false);
		GameRegistry.registerBlock(BlockDungeonKey, "BlockDungeonKey");
		GameRegistry.registerBlock(BlockColorKeyDoor, "BlockColorKeyDoor");
		GameRegistry.registerBlock(BlockIncreases, "BlockIncreases");
		GameRegistry.registerBlock(BlockInstanceDungeonPortal, "BlockInstanceDungeonPortal");
		GameRegistry.registerItem(ItemWhiteWolfTail, "ItemWhiteWolfTail");
		GameRegistry.registerItem(ItemGrayWolfTail, "ItemGrayWolfTail");
		GameRegistry.registerItem(darkBossKeyTrue, "darkBossKeyTrue");
		// Saved TileEntityDungeonItem data is matched back to its class by this name, so the name
		// must not change.
		GameRegistry.registerTileEntity(TileEntityDungeonItem.class, "TileEntityDungeonItem");
		// The provider type is registered before the dimension, because registerDimension looks
		// the provider up by that type id. The configured id serves as both the type and the
		// dimension id. Passing true keeps the dimension loaded.
		DimensionManager.registerProviderType(M3Config.WorldInstanceDungeonID, WorldInstanceDungeon.class, true);
		DimensionManager.registerDimension(M3Config.WorldInstanceDungeonID, M3Config.WorldInstanceDungeonID);
		// Entity ids count up from 206, one for each class in array order. This gives the wolf 206
		// and the Omicron tower 220. Inserting or reordering classes shifts the id of every later
		// entity, and client and server must agree on these ids.
		int id = 206;
		for (Class entity : new Class[] { MobDunageonWolf.class, MobDunageonDark.class, MobHalloween.class, BossMasadabah.class, BossMasadabahHard.class,
				BossDarkDragon.class, BossPhoenix.class, BossStartDragon.class, BossBloodDragon.class, BossTime.class, BossTimeHard.class, BossMirror.class,
				BossDoomsDragon.class, BossAstrid.class, EntityBossOmicronTower.class })
		{
			// Each entity is named by its simple class name. It is tracked up to 80 blocks away,
			// updated every 3 ticks, and has its velocity sent to clients.
			EntityRegistry.registerModEntity(entity, entity.getSimpleName(), id++, ManaMetalMod.instance, 80, 3, true);
		}
	}
}
