/*
 * Tests manors from creation to persistence. start() resets every static manor store, then may
 * give the player manor 1. Messages sent with send() reach the server as if from the client, and
 * screens opened by clicks are driven by their buttons. Outcomes are read from ManorCore's maps,
 * the manor dimension M3Config.WorldManorID, block placement and the chat log, searched through
 * told(). Manor 1 is centred at (CX, CZ), so positions are offsets from there.
 */
package project.studio.manametalmod.manor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.guimenu.GuiMenuTest;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import standin.StandInServer;

public class ManorTest
{
	/** Manor 1's corner is (10240, 0), so its centre is (10368, 128). */
	private static final int CX = 10368;
	private static final int CZ = 128;

	@Test
	public void theCoreBlocksScreenCreatesManorOneAndItsIslandIsBuiltAndFurnished()
	{
		// The player starts with no manor, so clicking the core block opens the creation screen.
		EntityPlayerMP player = start(false);
		player.field_70170_p.func_147449_b(3, 4, 3, ManorCore.BlockManorCore);
		player.rightClickBlock(3, 4, 3, 1, 0.5F, 0.5F, 0.5F);
		GuiManor gui = (GuiManor) Minecraft.func_71410_x().field_71462_r;
		// The click at (140, 40) on the panel selects the Quartz material.
		gui.func_73864_a(gui.guiLeft + 140, gui.guiTop + 40, 0);
		assertEquals(ManorMaterialsType.Quartz, gui.materials);
		gui.func_146284_a(gui.buttonOK);

		// Confirming gives the player manor 1 and moves the global counter to 1.
		assertEquals(Integer.valueOf(1), ManorCore.map.get("Player"));
		assertEquals(1, ManorCore.ID);
		ManorBuildTask task = EventTickServer.manorTickMission.get(0);
		// The build runs in batches of 10 ticks until the task waits for the player, capped at
		// 1000 batches so a stall fails instead of hanging.
		for (int i = 0; i < 1000 && !task.waitPlayerEnter; i++)
			StandInServer.tick(10);
		WorldServer manor = DimensionManager.getWorld(M3Config.WorldManorID);
		assertTrue(manor.field_73011_w instanceof WorldManor);
		// The block one below the height the world reports at the centre must be the top of the
		// built island.
		assertSame(Blocks.field_150349_c, manor.func_147439_a(CX, manor.func_72976_f(CX, CZ) - 1, CZ));

		send(new MessageManor(1, new MessageManorObject()));
		// Message 1 brings the player in, which lets the waiting task finish; the cap here is 100
		// batches.
		for (int i = 0; i < 100 && !task.finished; i++)
			StandInServer.tick(10);
		assertTrue(EventTickServer.manorTickMission.isEmpty());
		int y = manor.func_72976_f(CX, CZ) - 1;
		assertSame(ManorCore.BlockManorCore, manor.func_147439_a(CX, y, CZ));
		// The furnishing puts a chest at (CX + 2, y, CZ + 2) with slot 15 filled, and sets the
		// player's bed for the manor dimension one above the core.
		assertTrue(((TileEntityMetalChest) manor.func_147438_o(CX + 2, y, CZ + 2)).func_70301_a(15) != null);
		assertEquals(y + 1, StandInServer.getPlayer().getBedLocation(M3Config.WorldManorID).field_71572_b);
	}

	@Test
	public void theCoreBlocksScreenTakesTheOwnerIntoTheManorWorldAndOutAgain()
	{
		EntityPlayerMP player = start(true);
		// The player stands at x 7.5 before entering, and that spot is where leaving must return
		// them: floor 7.
		player.func_70107_b(7.5D, 4D, 3.5D);
		player.field_70170_p.func_147449_b(3, 4, 3, ManorCore.BlockManorCore);
		player.rightClickBlock(3, 4, 3, 1, 0.5F, 0.5F, 0.5F);
		GuiManorEnter enter = (GuiManorEnter) Minecraft.func_71410_x().field_71462_r;
		assertTrue(enter.isEnter);
		enter.func_146284_a(enter.buttonOK);
		assertEquals(M3Config.WorldManorID, dim(player));
		assertEquals(CX, (int) Math.floor(player.field_70165_t));
		// Entering again from inside the manor keeps the way back out.
		send(new MessageManor(1, new MessageManorObject()));

		World manor = player.field_70170_p;
		manor.func_147449_b(CX, 100, CZ, ManorCore.BlockManorCore);
		// A core clicked inside the manor gives the leaving form of the same screen, with isEnter
		// false.
		player.rightClickBlock(CX, 100, CZ, 1, 0.5F, 0.5F, 0.5F);
		GuiManorEnter leave = (GuiManorEnter) Minecraft.func_71410_x().field_71462_r;
		assertFalse(leave.isEnter);
		leave.func_146284_a(leave.buttonOK);
		assertEquals(0, dim(player));
		assertEquals(7, (int) Math.floor(player.field_70165_t));
	}

	@Test
	public void theOwnersCoreClickSetsTheManorRespawnAboveItAndSendsOthersOut()
	{
		EntityPlayerMP player = start(true);
		send(new MessageManor(1, new MessageManorObject()));
		World manor = player.field_70170_p;
		manor.func_147449_b(CX + 5, 100, CZ, Blocks.field_150348_b);
		manor.func_147449_b(CX + 5, 101, CZ, ManorCore.BlockManorCore);
		// The core sits on stone at (CX + 5, 101). The owner's click stores that x as the manor
		// position, and a respawn lands in the manor at y 102, one above the core.
		player.rightClickBlock(CX + 5, 101, CZ, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(CX + 5, MMM.getEntityNBT(player).carrer.manorPos.X);
		EntityPlayerMP respawned = StandInServer.getServer().func_71203_ab().respawnPlayer(player);
		assertEquals(M3Config.WorldManorID, dim(respawned));
		assertEquals(102, (int) respawned.field_70163_u);

		EntityPlayerMP other = StandInServer.getServer().createPlayer("Other");
		StandInServer.getServer().func_71203_ab().transferPlayerToDimension(other, M3Config.WorldManorID,
				new TeleporterM3((WorldServer) manor));
		// The same click by a player who is not the owner sends them back to dimension 0.
		other.rightClickBlock(CX + 5, 101, CZ, 1, 0.5F, 0.5F, 0.5F);
		assertEquals(0, dim(other));
	}

	@Test
	public void aPassIssuedToPlayerAWorksForPlayeraAndIsRefusedToPlayerB()
	{
		EntityPlayerMP owner = start(true);
		hold(owner, new ItemStack(ManorCore.ItemManorPass, 1, 1));
		owner.rightClickAir();
		GuiManorPass gui = (GuiManorPass) Minecraft.func_71410_x().field_71462_r;
		gui.targetPlayer.func_146180_a("PlayerA");
		gui.func_146284_a(gui.buttonOK);
		ItemStack pass = owner.func_71045_bC();
		assertTrue(ItemManorPass.isIssued(pass));

		// The pass was issued to "PlayerA" but works for "playera", so the holder's name is
		// matched without regard to case.
		EntityPlayerMP a = StandInServer.getServer().createPlayer("playera");
		hold(a, pass.func_77946_l());
		a.rightClickAir();
		assertEquals(M3Config.WorldManorID, dim(a));
		EntityPlayerMP b = StandInServer.getServer().createPlayer("PlayerB");
		hold(b, pass.func_77946_l());
		b.rightClickAir();
		assertEquals(0, dim(b));
		assertTrue(told(b).contains("PassNotIssuedToYou"));
	}

	@Test
	public void aVisitorSpawnIsKeptInsideTheManorAndRefusedAtCentrePlus151()
	{
		EntityPlayerMP player = start(true);
		send(new MessageManor(1, new MessageManorObject()));
		WorldServer manor = (WorldServer) player.field_70170_p;
		manor.func_147449_b(CX + 150, 100, CZ, Blocks.field_150348_b);
		manor.func_147449_b(CX + 151, 100, CZ, Blocks.field_150348_b);
		hold(player, new ItemStack(ManorCore.BlockManorVisitorSpawn, 2));
		// Each click is on the top face of stone, so the spawn block would sit at y 101. 150 from
		// the centre is accepted and 151 is refused with a chat message.
		player.rightClickBlock(CX + 150, 100, CZ, 1, 0.5F, 1F, 0.5F);
		player.rightClickBlock(CX + 151, 100, CZ, 1, 0.5F, 1F, 0.5F);

		assertSame(ManorCore.BlockManorVisitorSpawn, manor.func_147439_a(CX + 150, 101, CZ));
		assertSame(Blocks.field_150350_a, manor.func_147439_a(CX + 151, 101, CZ));
		assertTrue(told(player).contains("VisitorSpawnInvalid"));
		// The safe spawn for a visitor of manor 1 is the one block that was accepted.
		assertEquals(CX + 150, ManorVisitorSpawnManager.getSafeSpawn(manor, "Player", 1).X);
	}

	@Test
	public void aPhotoOf6399IntsIsRefusedAndOneOf6400Kept()
	{
		EntityPlayerMP player = start(true);
		// 6399 ints is refused with a message and stores nothing; 6400 is the size that is kept.
		send(new MessageManor(5, photo(6399)));
		assertTrue(told(player).contains("PhotoSizeError"));
		assertNull(ManorCore.getManorPhoto("Player"));
		send(new MessageManor(5, photo(6400)));
		assertEquals(6400, ManorCore.getManorPhoto("Player").image.length);
	}

	@Test
	public void thePhotoButtonShowsTheFrameUntilAClickHidesTheGuiAndThreeFramesLaterTakesTheShot()
	{
		Minecraft mc = GuiMenuTest.startClient();
		GuiManorSettings gui = new GuiManorSettings(null);
		mc.func_147108_a(gui);
		gui.func_146284_a(gui.buttonPhoto);
		try
		{
			// The photo button closes the settings screen so the world can render.
			assertNull(mc.field_71462_r);
			mc.renderFrame(0F);
			mc.renderFrame(0F);
			assertTrue(GuiManorPhotoCapture.shouldRenderPhotoFrame());

			mc.mouseClick();
			assertTrue(mc.field_71474_y.field_74319_N);
			assertFalse(GuiManorPhotoCapture.shouldRenderPhotoFrame());
			mc.renderFrame(0F);
			mc.renderFrame(0F);
			assertTrue(GuiManorPhotoCapture.isPhotoMode());
			try
			{
				// the third frame takes the shot, whose screen read needs a display these machines lack
				mc.renderFrame(0F);
			}
			catch (Throwable noDisplay)
			{
			}
			assertFalse(GuiManorPhotoCapture.isPhotoMode());
		}
		finally
		{
			GuiManorPhotoCapture.cancelPhotoMode();
			mc.field_71474_y.field_74319_N = false;
		}
	}

	@Test
	public void publishingWithoutAPhotoAsksForOneFirst()
	{
		EntityPlayerMP player = start(true);
		GuiManorSettings gui = new GuiManorSettings(null);
		Minecraft.func_71410_x().func_147108_a(gui);
		gui.func_146284_a(gui.buttonPublic);
		// Without a photo, publishing only sends a message and adds nothing to the public list.
		assertTrue(told(player).contains("NeedPhotoFirst"));
		assertTrue(ManorCore.publicManors.isEmpty());
	}

	@Test
	public void askingForPage5OfNinePublicManorsShowsPage2Of3()
	{
		start(true);
		// Nine manors, ids 2 to 10, are published, each with a 6400-int image, the size the photo
		// check accepts.
		for (int i = 0; i < 9; i++)
		{
			ManorCore.map.put("Owner" + i, i + 2);
			ManorCore.publishManor("Owner" + i, "Manor " + i, i + 2, new int[6400], 1);
		}
		// The numbers fit four manors to a page with pages counted from 0. Nine manors give pages
		// 0 to 2, a request for page 5 is held to 2, and page 2 holds only the ninth manor.
		send(new MessageManor(7, 5));
		GuiManorPublicList gui = (GuiManorPublicList) Minecraft.func_71410_x().field_71462_r;
		assertEquals(2, gui.page);
		assertEquals(3, gui.pageCount);
		assertEquals(1, gui.list.size());
		assertEquals(6400, gui.list.get(0).image.length);
	}

	@Test
	public void theSettingsScreenInvitesANamedPlayerIntoTheManor()
	{
		EntityPlayerMP owner = start(true);
		EntityPlayerMP a = StandInServer.getServer().createPlayer("PlayerA");
		GuiManorSettings gui = new GuiManorSettings(null);
		Minecraft.func_71410_x().func_147108_a(gui);
		gui.playerName.func_146180_a("PlayerA");
		gui.func_146284_a(gui.buttonInvite);
		assertEquals(M3Config.WorldManorID, dim(a));
		assertTrue(told(a).contains("InvitedBy"));
		assertTrue(told(owner).contains("InvitePlayer"));
	}

	@Test
	public void aPassWithMask1LetsTheVisitorBreakButNotPlace()
	{
		EntityPlayerMP owner = start(true);
		hold(owner, new ItemStack(ManorCore.ItemManorPass, 1, 0));
		owner.rightClickAir();
		GuiManorPass gui = (GuiManorPass) Minecraft.func_71410_x().field_71462_r;
		// Button id 20 toggles the first permission; confirming writes mask 1 into the pass's NBT
		// at index 0.
		gui.func_146284_a(new GuiButton(20, 0, 0, 0, 0, ""));
		gui.func_146284_a(gui.buttonOK);
		assertEquals(1, ManorPermission.readFromNBT(owner.func_71045_bC().func_77978_p(), 0));

		EntityPlayerMP visitor = StandInServer.getServer().createPlayer("Visitor");
		hold(visitor, owner.func_71045_bC().func_77946_l());
		visitor.rightClickAir();
		World manor = visitor.field_70170_p;
		manor.func_147449_b(CX + 2, 100, CZ, Blocks.field_150348_b);
		manor.func_147449_b(CX + 4, 100, CZ, Blocks.field_150348_b);
		// An empty hand breaks the stone at CX + 2. The stone placed on the top of CX + 4 must not
		// appear, so the mask allows breaking but not placing.
		hold(visitor, null);
		assertTrue(visitor.breakBlock(CX + 2, 100, CZ));
		hold(visitor, new ItemStack(Blocks.field_150348_b, 1));
		visitor.rightClickBlock(CX + 4, 100, CZ, 1, 0.5F, 1F, 0.5F);
		assertSame(Blocks.field_150350_a, manor.func_147439_a(CX + 4, 101, CZ));
	}

	@Test
	public void manorDataSurvivesAWorldSaveAndLoad() throws Exception
	{
		// The player owns manor 1; stop saves it, and the cleared map and counter can only come
		// back from the save on the next start.
		start(true);
		StandInServer.stop();
		ManorCore.map.clear();
		ManorCore.ID = 0;
		StandInServer.start(true);
		assertEquals(Integer.valueOf(1), ManorCore.map.get("Player"));
		assertEquals(1, ManorCore.ID);
		// The save is also plain text under the save root, with a "Player=1" entry.
		File text = new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/Manor/ManorData.txt");
		assertTrue(new String(Files.readAllBytes(text.toPath()), StandardCharsets.UTF_8).contains("Player=1"));
	}

	/** Starts the client and server with no manors; with one, the player owns manor 1. */
	private static EntityPlayerMP start(boolean ownsManorOne)
	{
		// Every manor store here is static and outlives a server restart, so all are cleared
		// before any test runs.
		StandInServer.start(true);
		ManorCore.map.clear();
		ManorCore.publicManors.clear();
		ManorCore.manorPhotos.clear();
		ManorVisitorSpawnManager.clear();
		EventTickServer.manorTickMission.clear();
		ManorCore.ID = 0;
		if (ownsManorOne)
		{
			ManorCore.map.put("Player", 1);
			ManorCore.ID = 1;
		}
		return StandInServer.getPlayer();
	}

	private static void send(MessageManor message)
	{
		PacketHandlerMana.INSTANCE.sendToServer(message);
	}

	private static NBTTagCompound photo(int size)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74783_a("image", new int[size]);
		return tag;
	}

	private static void hold(EntityPlayer player, ItemStack stack)
	{
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	private static int dim(EntityPlayer player)
	{
		return MMM.getDimensionID(player.field_70170_p);
	}

	private static String told(EntityPlayer player)
	{
		// Every message is joined with newlines, so contains finds a key in any of them, not only
		// the last.
		return String.join("\n", player.chatLog);
	}
}
