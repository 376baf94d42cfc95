package project.studio.manametalmod.world.peacecity;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraftforge.event.world.WorldEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.WorldPlayerData;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.tileentity.TileEntityCrystalPillars;

/**
 * The Peace Academy, the tutorial a new player goes through.
 */
public class PeaceCityCore {

	public static final Block BlockPeaceAcademyBeamLights = new BlockPeaceAcademyBeamLight();
	public static final Block BlockPeaceAcademyDecorates = new BlockPeaceAcademyDecorate();
	public static final Block BlockPeaceAcademyTutorials = new BlockPeaceAcademyTutorial();
	public static final Block BlockTrapPeaceAcademys = new BlockTrapPeaceAcademy();
	/** The wall of light that closes a lesson's way on until its tutorial tile takes it away. */
	public static final Block BlockPeaceAcademyLightWall = new BlockBase(Material.field_151592_s, "BlockPeaceAcademyLightWall").func_149711_c(-1.0F)
			.func_149752_b(100000.0F).func_149715_a(1.0F);
	/** The academy's book, given at the first lesson; it cannot be thrown away in the academy. */
	public static final Item ItemBookPeaceAcademy = new Item().func_77625_d(1).func_77655_b("ItemBookPeaceAcademy")
			.func_111206_d(MMM.getMODID() + ":ItemBookPeaceAcademy").func_77637_a(ManaMetalMod.tab_Machine);

	/** Each player's Peace Academy data, kept with the world (EventMana loads and saves it). */
	public static final WorldPlayerData data = new WorldPlayerData("PeaceCity");

	public static void WorldLoad(WorldEvent.Load event) {
		data.load(event);
	}

	public static void WorldSave(WorldEvent.Save event) {
		data.save(event);
	}

	public static void init() {
		// These names are the keys saved in worlds. Renaming one loses what is already placed.
		GameRegistry.registerBlock(BlockPeaceAcademyBeamLights, "BlockPeaceAcademyBeamLight");
		// The decorate block is registered with a count of 8.
		MMM.registerSubBlock(BlockPeaceAcademyDecorates, 8, "BlockPeaceAcademyDecorate", false);
		GameRegistry.registerBlock(BlockPeaceAcademyTutorials, "BlockPeaceAcademyTutorial");
		GameRegistry.registerBlock(BlockTrapPeaceAcademys, "BlockTrapPeaceAcademy");
		GameRegistry.registerBlock(BlockPeaceAcademyLightWall, "BlockPeaceAcademyLightWall");
		GameRegistry.registerItem(ItemBookPeaceAcademy, "ItemBookPeaceAcademy");
		GameRegistry.registerTileEntity(TileEntityPeaceAcademyTutorial.class, "TileEntityPeaceAcademyTutorial");
		GameRegistry.registerTileEntity(TileEntityPeaceAcademyDecorate.class, "TileEntityPeaceAcademyDecorate");
		GameRegistry.registerTileEntity(TileEntityCrystalPillars.class, "TileEntityCrystalPillars");
		// IDs 200 and 201 must stay unique within the mod. Tracking range 64 and update every 3
		// ticks; only the zombie sends velocity updates.
		EntityRegistry.registerModEntity(EntityStoryNPCTutorial.class, "EntityStoryNPCTutorial", 200, ManaMetalMod.instance, 64, 3, false);
		EntityRegistry.registerModEntity(MobTutorialZombie.class, "MobTutorialZombie", 201, ManaMetalMod.instance, 64, 3, true);
	}

	/**
	 * Starts the tutorial for a player who has not begun it: the player's stage moves from None to
	 * the first one, SpawnSnake.
	 */
	public static void startPeaceAcademyTutorial(EntityPlayer player) {
		// A player without root data is left as is.
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Only a player still at None moves, so calling this again never resets progress.
		if (root != null && root.mana.PeaceAcademytype == PeaceAcademyTutorialType.None) {
			root.mana.PeaceAcademytype = PeaceAcademyTutorialType.SpawnSnake;
		}
	}
}
