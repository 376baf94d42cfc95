/*
 * Checks that WeaponCore picks a career's weapon from a material set: Samurai gets a katana,
 * Wizard a magic wand and Unknown the set's plain sword. It also checks that a level armour piece
 * returns the material of the level asked for.
 */
package project.studio.manametalmod.battle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import standin.StandInServer;

public class WeaponCoreTest
{
	@Test
	public void eachCareerGetsTheWeaponOfItsKindFromASet()
	{
		StandInServer.start(false);
		assertTrue(WeaponCore.get(CareerCore.Samurai, WeaponCore.Cobalt) instanceof ItemToolKatana);
		assertTrue(WeaponCore.get(CareerCore.Wizard, WeaponCore.Cobalt) instanceof ItemToolWandMagic);
		assertEquals(WeaponItemType.Katana, WeaponCore.getLegalType(CareerCore.Samurai));
		assertSame(WeaponCore.Cobalt.sword, WeaponCore.get(CareerCore.Unknown, WeaponCore.Cobalt));
	}

	@Test
	public void aLevelArmourPieceTakesTheMaterialOfItsLevel()
	{
		StandInServer.start(false);
		ItemToolArmorLevel helmet = (ItemToolArmorLevel) WeaponCore.bedrock_level_1.helmet;
		// Index 2 is the third level, so the material's name ends in 3, not 2.
		assertSame(WeaponCore.bedrock_level_1.ArmorMaterials[2], helmet.getArmorMaterialID(2));
		assertEquals("bedrock_level_3", helmet.getArmorMaterialID(2).toString());
	}
}
