/*
 * Holds the mod's entry points along with a core set of shared creative tabs, items and blocks.
 * Static fields are built when the class loads, in the order written. FML then calls preInit, init
 * and serverStarting in that order. preInit loads the config and registers items, blocks and each
 * part's content. init registers tile entities, entities with their network ids, event listeners,
 * the screen handler and the side's proxy, and serverStarting builds the challenge records and
 * adds the manor command. Parts later in each list may use what earlier ones made, so the order of
 * calls matters.
 */
package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;

import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.atlantis.AtlantisCore;
import project.studio.manametalmod.battle.BattleCore;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.bosssummon.BossSummonCore;
import project.studio.manametalmod.challenge_record.ChallengeRecordServerCore;
import project.studio.manametalmod.chess.ChessCore;
import project.studio.manametalmod.command.CommandManor;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.entity.EntityItemM3;
import project.studio.manametalmod.entity.nbt.EventEntityNBT;
import project.studio.manametalmod.epicore.TileEntityPlayerDef;
import project.studio.manametalmod.event.EventMana;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.feeddragon.MobDragonElements;
import project.studio.manametalmod.festival.FestivalCore;
import project.studio.manametalmod.flag.FlagCore;
import project.studio.manametalmod.furniture.FurnitureCore;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.fx.raytracebeam.EntityRaytraceBeam;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemFoodMetalApple;
import project.studio.manametalmod.magic.ItemElementsMagicBall;
import project.studio.manametalmod.magic.book.EntityMagicScrollFX;
import project.studio.manametalmod.magic.magicItem.MagicItemCore;
import project.studio.manametalmod.manor.ManorCore;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityBulletMissile;
import project.studio.manametalmod.mob.EntityCeilingTurret;
import project.studio.manametalmod.mob.EntityItemHolyDevice;
import project.studio.manametalmod.mob.EntityJavelinM3;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntitySoulPhantom;
import project.studio.manametalmod.mob.EntitySummonCrossbowBig;
import project.studio.manametalmod.mob.EntitySwordMissile;
import project.studio.manametalmod.mob.EntityTrap;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.mob.MobDestroyerCopy;
import project.studio.manametalmod.mob.MobDoomsdayDragonTame;
import project.studio.manametalmod.mob.MobEliteSkeleton;
import project.studio.manametalmod.mob.MobPlayerClone;
import project.studio.manametalmod.mob.MobRabrelVehicle;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;
import project.studio.manametalmod.mob.MobSnakeTame;
import project.studio.manametalmod.mob.MobSummonFlyingSnake;
import project.studio.manametalmod.mob.boss.BossDestroyer;
import project.studio.manametalmod.mob.boss.BossDragonShadow;
import project.studio.manametalmod.mob.boss.BossLavaGiant;
import project.studio.manametalmod.mob.boss.BossRescures;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.newmc.NewMinecraftCore;
import project.studio.manametalmod.npc.EntityNpc;
import project.studio.manametalmod.optool.OpToolCore;
import project.studio.manametalmod.pet.EntityPet;
import project.studio.manametalmod.pet.EntitySummoner;
import project.studio.manametalmod.produce.brewing.ItemNewHPwater;
import project.studio.manametalmod.produce.cuisine.BlockIceBox;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.produce.farming.FarmCore;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.produce.gemcraft.GemCraftCore;
import project.studio.manametalmod.produce.mine.MineCore;
import project.studio.manametalmod.produce.textile.TextileCore;
import project.studio.manametalmod.skyadventure.SkyAdventureCore;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.tileentity.TileEntityIngot;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.tileentity.TileEntityManaTeleport;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import project.studio.manametalmod.tileentity.TileEntityPowerCrystalOther;
import project.studio.manametalmod.tileentity.TileEntitySpawnPoint;
import project.studio.manametalmod.totem.TileEntityTotemSpring;
import project.studio.manametalmod.watergame.WaterGameCore;
import project.studio.manametalmod.world.WorldAncient;
import project.studio.manametalmod.world.WorldGarden;
import project.studio.manametalmod.world.biome.BiomeCore;
import project.studio.manametalmod.world.peacecity.PeaceCityCore;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

/**
 * The mod's start: FML calls the @EventHandler methods in order, and they call the registration
 * code of each part.
 */
@Mod(modid = MMM.MODID, name = "ManaMetalMod")
public class ManaMetalMod
{
	/**
	 * FML sets this to the loaded mod object before any handler below runs; init passes it to
	 * every registerModEntity call and to the screen handler.
	 */
	@Mod.Instance(MMM.MODID)
	public static ManaMetalMod instance;

	/**
	 * FML fills this with a ClientProxy on the client and a CommonProxy on a dedicated server,
	 * found by class name. Moving or renaming either class needs these strings changed too. init
	 * calls its init last.
	 */
	@SidedProxy(clientSide = "project.studio.manametalmod.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	/**
	 * Each tab's method reads its item when it is called, not when the tab is built. So it may
	 * name fields declared further down or set by another part, such as FlagCore.flagItem here,
	 * and it gets whatever that field holds at that moment.
	 */
	public static final CreativeTabs tab_Furniture = new CreativeTabs("tab_Furniture")
	{
		@Override
		public Item func_78016_d()
		{
			return FlagCore.flagItem;
		}
	};
	public static final CreativeTabs tab_create = new CreativeTabs("tab_create")
	{
		@Override
		public Item func_78016_d()
		{
			// dustMana is declared below the tabs; reading it here works because this method runs
			// after the class has finished loading and the field has been set.
			return dustMana;
		}
	};
	public static final CreativeTabs tab_Machine = new CreativeTabs("tab_Machine")
	{
		@Override
		public Item func_78016_d()
		{
			// The crafting table's item form is looked up from the block, so it exists only once
			// registerContent has registered the block.
			return Item.func_150898_a(BLOCKManaCraftingTable);
		}
	};
	public static final CreativeTabs tab_Weapon = new CreativeTabs("tab_Weapon")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151031_f;
		}
	};
	public static final CreativeTabs tab_Foods = new CreativeTabs("tab_Foods")
	{
		@Override
		public Item func_78016_d()
		{
			return FarmCore.Strawberry;
		}
	};
	public static final CreativeTabs tab_Crop = new CreativeTabs("tab_Crop")
	{
		@Override
		public Item func_78016_d()
		{
			return FarmCore.Pineapple;
		}
	};
	public static final CreativeTabs tab_Decorate = new CreativeTabs("tab_Decorate")
	{
		@Override
		public Item func_78016_d()
		{
			// A block from another part, looked up the same way, so it has an item form only once
			// it has been registered.
			return Item.func_150898_a(Decoration.tallplant1);
		}
	};
	public static final CreativeTabs tab_Fashion = new CreativeTabs("tab_Fashion")
	{
		@Override
		public Item func_78016_d()
		{
			return Item.func_150898_a(ItemCraft10.BlockChestGiftBox);
		}
	};

	/**
	 * Static fields are set in the order written, so tab_create, built above, is already non-null
	 * when these items are given it; moving the tabs below the items would hand them null.
	 */
	public static final Item dustMana = new ItemBaseSub(1, "dustMana", tab_create);
	public static final Item ManaCrystal = new ItemBaseSub(1, "ManaCrystal", tab_create);
	public static final Item ManaCoal = new ItemBaseSub(1, "ManaCoal", tab_create);
	public static final Item ingotBedrock = new ItemBaseSub(1, "ingotBedrock", tab_create);
	public static final Item ingotTitanium = new ItemBaseSub(1, "ingotTitanium", tab_create);
	public static final Item ingotLead = new ItemBaseSub(1, "ingotLead", tab_create);
	public static final Item SageofTheStone = new ItemBaseSub(1, "SageofTheStone", tab_create);
	public static final Item Antimatter = new ItemBaseSub(1, "Antimatter", tab_create);
	public static final Item Neutron = new ItemBaseSub(1, "Neutron", tab_create);
	public static final Item Coin2 = new ItemBaseSub(1, "Coin2", tab_create);
	/** The health potion that the HP potion key (MessageKey 0) drinks. */
	public static final Item ItemNewHPwater = new ItemNewHPwater("ItemNewHPwater", 10, 1);
	/**
	 * The four numbers are the armour points of helmet, chestplate, leggings and boots, 20 in all;
	 * 30 is the durability factor and 15 the enchantability.
	 */
	public static final ItemArmor.ArmorMaterial ArmorKnight = EnumHelper.addArmorMaterial("ArmorKnight", 30, new int[] { 3, 8, 6, 3 }, 15);

	/**
	 * Each BlockBase takes its material and a name, the same string that registerContent later
	 * registers it under.
	 */
	public static final Block ManaStoneF = new BlockBase(Material.field_151576_e, "ManaStoneF");
	public static final Block BLOCKManaCraftingTable = new BlockBase(Material.field_151576_e, "BLOCKManaCraftingTable");
	public static final Block BLOCKMetalCraftTable = new BlockBase(Material.field_151573_f, "BLOCKMetalCraftTable");
	/**
	 * An inline subclass of BlockBase that gives every placed block its own tile entity holding a
	 * destination, read when the block is used.
	 */
	public static final Block BLOCKManaTeleport = new BlockBase(Material.field_151576_e, "BLOCKManaTeleport")
	{
		/** Drawn by RenderManaTeleportBlock: the block with its light inside. */
		@Override
		public int func_149645_b()
		{
			return 80105;
		}

		@Override
		public boolean func_149662_c()
		{
			return false;
		}

		@Override
		public boolean hasTileEntity(int metadata)
		{
			// Both methods are needed: Forge asks hasTileEntity before calling createTileEntity,
			// so each placed block, whatever its metadata, gets a fresh TileEntityManaTeleport.
			return true;
		}

		@Override
		public TileEntity createTileEntity(World world, int metadata)
		{
			return new TileEntityManaTeleport();
		}

		/** Used, sends the player to where its TileEntityManaTeleport points. */
		@Override
		public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
		{
			// The tile at the clicked spot may be missing or of another type, so it is
			// type-checked before the cast.
			TileEntity tile = world.func_147438_o(x, y, z);
			// The move happens only when the world is not the client's copy, so the player is
			// teleported once, on the server, and the client learns the new position from it.
			if (!world.field_72995_K && tile instanceof TileEntityManaTeleport)
			{
				TileEntityManaTeleport teleport = (TileEntityManaTeleport) tile;
				// Half a block is added to x and z to land the player in the middle of the column:
				// a stored destination of 10, 64, -3 puts them at 10.5, 64, -2.5; y is used as
				// stored.
				MMM.teleport(player, teleport.TeleportX + 0.5D, teleport.TeleportY, teleport.TeleportZ + 0.5D);
			}
			// True is returned on both sides, even when nobody was moved, so the use counts as
			// handled and the held item is not used as well.
			return true;
		}
	};
	public static final Block BLOCKManaGravityWell = new BlockBase(Material.field_151576_e, "BLOCKManaGravityWell");
	public static final Block BLOCKManaMetalInjection = new BlockBase(Material.field_151573_f, "BLOCKManaMetalInjection");
	public static final Block BLOCKPlayerStore = new BlockBase(Material.field_151575_d, "BLOCKPlayerStore");
	public static final Block BLOCKIceBox = new BlockIceBox();
	public static final Block BLOCKGoldChest = new BlockBase(Material.field_151573_f, "BLOCKGoldChest");
	public static final Block BLOCKSilverChest = new BlockBase(Material.field_151573_f, "BLOCKSilverChest");
	public static final Block BLOCKPalladiumChest = new BlockBase(Material.field_151573_f, "BLOCKPalladiumChest");
	public static final Block BLOCKPlatinumChest = new BlockBase(Material.field_151573_f, "BLOCKPlatinumChest");

	/**
	 * Runs first of the handlers; the calls keep their order, with the parts whose comments name a
	 * need placed after what they need.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Loaded before anything else so that every init after it reads the loaded values.
		M3Config.instance.load(event);
		registerContent();
		ItemCraft10.init();
		ItemCraft2.init();
		ItemCraft3.init();
		ItemCraft5.init();
		GemCraftCore.init();
		LapudaCore.init();
		// After the config (WeaponCore copies its attack factors) and the metals its sets are cast from.
		WeaponCore.init();
		MineCore.init();
		FashionCore.init();
		BattleCore.init();
		FarmCore.init();
		FurnitureCore.init();
		NewMinecraftCore.init();
		Decoration.init();
		WorldAncient.init();
		AtlantisCore.init();
		MagicItemCore.init();
		InstanceDungeonCore.init();
		TextileCore.init();
		FishingCore.init();
		BossSummonCore.init();
		FestivalCore.init();
		BiomeCore.init();
		WorldGarden.init();
		PeaceCityCore.init();
		SkyAdventureCore.init();
		ZombiedoomsdayCore.init();
		// After the content it offers as island ground, trees and supplies.
		ManorCore.init();
		GameRegistry.registerTileEntity(TileEntityMetalChest.class, "TileEntityMetalChest");
		GameRegistry.registerItem(new ItemElementsMagicBall(), "ItemElementsMagicBall");
		GameRegistry.registerItem(new ItemFoodMetalApple(), "ItemFoodMetalApple");
	}

	/** Registers the blocks and items held here. */
	private static void registerContent()
	{
		GameRegistry.registerItem(dustMana, "dustMana");
		GameRegistry.registerItem(ManaCrystal, "ManaCrystal");
		GameRegistry.registerItem(ManaCoal, "ManaCoal");
		GameRegistry.registerItem(ingotBedrock, "ingotBedrock");
		GameRegistry.registerItem(ingotTitanium, "ingotTitanium");
		GameRegistry.registerItem(ingotLead, "ingotLead");
		GameRegistry.registerItem(SageofTheStone, "SageofTheStone");
		GameRegistry.registerItem(Antimatter, "Antimatter");
		GameRegistry.registerItem(Neutron, "Neutron");
		GameRegistry.registerItem(Coin2, "Coin2");
		GameRegistry.registerItem(ItemNewHPwater, "ItemNewHPwater");
		// Registering a block also gives it the item form that tab_Machine looks up.
		GameRegistry.registerBlock(ManaStoneF, "ManaStoneF");
		GameRegistry.registerBlock(BLOCKManaCraftingTable, "BLOCKManaCraftingTable");
		GameRegistry.registerBlock(BLOCKMetalCraftTable, "BLOCKMetalCraftTable");
		GameRegistry.registerBlock(BLOCKManaTeleport, "BLOCKManaTeleport");
		GameRegistry.registerBlock(BLOCKManaGravityWell, "BLOCKManaGravityWell");
		GameRegistry.registerBlock(BLOCKManaMetalInjection, "BLOCKManaMetalInjection");
		GameRegistry.registerBlock(BLOCKPlayerStore, "BLOCKPlayerStore");
		GameRegistry.registerBlock(BLOCKIceBox, "BLOCKIceBox");
		GameRegistry.registerBlock(BLOCKGoldChest, "BLOCKGoldChest");
		GameRegistry.registerBlock(BLOCKSilverChest, "BLOCKSilverChest");
		GameRegistry.registerBlock(BLOCKPalladiumChest, "BLOCKPalladiumChest");
		GameRegistry.registerBlock(BLOCKPlatinumChest, "BLOCKPlatinumChest");
	}

	/**
	 * Runs after preInit, when items and blocks exist. Each tile entity class is registered under
	 * a name that is stored with each saved tile, so these strings must stay as they are for
	 * existing worlds to load their tiles.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// FlagCore, whose flagItem is tab_Furniture's item, is set up here rather than in preInit.
		FlagCore.init();
		OpToolCore.init();
		PacketHandlerMana.init();
		EventEntityNBT.register();
		WaterGameCore.init();
		ChessCore.init();
		GameRegistry.registerTileEntity(TileEntityTotemSpring.class, "TileEntityTotemSpring");
		GameRegistry.registerTileEntity(TileEntitySpawnPoint.class, "TileEntitySpawnPoint");
		GameRegistry.registerTileEntity(TileEntityIceBox.class, "TileEntityIceBox");
		// Each entity gets a network id unique within this mod, the mod object, how far players
		// follow it in blocks, how often in ticks updates are sent, and whether its velocity is
		// sent. For example, EntitySwordMissile is followed within 64 blocks and updated every
		// tick, with its velocity.
		EntityRegistry.registerModEntity(EntitySwordMissile.class, "EntitySwordMissile", 170, instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMagicBallGravity.class, "EntityMagicBallGravity", 171, instance, 64, 1, true);
		// EntityTrap is sent every 20 ticks without velocity, so a client sees its position change
		// at most once a second.
		EntityRegistry.registerModEntity(EntityTrap.class, "EntityTrap", 172, instance, 64, 20, false);
		// Summons, pets, NPCs, mounts and mobs use 80 blocks and every 3 ticks, a wider range than
		// the projectiles' 64.
		EntityRegistry.registerModEntity(EntitySummoner.class, "EntitySummoner", 173, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPlayerAttackFX.class, "EntityPlayerAttackFX", 174, instance, 64, 20, false);
		EntityRegistry.registerModEntity(EntitySkill2DObjFX.class, "EntitySkill2DObjFX", 175, instance, 64, 20, false);
		EntityRegistry.registerModEntity(EntityRaytraceBeam.class, "EntityRaytraceBeam", 176, instance, 64, 1, true);
		GameRegistry.registerTileEntity(TileEntityPlayerDef.class, "TileEntityPlayerDef");
		GameRegistry.registerTileEntity(TileEntityIngot.class, "TileEntityIngot");
		GameRegistry.registerTileEntity(TileEntityManaMetalInjection.class, "TileEntityManaMetalInjection");
		GameRegistry.registerTileEntity(TileEntityPowerCrystalOther.class, "TileEntityPowerCrystalOther");
		// Ids jump from 177 to 230 here; any new entity needs an id that no other entity in this
		// list uses.
		EntityRegistry.registerModEntity(EntityItemM3.class, "EntityItemM3", 177, instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityArrowBase.class, "EntityArrowBase", 230, instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityJavelinM3.class, "EntityJavelinM3", 231, instance, 64, 20, true);
		EntityRegistry.registerModEntity(EntityMagicBallNew.class, "EntityMagicBallNew", 232, instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMagicScrollFX.class, "EntityMagicScrollFX", 233, instance, 64, 20, false);
		EntityRegistry.registerModEntity(EntityPet.class, "EntityPet", 234, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityNpc.class, "EntityNpc", 235, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobDoomsdayDragonTame.class, "MobDoomsdayDragonTame", 236, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobRabrelVehicle.class, "MobRabrelVehicle", 237, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobSakuraDeerVehicle.class, "MobSakuraDeerVehicle", 238, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobSnakeTame.class, "MobSnakeTame", 239, instance, 80, 3, true);
		// The spells they read are filled when SpellData loads.
		EntityMagicObject.init();
		EntityWolfSnowSummon.init();
		// Moved by the server every tick, so sent every tick.
		EntityRegistry.registerModEntity(EntityMagicObject.class, "EntityMagicObject", 240, instance, 64, 1, true);
		EntityRegistry.registerModEntity(Entity3DThrowable.class, "Entity3DThrowable", 241, instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityBulletMissile.class, "EntityBulletMissile", 242, instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityBlossCrystal.class, "EntityBlossCrystal", 243, instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntityCeilingTurret.class, "EntityCeilingTurret", 244, instance, 64, 3, true);
		EntityRegistry.registerModEntity(EntitySoulPhantom.class, "EntitySoulPhantom", 245, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntitySummonCrossbowBig.class, "EntitySummonCrossbowBig", 246, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityWolfSnowSummon.class, "EntityWolfSnowSummon", 247, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobSummonFlyingSnake.class, "MobSummonFlyingSnake", 248, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobEliteSkeleton.class, "MobEliteSkeleton", 249, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobPlayerClone.class, "MobPlayerClone", 250, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobDestroyerCopy.class, "MobDestroyerCopy", 251, instance, 80, 3, true);
		EntityRegistry.registerModEntity(MobDragonElements.class, "MobDragonElements", 252, instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityItemHolyDevice.class, "EntityItemHolyDevice", 253, instance, 64, 20, false);
		// Bosses are followed from farther away.
		EntityRegistry.registerModEntity(BossDestroyer.class, "BossDestroyer", 254, instance, 128, 3, true);
		EntityRegistry.registerModEntity(BossDragonShadow.class, "BossDragonShadow", 255, instance, 128, 3, true);
		EntityRegistry.registerModEntity(BossLavaGiant.class, "BossLavaGiant", 256, instance, 128, 3, true);
		EntityRegistry.registerModEntity(BossRescures.class, "BossRescures", 257, instance, 128, 3, true);
		// EventMana hears Forge's events and, on FML's bus, the crafting and smelting events.
		EventMana eventMana = new EventMana();
		// The one listener object is put on both buses, so any state it keeps is shared between
		// Forge's events and FML's.
		MinecraftForge.EVENT_BUS.register(eventMana);
		FMLCommonHandler.instance().bus().register(eventMana);
		// EventTickServer goes only on FML's bus, where tick events are posted.
		FMLCommonHandler.instance().bus().register(new EventTickServer());
		// Screens opened with this mod object and an id go to ModGuiHandler, which builds the
		// container on the server and the screen on the client.
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new ModGuiHandler());
		// The proxy runs last, so its init finds every entity, tile and listener already
		// registered.
		proxy.init();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	/**
	 * Runs each time a server starts, which in single player is each time a world is opened, so
	 * both steps below repeat on every start.
	 */
	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Built here, after every entity is registered, with the overworld to make sample entities in.
		ChallengeRecordServerCore.init(event.getServer().func_71218_a(0));
		// The command is added to this server only; the next server start adds it again.
		event.registerServerCommand(new CommandManor());
	}
}
