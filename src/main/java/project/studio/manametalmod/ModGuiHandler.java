package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.flag.ContainerFlagDesigner;
import project.studio.manametalmod.flag.GuiFlagDesigner;
import project.studio.manametalmod.flag.TileEntityFlagDesigner;
import project.studio.manametalmod.inventory.ContainerMail;
import project.studio.manametalmod.mail.GuiMail;
import project.studio.manametalmod.mail.GuiMailRead;
import project.studio.manametalmod.mail.Mail;
import project.studio.manametalmod.skyadventure.ContainerSkyAdv;
import project.studio.manametalmod.skyadventure.GuiSkyAdventure;
import project.studio.manametalmod.skyadventure.TileEntitySkyAdventure;
import project.studio.manametalmod.spell.GuiSkill;

/**
 * Opens the mod's screens by id: the container on the server, the screen on the client. Ids that
 * the files open but name no screen for (46, 53, 134, 138, 141, 148, 149, 152, 155, 164, 166, 167,
 * 170, 182, 203, 234, 252, 253, 281, 286) open nothing.
 */
public class ModGuiHandler implements IGuiHandler
{
	/**
	 * Each id must differ from every other screen id the mod opens. The server and client switches
	 * must list the same ids.
	 */
	public static final int FLAG_DESIGNER = 289;
	/** The skill screen, MessageManaSolt(19)'s reply (PeaceAcademyTutorial waits for it). */
	public static final int SKILL = 220;
	/** The Sky Adventure table's game (BlockSkyAdventure). */
	public static final int SKY_ADVENTURE = 290;
	/** Writing a mail, from GuiMailWait. */
	public static final int MAIL = 291;
	/** Reading the client's mail of index x, from GuiMailWait. */
	public static final int MAIL_READ = 292;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		// For ids without a block, x, y, z are not a block's place and tile may be null. MAIL_READ
		// carries the mail index in x.
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
		case FLAG_DESIGNER:
			// A missing tile, or one of the wrong type, opens nothing on that side.
			return tile instanceof TileEntityFlagDesigner ? new ContainerFlagDesigner(player.field_71071_by, (TileEntityFlagDesigner) tile) : null;
		case SKILL:
			return new ContainerScreen();
		case SKY_ADVENTURE:
			return tile instanceof TileEntitySkyAdventure ? new ContainerSkyAdv((TileEntitySkyAdventure) tile, player.field_71071_by) : null;
		case MAIL:
		case MAIL_READ:
			return new ContainerMail();
		}
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
		case FLAG_DESIGNER:
			return tile instanceof TileEntityFlagDesigner ? new GuiFlagDesigner(player.field_71071_by, (TileEntityFlagDesigner) tile) : null;
		case SKILL:
			return new GuiSkill(player);
		case SKY_ADVENTURE:
			return tile instanceof TileEntitySkyAdventure ? new GuiSkyAdventure((TileEntitySkyAdventure) tile, player, MMM.getEntityNBT(player)) : null;
		case MAIL:
			return new GuiMail(new ContainerMail(), player);
		case MAIL_READ:
			List<Mail> mails = MMM.getEntityNBT(player).carrer.mails;
			// x is checked against the client's own list: with 3 mails, x = 3 opens nothing.
			return x >= 0 && x < mails.size() ? new GuiMailRead(new ContainerMail(), player, mails.get(x), x) : null;
		}
		return null;
	}

	/** The server's side of a screen without slots: it holds nothing and stays usable. */
	public static class ContainerScreen extends Container
	{
		@Override
		public boolean func_75145_c(EntityPlayer player)
		{
			return true;
		}
	}
}
