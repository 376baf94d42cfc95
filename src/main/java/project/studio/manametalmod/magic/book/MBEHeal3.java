/*
 * This Advanced Light book effect works like the basic heal, with larger shares. It plays rune
 * particles and the p3 sound, then heals every player or IFriendly in the search result by a share
 * of its func_110138_aP value. Players whose mod data is found also get blood data through
 * carrer.addBloodData.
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

public class MBEHeal3 extends MagicBookEffect
{

    public MBEHeal3()
    {
        super(ManaElements.Light, 2500, 100);
        this.type = MagicBookType.Advanced;
        // needLV is set to 50 after super, so it replaces the parent constructor's value along
        // with type.
        this.needLV = 50;
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, MMM.getMODID() + ":p3", new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 8);
        // Both powers double with the extra effect. With 0.5, healPower is 0.6 and bloodPower 0.3,
        // so a func_110138_aP of 20 heals 12 and adds 6 blood data.
        float healPower = 0.4F + 0.4F * MagicBookEffect.getExtraEffect(item);
        float bloodPower = 0.2F + 0.2F * MagicBookEffect.getExtraEffect(item);
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            // A player matches the first test; IFriendly lets non-player allies be healed as well.
            if (entity instanceof EntityPlayer || entity instanceof IFriendly)
            {
                entity.func_70691_i(entity.func_110138_aP() * healPower);
                if (entity instanceof EntityPlayer)
                {
                    ManaMetalModRoot roottemp = MMM.getEntityNBT(entity);
                    // Without a root, the player keeps the heal but gets no blood data.
                    if (roottemp != null)
                    {
                        // The (int) cast truncates, so a func_110138_aP of 15 with bloodPower 0.3
                        // gives 4.5, which adds 4.
                        int reblood = (int) (entity.func_110138_aP() * bloodPower);
                        roottemp.carrer.addBloodData(reblood);
                    }
                }
            }
        }
    }
}
