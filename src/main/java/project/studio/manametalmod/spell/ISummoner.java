package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * A creature a player summons: recalled to its owner and spared by the owner's own attacks.
 */
public interface ISummoner
{
	EntityLivingBase getEntity();

	/** The player that summoned it, null when it has none. */
	EntityLivingBase getOwnerPlayer();

	/** Armour penetration of its attacks. */
	default int getPenetration()
	{
		return 0;
	}

	/** How much of the owner's strength it took on when summoned. */
	default int getPlayerTransfer()
	{
		return 0;
	}

	/** On the server: removes the summon when its owner is a player no longer of the career. */
	default void legal_check(CareerCore career)
	{
		EntityLivingBase self = this.getEntity();
		EntityLivingBase owner = this.getOwnerPlayer();
		// A null or non-player owner is never checked, so such a summon is kept.
		if (self.field_70170_p.field_72995_K || !(owner instanceof EntityPlayer))
		{
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(owner);
		// A player without mod data also keeps the summon; only a player of another career removes
		// it.
		if (root != null && CareerCore.getPlayerCarrer(root) != career)
		{
			self.func_70106_y();
		}
	}
}
