/*
 * This Ice book effect searches with the wider argument 12 around the caster. It applies vanilla
 * potion id 2 with amplifier 1 to each EntityMob or IMob it finds, up to a cap. For each affected
 * mob, it also sends a MessageFX to clients within 16 blocks of that mob, in its dimension. The
 * caster and other players receive nothing.
 */
package project.studio.manametalmod.magic.book;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

public class MBEIcemob extends MagicBookEffect
{

    public MBEIcemob()
    {
        super(ManaElements.Ice, 1000, 120);
    }

    @Override
    public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z, ManaMetalModRoot root)
    {
        MMM.spawnRuneFX(player, mana, 50, 1.5f, false);
        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
        List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 12);
        int count = 0;
        // The duration is 1200 ticks, one minute, plus the extra-effect share. A getExtraEffect of
        // 0.5 gives 1800 ticks.
        int time = 1200 + (int) (1200 * MagicBookEffect.getExtraEffect(item));
        for (int s = 0, size = list.size(); s < size; s++)
        {
            EntityLivingBase entity = list.get(s);
            // Either check is enough, so mobs that only implement IMob are affected as well.
            if (entity instanceof EntityMob || entity instanceof IMob)
            {
                // potion id 2: slowness
                entity.func_70690_d(new PotionEffect(2, time, 1));

                // The packet is only sent when the caster's field_70170_p.field_72995_K is false.
                // The potion above is still applied either way.
                if (!player.field_70170_p.field_72995_K)
                {
                    // The TargetPoint uses the mob's own world dimension and position, so clients
                    // near each affected mob get its particle message.
                    PacketHandlerMana.INSTANCE.sendToAllAround(
                            new MessageFX(2, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, ManaElements.Ice.ordinal(), 0, 0),
                            new NetworkRegistry.TargetPoint(MMM.getDimensionID(entity.field_70170_p), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                                    16D));
                }

                // affects at most five mobs
                count++;
                // count is 5 after the fifth mob, so the method returns at once. Later list
                // entries are never touched, and no code after the loop is skipped.
                if (count > 4) return;
            }
        }
    }
}
