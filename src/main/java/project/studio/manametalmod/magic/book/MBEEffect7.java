/*
 * This Myth-type Dark book effect plays rune particles and the element sound at the caster. It
 * then applies PotionM3.potionRoseDivine with level argument 0, first to the caster and then to
 * each EntityPlayer in the search result around them.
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

public class MBEEffect7 extends MagicBookEffect
{

    public MBEEffect7()
    {
        super(ManaElements.Dark, 1200, 100);
        // Both fields are set after super, so they override the parent constructor's values.
        // needLV becomes 110, while the sibling Dark effect leaves it at its default.
        this.needLV = 110;
        this.type = MagicBookType.Myth;
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // With getExtraEffect at 0.3, time is 300 + (int) 90.0 = 390. Only the bonus term is
        // truncated.
        int time = 300 + (int) (300 * MagicBookEffect.getExtraEffect(item));

        PotionEffectM3.addPotion(player, PotionM3.potionRoseDivine, time, 0);
        // Entities that are not EntityPlayer are ignored, whatever their side or state.
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            if (entity instanceof EntityPlayer)
            {
                PotionEffectM3.addPotion(entity, PotionM3.potionRoseDivine, time, 0);
            }
        }
    }
}
