/*
 * Sends key message 2 through PacketHandlerMana for a player set up as a Wizard holding a Cobalt
 * magic wand, standing and not sneaking. It then checks three results of the FrostCurse cast: the
 * spell's needMagic comes off a mana of 1000, its CD lands in the first level-1 cooldown slot, and
 * an EntityMagicObject of type 45 owned by the player exists in its world.
 */
package project.studio.manametalmod.spell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.network.MessageKey;
import project.studio.manametalmod.network.PacketHandlerMana;
import standin.StandInServer;

public class WizardSkillTest
{
	@Test
	public void aWizardOnTheGroundCastsFrostCurseOnTheSkillKey()
	{
		StandInServer.start(true);
		EntityPlayerMP player = StandInServer.getPlayer();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.carrer.CareerID = CareerCore.Wizard.getID();
		// The slot starts at 0, so finding spell.CD there afterwards shows the cast wrote it.
		root.carrer.getSpellCD_LV1()[0] = 0;
		// A known 1000 makes the expected mana exact: with a needMagic of 50, for example, 950
		// must remain.
		root.mana.setPower(1000);
		player.func_70062_b(0, new ItemStack(WeaponCore.Cobalt.MagicWand));
		player.setSneaking(false);
		player.field_70122_E = true;
		Spell spell = SpellData.getData(CareerCore.Wizard, SpellID.A100_FrostCurse);

		// The assertions run straight after this call, so the key has to be handled before
		// sendToServer returns.
		PacketHandlerMana.INSTANCE.sendToServer(new MessageKey(2));

		assertEquals(1000 - spell.needMagic, root.mana.getMana());
		assertEquals(spell.CD, root.carrer.getSpellCD_LV1()[0]);
		EntityMagicObject rune = null;
		// If several runes match, the last one in the list is kept.
		for (Object entity : player.field_70170_p.field_72996_f)
			if (entity instanceof EntityMagicObject && ((EntityMagicObject) entity).type == 45 && ((EntityMagicObject) entity).player == player)
				rune = (EntityMagicObject) entity;
		assertTrue(rune != null);
		rune.func_70106_y();
	}
}
