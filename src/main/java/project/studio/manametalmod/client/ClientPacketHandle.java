package project.studio.manametalmod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.bulletinboard.GuiBulletinBoard;
import project.studio.manametalmod.bulletinboard.MessageBulletinBoard;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.manor.GuiManor;
import project.studio.manametalmod.manor.GuiManorEnter;
import project.studio.manametalmod.manor.GuiManorPass;
import project.studio.manametalmod.manor.GuiManorPublicList;
import project.studio.manametalmod.manor.GuiManorSettings;
import project.studio.manametalmod.network.MessageManorClient;

/**
 * The client's side of the mod's messages: opens the screen a message asks for, or keeps what a
 * sync message brings for the screens that read it.
 */
public class ClientPacketHandle
{
	public static final ClientPacketHandle instance = new ClientPacketHandle();

	/** The online mall's JSON ("NULL" when the server has no store). */
	public String mallJson = "NULL";
	/** The player's challenge records, as the server keeps them. */
	public NBTTagCompound challengeRecord;
	/** Season levels (SP.LV ordinals, one per season), sponsor balance and online store items ("id:damage:count," or "NULL"). */
	public int[] seasonLV = new int[0];
	/**
	 * 0 until the server sends a balance.
	 */
	public int whitegold;
	public String onlineItems = "NULL";

	/** Manor replies: 0 no manor (create), 1 own manor (enter or leave), 2 pass, 3 public list page, 4 own photo, 5 a listed photo. */
	public void acceptMessage(MessageManorClient message)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// The IDs come from the server; an unknown ID is ignored.
		switch (message.ID)
		{
			case 0:
				mc.func_147108_a(new GuiManor());
				break;
			case 1:
				// True when the player is outside the manor dimension, so the screen offers
				// entering; inside it offers leaving.
				mc.func_147108_a(new GuiManorEnter(MMM.getDimensionID(mc.field_71439_g.field_70170_p) != M3Config.WorldManorID));
				break;
			case 2:
				mc.func_147108_a(new GuiManorPass());
				break;
			case 3:
				mc.func_147108_a(new GuiManorPublicList(message.tag));
				break;
			case 4:
				// Photos go to static receivers of the screens rather than opening a screen.
				GuiManorSettings.receiveManorPhoto(message.tag);
				break;
			case 5:
				GuiManorPublicList.receivePhoto(message.page, message.slot, message.owner, message.image);
				break;
			default:
				break;
		}
	}

	/** Menu requests answered on the client alone; the server leaves these ids out. */
	public void acceptMessageManaSolt(int id)
	{
		// Only id 1 opens a screen here; other ids do nothing.
		if (id == 1)
		{
			Minecraft.func_71410_x().func_147108_a(new GuiCareer());
		}
	}

	/** A board page: shown on the open board screen, or on a new one when the message asks to open it. */
	public static void accept(MessageBulletinBoard message)
	{
		// Only page syncs are handled; every other action is ignored on the client.
		if (message.action != MessageBulletinBoard.SYNC_PAGE)
		{
			return;
		}
		Minecraft mc = Minecraft.func_71410_x();
		GuiScreen screen = mc.field_71462_r;
		// Matching the board's coordinates keeps a page for another board from replacing the one
		// on screen.
		if (screen instanceof GuiBulletinBoard && ((GuiBulletinBoard) screen).tileX == message.x && ((GuiBulletinBoard) screen).tileY == message.y
				&& ((GuiBulletinBoard) screen).tileZ == message.z)
		{
			((GuiBulletinBoard) screen).applyPage(message);
		}
		else if (message.openGui)
		{
			GuiBulletinBoard gui = new GuiBulletinBoard(message.x, message.y, message.z);
			mc.func_147108_a(gui);
			// Applied after opening, which runs the screen's init first.
			gui.applyPage(message);
		}
	}
}
