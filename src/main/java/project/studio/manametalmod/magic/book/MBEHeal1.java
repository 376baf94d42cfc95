/*
 * This Light book effect plays rune particles and a fixed p3 sound, not the element's. It then
 * heals each player or IFriendly entity in the search result by a share of its func_110138_aP
 * value. Players with stored mod data also get blood data added through their carrer. Both shares
 * rise with the book item's extra effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public class MBEHeal1 extends MagicBookEffect
{

    public MBEHeal1()
    {
        super(ManaElements.Light, 500, 60);
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, MMM.getMODID() + ":p3", new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // The two powers grow at different rates. With extra effect 0.5, healPower is 0.2 + 0.1 =
        // 0.3 and bloodPower is 0.1 + 0.1 = 0.2.
        float healPower = 0.2F + 0.2F * MagicBookEffect.getExtraEffect(item);
        float bloodPower = 0.1F + 0.2F * MagicBookEffect.getExtraEffect(item);
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            // Non-players that implement IFriendly are healed too, but the blood step below is
            // only for EntityPlayer.
            if (entity instanceof EntityPlayer || entity instanceof IFriendly)
            {
                entity.func_70691_i(entity.func_110138_aP() * healPower);
                if (entity instanceof EntityPlayer)
                {
                    ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
                    // A null root skips the blood step, while the heal already applied stays.
                    if (roottemp != null)
                    {
                        // The amount comes from func_110138_aP scaled by bloodPower and truncated.
                        // A value of 20 with bloodPower 0.2 adds 4; with 0.15 it is 3.0, which
                        // also adds 3.
                        int reblood = (int) (entity.func_110138_aP() * bloodPower);
                        roottemp.carrer.addBloodData(reblood);
                    }
                }
            }
        }
    }
}
