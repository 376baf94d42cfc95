/*
 * This Thunder book effect shows the rune particles and plays the element sound at the caster. It
 * then grants PotionM3.potionbrewing3 with level argument 2 to the caster and to each EntityPlayer
 * among the entities found with search argument 8 around the caster's position.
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

public class MBEEffect4 extends MagicBookEffect
{

    public MBEEffect4()
    {
        super(ManaElements.Thunder, 1000, 100);
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // The base time is 600, and a getExtraEffect of 1.0 doubles it to 1200. The (int) cast
        // drops any fraction of the bonus before the add.
        int time = 600 + (int) (600 * MagicBookEffect.getExtraEffect(item));

        PotionEffectM3.addPotion(player, PotionM3.potionbrewing3, time, 2);
        // Mobs and other non-player living entities in the list get nothing.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                PotionEffectM3.addPotion(entity, PotionM3.potionbrewing3, time, 2);
            }
        }
    }
}
