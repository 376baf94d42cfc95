/*
 * Server-side spawn-area tile that, every 20 ticks, removes one nearby hostile mob with effect
 * packets and a sound, then buffs and heals every player within 64 blocks. updateEntity runs
 * effect only when the world is not remote, and effect gates itself on the time counter before
 * handling mobs and then players. For players it also performs a one-time teleport and spawn-point
 * assignment, tracked in the player's mod data. It starts the academy tutorial for players whose
 * tutorial type is None.
 */
package project.studio.manametalmod.tileentity;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.world.peacecity.PeaceAcademyTutorialType;
import project.studio.manametalmod.world.peacecity.PeaceCityCore;

/**
 * 尖塔 出生区
 */
public class TileEntitySpawnPoint extends TileEntity
{

	/**
	 * Tick counter for the 20-tick pulse; it is not written to NBT, so it restarts at 0 after a
	 * reload.
	 */
	public int time = 0;

	public TileEntitySpawnPoint()
	{
		super();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
	}

	public void effect()
	{

		// The counter climbs from 1 to 19 and returns early; on the 20th call it resets to 0 and
		// the pulse runs, so the work happens once a second at 20 ticks per second.
		time++;
		if (time > 19)
		{
			time = 0;
		}
		else
		{
			return;
		}
		// Hostile living entities within 32 blocks are candidates, and the break below removes at
		// most one of them per pulse.
		List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_145850_b, this.field_145851_c, this.field_145848_d,
				this.field_145849_e, 32);
		for (EntityLivingBase entityLivingBase : list)
		{
			if (entityLivingBase instanceof EntityMob || entityLivingBase instanceof IMob)
			{

				// The first packet carries a line from 2.7 blocks above the tile centre to the
				// mob's mid-height, and the second is centred on the mob; both go to clients
				// within 32 blocks in this dimension.
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(36, this.field_145851_c + 0.5F, this.field_145848_d + 2.7F,
						this.field_145849_e + 0.5F, (float) entityLivingBase.field_70165_t, (float) (entityLivingBase.field_70163_u
								+ entityLivingBase.field_70131_O * 0.5F), (float) entityLivingBase.field_70161_v),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_145850_b), this.field_145851_c, this.field_145848_d,
								this.field_145849_e, 32));
				PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(18, entityLivingBase.field_70165_t, entityLivingBase.field_70163_u
								+ entityLivingBase.field_70131_O * 0.5F, entityLivingBase.field_70161_v, 0, 0, 0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_145850_b), this.field_145851_c, this.field_145848_d,
								this.field_145849_e, 32));
				entityLivingBase.func_70106_y();

				MMM.playSoundFromServer(this.field_145850_b, MMM.getMODID() + ":spawnpoint_attack", this.field_145851_c,
						this.field_145848_d, this.field_145849_e, 1, 1, 32);
				break;
			}
		}

		List<EntityPlayer> players = MMM.findPlayers(this, 64);
		for (EntityPlayer player : players)
		{

			if (player != null)
			{
				// A 200-tick effect reapplied every 20 ticks never lapses while the player stays
				// in range.
				player.func_70690_d(new PotionEffect(10, 200, 0));
				// Heals 10% of max health per pulse, so 20 max health gives 2 points per second.
				player.func_70691_i(player.func_110138_aP() * 0.1F);

				ManaMetalModRoot root = MMM.getEntityNBT(player);

				if (root != null)
				{
					// Runs once per player because the flag set below blocks repeats; the spawn is
					// stored one block west of the tile, both in mod data and as the forced
					// vanilla spawn for this dimension.
					if (M3Config.RespawnTeleport && !root.carrer.respawnTeleport)
					{
						player.func_70634_a(this.field_145851_c + 0.5F, this.field_145848_d + 1, this.field_145849_e + 0.5F);
						root.carrer.respawnTeleport = true;
						root.carrer.pos_spawn = new Pos(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e);
						player.setSpawnChunk(
								new ChunkCoordinates(this.field_145851_c - 1, this.field_145848_d, this.field_145849_e), true,
								this.field_145850_b.field_73011_w.field_76574_g);
					}

					if (!M3Config.DevelopmentEnvironmentMode)
					{
						// Checked on every pulse, so the tutorial is started again each second for
						// as long as the player's type stays None.
						if (root.mana.PeaceAcademytype == PeaceAcademyTutorialType.None)
						{
							PeaceCityCore.startPeaceAcademyTutorial(player);
						}
					}

				}
			}

		}

	}

	@Override
	public void func_145845_h()
	{
		if (!this.field_145850_b.field_72995_K)
		{
			effect();
		}

	}

}
