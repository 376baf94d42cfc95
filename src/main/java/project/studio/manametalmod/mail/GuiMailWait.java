package project.studio.manametalmod.mail;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ModGuiHandler;
import project.studio.manametalmod.client.GuiScreenTitle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * Shown while the player's mail is fetched from the server: its title, then the mails once they
 * arrived (each opens GuiMailRead) and a button that opens GuiMail to write one.
 */
public class GuiMailWait extends GuiScreenTitle
{
	public final EntityPlayer player;
	public GuiButton Button1;
	/** One button a mail, in the order of the client's mails (the index MessageMail takes). */
	public final List<GuiButton> mailButtons = new ArrayList<GuiButton>();
	/** The mails listed, to see when newer ones arrive. */
	private List<Mail> mails;

	public GuiMailWait(EntityPlayer player)
	{
		super("gui.menu.other.4");
		this.player = player;
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Cleared first so a rebuild keeps exactly one button per mail.
		this.field_146292_n.clear();
		this.mailButtons.clear();
		ManaMetalModRoot root = MMM.getEntityNBT(this.player);
		// Keeps the list itself, not a copy, so func_73876_c can tell when a new list arrives.
		this.mails = root == null ? null : root.carrer.mails;
		if (this.mails != null)
		{
			for (int i = 0; i < this.mails.size(); i++)
			{
				Mail mail = this.mails.get(i);
				// IDs start at 1 because 0 is the write button, so ID - 1 is the mail's index.
				// Rows are 22 pixels apart.
				GuiButton button = new GuiButton(i + 1, this.guiLeft + 8, this.guiTop + 18 + i * 22, 160, 20, mail.name + ": " + mail.Title);
				this.mailButtons.add(button);
				this.field_146292_n.add(button);
			}
		}
		this.Button1 = new GuiButton(0, this.guiLeft + 8, this.guiTop + this.ySize - 26, 160, 20, MMM.getTranslateText("mail.newMail"));
		this.field_146292_n.add(this.Button1);
	}

	@Override
	public void func_73876_c()
	{
		ManaMetalModRoot root = MMM.getEntityNBT(this.player);
		// Compared by reference: the screen is rebuilt when the player's data holds a different
		// list object.
		if (root != null && root.carrer.mails != this.mails)
		{
			this.func_73866_w_();
		}
	}

	@Override
	protected void func_146284_a(GuiButton button)
	{
		if (button.field_146127_k == 0)
			this.player.openGui(ManaMetalMod.instance, ModGuiHandler.MAIL, this.player.field_70170_p, 0, 0, 0);
		else
			this.player.openGui(ManaMetalMod.instance, ModGuiHandler.MAIL_READ, this.player.field_70170_p, button.field_146127_k - 1, 0, 0);
	}
}
