/*
 * Checks that an Alicia antiquity stack with no NBT reports exactly five effects. They come in the
 * order power, agile, wisdom, con and wis, and each is worth 12.
 */
package project.studio.manametalmod.archeology;

import static org.junit.Assert.assertEquals;

import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

import org.junit.Test;

import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import standin.StandInServer;

public class AntiquitiesTest
{
	@Test
	public void aliciaWithoutNBTGivesItsFiveFixedEffects()
	{
		StandInServer.start(false);
		ItemAntiquitiesAlicia alicia = (ItemAntiquitiesAlicia) GameRegistry.getItems().get("manametalmod:ItemAntiquitiesAlicia");

		// The stack is made fresh from the registered item, so it carries no tag and the item must
		// give its fixed effects.
		List<IMagicEffect> effects = alicia.getItemEffect(new ItemStack(alicia));

		assertEquals(5, effects.size());
		MagicItemType[] types = { MagicItemType.pointPower, MagicItemType.pointAgile, MagicItemType.pointWisdom, MagicItemType.pointCon, MagicItemType.pointWis };
		for (int s = 0; s < 5; s++)
		{
			assertEquals(types[s], effects.get(s).getType());
			assertEquals(12F, effects.get(s).getValue(), 0F);
		}
	}
}
