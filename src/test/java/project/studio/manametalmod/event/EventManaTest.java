/*
 * Exercises the mod's event handlers on a started server. The tests cover manors and teams saved
 * and loaded with the world, a foreign teleport command inside the instance dungeon, mana coal as
 * furnace minecart fuel, a sneak-click that lays an ingot pile, the fatigue added by eating, and
 * manor visitor permissions. The tests that add to ManorCore.map or Team.teams remove their
 * entries at the end.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityMinecartFurnace;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.DungeonBlockFunctionType;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonItem;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.manor.ManorCore;
import project.studio.manametalmod.manor.ManorPermission;
import project.studio.manametalmod.manor.ManorPermissionType;
import project.studio.manametalmod.tileentity.TileEntityIngot;
import project.studio.manametalmod.team.Team;
import standin.StandInServer;

public class EventManaTest
{
	@Test
	public void aManorAndATeamAreSavedAndLoadedWithTheWorld()
	{
		StandInServer.start(false);
		ManorCore.map.put("Builder", 42);
		Team team = new Team("Red", "Player");
		team.members.add("Builder");
		Team.teams.add(team);

		// The second start must bring the manor and the team back from the saved world.
		StandInServer.start(false);

		assertEquals(Integer.valueOf(42), ManorCore.map.get("Builder"));
		// The team checked is the last in the list, where the one added above is expected after
		// loading.
		Team loaded = Team.teams.get(Team.teams.size() - 1);
		assertEquals("Red", loaded.name);
		assertEquals("Player", loaded.leader);
		assertTrue(loaded.members.contains("Builder"));
		ManorCore.map.remove("Builder");
		Team.teams.remove(loaded);
	}

	@Test
	public void aTeleportCommandInTheDungeonRunsButTakesTheDungeonsItems()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		WorldServer dungeon = StandInServer.getServer().func_71218_a(M3Config.WorldInstanceDungeonID);
		// The player is moved into the instance dungeon dimension, where the command handler
		// treats commands differently.
		player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, M3Config.WorldInstanceDungeonID, new TeleporterM3(dungeon));
		player.field_71071_by.func_70299_a(5, new ItemStack(ItemCraft10.ItemAstridWeaponSpear));
		player.field_71071_by.func_70299_a(6, new ItemStack(Items.field_151034_e));

		// The event is not cancelled, so the command still runs, but the handler leaves a tp
		// dungeon message and takes the mod item in slot 5 while slot 6 keeps its item.
		boolean cancelled = MinecraftForge.EVENT_BUS.post(new CommandEvent(new Command("tp"), player, new String[0]));

		assertFalse(cancelled);
		assertTrue(player.chatLog.get(player.chatLog.size() - 1).contains("MMM.info.tp.dungeon"));
		assertNull(player.field_71071_by.func_70301_a(5));
		assertEquals(Items.field_151034_e, player.field_71071_by.func_70301_a(6).func_77973_b());
	}

	@Test
	public void aFurnaceMinecartGivenManaCoalGets28000Fuel()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		EntityMinecartFurnace minecart = new EntityMinecartFurnace(player.field_70170_p);
		player.field_70170_p.func_72838_d(minecart);
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(ManaMetalMod.ManaCoal, 2));

		minecart.interactFirst(player);

		// Two coal go in, one is used, and that single coal gives 28000 fuel.
		assertEquals(28000, minecart.getFuel());
		assertEquals(1, player.func_71045_bC().field_77994_a);
	}

	@Test
	public void aSneakClickWithAnIngotOnABlockTopLeavesAPileHoldingOneIngot()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		World world = player.field_70170_p;
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(ItemCraft10.Mithril.ingot, 3));

		// Sneaking is on only for this click, so the player is not left sneaking afterwards.
		player.setSneaking(true);
		player.rightClickBlock(40, 3, 40, 1, 0.5F, 1F, 0.5F);
		player.setSneaking(false);

		assertSame(ItemCraft10.ManaIngotE, world.func_147439_a(40, 4, 40));
		TileEntityIngot pile = (TileEntityIngot) world.func_147438_o(40, 4, 40);
		assertSame(ItemCraft10.Mithril.ingot, pile.func_70301_a(0).func_77973_b());
		assertEquals(1, pile.func_70301_a(0).field_77994_a);
		// Three ingots are held; one goes into the pile and two stay in hand.
		assertEquals(2, player.func_71045_bC().field_77994_a);
		// The pile's slot is emptied before its block is removed.
		pile.func_70299_a(0, null);
		world.func_147468_f(40, 4, 40);
	}

	@Test
	public void eatingCookedBeefAddsEightFatigue()
	{
		StandInServer.start(false);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Fatigue starts at 500 and eatFoodTemp is cleared, so the 508 checked later is exactly 8
		// from this meal.
		root.mana.setFatigue(500);
		root.mana.eatFoodTemp = null;
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(Items.field_151083_be));

		player.rightClickAir();
		// 32 ticks let the eating finish, which uses up the single item held.
		StandInServer.tick(32);

		assertNull(player.func_71045_bC());
		assertEquals(508, root.mana.getFatigue());
	}

	@Test
	public void aManorVisitorWhoMayPlaceButNotUseDevicesPlacesABlockAndUsesNoDevice()
	{
		StandInServer.start(false);
		ManorCore.map.put("Owner", 1);
		EntityPlayerMP visitor = StandInServer.getPlayer();
		WorldServer manor = StandInServer.getServer().func_71218_a(M3Config.WorldManorID);
		visitor.field_71133_b.func_71203_ab().transferPlayerToDimension(visitor, M3Config.WorldManorID, new TeleporterM3(manor));
		// 10368.5 and 128.5 lie 128 blocks in from the X 10240, Z 0 that infoid reports for manor
		// 1.
		visitor.func_70107_b(10368.5D, 101, 128.5D);
		// The mask grants only PLACE_BLOCK, so placing is allowed and device use is not.
		ManorPermission.setActiveAccess(visitor, "Owner", 1, ManorPermission.getMask(ManorPermissionType.PLACE_BLOCK));
		manor.func_147449_b(10370, 100, 128, Blocks.field_150348_b);
		manor.func_147465_d(10366, 100, 128, InstanceDungeonCore.BlockDungeonItem, 0, 3);
		((TileEntityDungeonItem) manor.func_147438_o(10366, 100, 128)).DBFT = DungeonBlockFunctionType.UpTeleport;
		// The block 10 above the UpTeleport device gives it somewhere to send the player if its
		// use went through.
		manor.func_147449_b(10366, 110, 128, Blocks.field_150368_y);

		visitor.field_71071_by.func_70299_a(visitor.field_71071_by.field_70461_c, new ItemStack(Blocks.field_150348_b, 2));
		// The stone stack is held for this click and cleared before the device click, so the
		// second click is a use with an empty hand.
		visitor.rightClickBlock(10370, 100, 128, 1, 0.5F, 1.0F, 0.5F);
		visitor.field_71071_by.func_70299_a(visitor.field_71071_by.field_70461_c, null);
		visitor.rightClickBlock(10366, 100, 128, 1, 0.5F, 1.0F, 0.5F);

		assertSame(Blocks.field_150348_b, manor.func_147439_a(10370, 101, 128));
		// y stays 101, so the UpTeleport device did not move the visitor.
		assertEquals(101.0D, visitor.field_70163_u, 0.0D);
		ManorPermission.clearActiveAccess(visitor);
		ManorCore.map.remove("Owner");
	}

	/** A command of another mod, known only by its name. */
	private static class Command extends CommandBase
	{
		private final String name;

		Command(String name)
		{
			this.name = name;
		}

		@Override
		public String func_71517_b()
		{
			// The handler under test sees only this name.
			return this.name;
		}

		@Override
		public void func_71515_b(ICommandSender sender, String[] args)
		{
		}
	}
}
