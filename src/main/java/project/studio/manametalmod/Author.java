package project.studio.manametalmod;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.core.TextEncryption;

/**
 * The mod's managers. Their names are kept only encrypted and read through TextEncryption, which
 * answers nothing without the licence key (this build holds no names and no key).
 */
public class Author
{
	/** The managers' names, encrypted. */
	private static final String[] managers = {};

	/**
	 * Whether the player bears a manager's name where nobody checks accounts (a server that is not
	 * dedicated), so may be impersonating one.
	 */
	public static boolean fakeManagers(EntityPlayer player)
	{
		for (String manager : managers)
		{
			try
			{
				// A name that fails to decrypt, or decrypts to null, is skipped and the search
				// goes on with the next.
				String name = TextEncryption.decrypt(manager);
				if (name != null && name.equals(player.func_70005_c_()))
				{
					return true;
				}
			}
			catch (Exception e)
			{
			}
		}
		// With the managers array empty, as it is here, the loop never runs and every player gets
		// false.
		return false;
	}
}
