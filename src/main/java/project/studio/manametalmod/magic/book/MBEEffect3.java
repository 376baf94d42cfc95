/*
 * This Water book effect shows rune particles and plays the element sound at the caster. It then
 * applies a vanilla PotionEffect, built from the id of Potion.field_76427_o with amplifier 0, to
 * the caster and to every EntityPlayer the search returns.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public class MBEEffect3 extends MagicBookEffect
{

    public MBEEffect3()
    {
        super(ManaElements.Water, 1000, 100);
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // Vanilla potion durations count ticks, so the base 2400 lasts two minutes. A
        // getExtraEffect of 0.25 adds (int) 600.0, for 3000 ticks.
        int time = 2400 + (int) (2400 * MagicBookEffect.getExtraEffect(item));

        player.func_70690_d(new PotionEffect(Potion.field_76427_o.func_76396_c(), time, 0));
        // Only EntityPlayer targets pass the check, and each one gets a freshly built PotionEffect
        // rather than the caster's object.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                entity.func_70690_d(new PotionEffect(Potion.field_76427_o.func_76396_c(), time, 0));
            }
        }
    }
}
