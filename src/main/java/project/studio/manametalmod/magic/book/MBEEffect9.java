/*
 * This Myth-type Fire book effect plays rune particles and the element sound at the caster. It
 * then gives PotionM3.potionWarHorn with level argument 0 to the caster and to each EntityPlayer
 * in the search result, for a duration that scales with the book item.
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

public class MBEEffect9 extends MagicBookEffect
{

    public MBEEffect9()
    {
        super(ManaElements.Fire, 1200, 100);
        // needLV is raised to 125 here, and type is overridden after super, so these values win
        // over the parent constructor's.
        this.needLV = 125;
        this.type = MagicBookType.Myth;
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // A getExtraEffect of 0.2 gives 300 + 60 = 360. Fractions of the bonus, such as 0.21
        // giving 63.0, are cut by the cast.
        int time = 300 + (int) (300 * MagicBookEffect.getExtraEffect(item));

        PotionEffectM3.addPotion(player, PotionM3.potionWarHorn, time, 0);
        // The loop only adds to players; other living entities in the list are passed over.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                PotionEffectM3.addPotion(entity, PotionM3.potionWarHorn, time, 0);
            }
        }
    }
}
