/*
 * Casting this Earthm book effect shows rune particles and plays the element's sound at the
 * caster. It then gives the caster, and each EntityPlayer among the entities found around them,
 * PotionM3.potionResistance2 with level argument 2. The duration grows with the book item's extra
 * effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MBEEffect2 extends MagicBookEffect
{
    public MBEEffect2()
    {
        super(ManaElements.Earthm, 1000, 100);
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // If getExtraEffect returns 0.5, time is 120 + (int) 60.0 = 180. The cast truncates only
        // the bonus, so 0.504 also gives 180.
        int time = 120 + (int) (120 * MagicBookEffect.getExtraEffect(item));

        PotionEffectM3.addPotion(player, PotionM3.potionResistance2, time, 2);
        // Non-player living entities in the list are skipped. If the search result also holds the
        // caster, addPotion runs for them a second time with the same values.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                PotionEffectM3.addPotion(entity, PotionM3.potionResistance2, time, 2);
            }
        }
    }
}
