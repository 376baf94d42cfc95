/*
 * This is a Dark book effect of the Myth type. After the rune particles and element sound, it
 * applies PotionM3.potionHalloween with level argument 0 to the caster and to each EntityPlayer
 * found around them. The effect lasts for a time scaled by the item's extra effect.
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

public class MBEEffect6 extends MagicBookEffect
{

    public MBEEffect6()
    {
        super(ManaElements.Dark, 1200, 100);

        // type is assigned after super returns, so it replaces whatever the parent constructor
        // set. needLV is not touched here, so it keeps the parent's value.
        this.type = MagicBookType.Myth;
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // With an extra effect of 0.5, the duration is 300 + 150 = 450; with 0, it stays at the
        // base 300.
        int time = 300 + (int) (300 * MagicBookEffect.getExtraEffect(item));

        PotionEffectM3.addPotion(player, PotionM3.potionHalloween, time, 0);
        // The same time and level argument go to every player found, so nearby players match the
        // caster.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                PotionEffectM3.addPotion(entity, PotionM3.potionHalloween, time, 0);
            }
        }
    }
}
