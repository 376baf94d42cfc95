/*
 * Defines a phantom mob bound to another living entity that catches hits aimed at it and forwards
 * them, scaled by attack, to that target, while never losing health to hits itself. The spawner
 * must set target, player, time, attack and range before adding it to the world: the target's id
 * goes to the client in the spawn data, and the server removes the phantom once time drops below
 * zero, a link is missing or the target is dead. On its first update the phantom copies the
 * target's size; type 1 also drains its own health and spreads a potion to nearby players.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.EntityDamageSourceElement;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class EntitySoulPhantom extends EntityMob implements IEntityData, IEntityAdditionalSpawnData
{

	public EntityLivingBase target = null;
	public EntityPlayer player = null;
	/**
	 * Remaining lifetime in server ticks; left at 0, the phantom is removed on its first server
	 * tick, because 0 becomes -1.
	 */
	public int time;
	/**
	 * Multiplier for forwarded damage: 0.5 turns a 10-point hit into 5 on the target.
	 */
	public float attack;
	public boolean init = false;
	public EntitySoulPhantom(World world)
	{
		this(world, IDungeonDifficult.EASY, 0, -1L);
	}
	
	@Override
	protected void func_70664_aZ()
	{
	}

	@Override
	protected void func_70069_a(float distance)
	{
		
	}

	@Override
	protected void func_85033_bc()
	{
		
	}

	@Override
	protected void func_82167_n(Entity entity)
	{
		
	}

	@Override
	public boolean func_70104_M()
	{
		return false;
	}

	protected boolean func_70041_e_()
    {
        return false;
    }
	@Override
    public boolean func_70067_L()
    {
        return true;
    }

	/**
	 * Maximum distance to the target for forwarding; at 0 nothing is forwarded, since a distance
	 * is never below 0.
	 */
	public int range = 0;
	public void writeSpawnData(ByteBuf buffer) 
	{
		// target must already be set here, because its id is written unguarded; readSpawnData
		// reads in the same order, id first, then type.
		buffer.writeInt(target.func_145782_y());
		buffer.writeInt(type);
	}

	public void readSpawnData(ByteBuf buffer) 
	{
		// An id that does not resolve to a living entity on the client leaves target null.
		Entity entity = this.field_70170_p.func_73045_a(buffer.readInt());
		if (entity != null && entity instanceof EntityLivingBase)
		{
			this.target = (EntityLivingBase) entity;
		}
		type = buffer.readInt();
	}
	
	// Passes incoming damage on to the linked target mob; the phantom itself takes none
	public boolean func_70097_a(DamageSource source, float damage)
    {
        // Forwarding needs a hostile target that is not another phantom, in the same dimension and
        // closer than range; otherwise the hit is dropped.
        if (target != null && target instanceof IMob && !(target instanceof EntitySoulPhantom) && MMM.getDimensionID(this.field_70170_p) == MMM.getDimensionID(target.field_70170_p) && this.func_70032_d(target) < range)
        {
        	// Element damage keeps its amount and carries the multiplier on the source, while any
        	// other source is scaled here.
        	if(source instanceof EntityDamageSourceElement)
        	{
        		EntityDamageSourceElement EDSE = (EntityDamageSourceElement)source;
        		EDSE.setAttackPercentage(attack);
        		target.func_70097_a(source, damage);
        	}else
        	{
        		target.func_70097_a(source, damage*attack);
        	}
        }
        return false;
    }
	public void func_70014_b(NBTTagCompound nbt)
    {
		super.func_70014_b(nbt);
    }

	public void func_70037_a(NBTTagCompound nbt)
    {
		super.func_70037_a(nbt);
    }
	public int type = 0;
	public EntitySoulPhantom(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world);
		this.type = type;
	}
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		// Only the server clears the owner's spell link, and only for the BlowingArrows career.
		if (player != null && !field_70170_p.field_72995_K)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null && CareerCore.getPlayerCarrer(root) == CareerCore.BlowingArrows)
			{
				root.carrer.tempSpellEntity = null;
			}
		}
	}
	@Override
	public String func_70005_c_()
    {
		return "";
	}
	
	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}
	
	@Override
	protected void func_70623_bb()
	{
		
	}
	
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.field_70158_ak = true;
		this.field_70155_l = 4;
		if(!init && target!=null)
		{
			// Copying the target's width and height once makes the phantom the same size as the
			// target.
			this.func_70105_a(target.field_70130_N, target.field_70131_O);
			init = true;
		}
		if (field_70170_p.field_72995_K && target!=null)
		{
			// Each offset is random in [0, target width) minus half the phantom's width; after
			// init both widths match, so width 1 gives offsets in [-0.5, 0.5).
			float x = MathHelper.func_151240_a(field_70170_p.field_73012_v, 0.0f, target.field_70130_N) - field_70130_N * 0.5f;
			float z = MathHelper.func_151240_a(field_70170_p.field_73012_v, 0.0f, target.field_70130_N) - field_70130_N * 0.5f;
			FXHelp.spawnParticle(field_70170_p, Particle.magic, field_70165_t + x, field_70163_u + field_70131_O * 0.2f, field_70161_v + z, 0, 0.18f, 0, 2.0f);
		}
		if (!field_70170_p.field_72995_K)
		{
			time--;
			if (time < 0)
			{
				func_70106_y();
			}
			// The NBT methods do not store player or target, so a phantom reloaded from disk
			// removes itself here.
			if (player == null || target == null)
			{
				func_70106_y();
			}
			if (target != null && target.field_70128_L)
			{
				func_70106_y();
			}
			// Every 20 ticks type 1 loses 2% of its maximum health, so it lasts at most 50 pulses
			// from full health, and gives players within 16 blocks the voodoo potion.
			if (type == 1 && field_70173_aa%20 ==0)
			{
				func_70606_j(func_110143_aJ() - func_110138_aP() * 0.02F);
				PotionEffectM3.addPotionList(MMM.findPlayers(this, 16), PotionM3.potionVoodooSpells, 10, 0);
			}
			
		}
	}
	
	protected void func_145780_a(int x, int y, int z, Block block)
    {
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
	}
	
	@Override
	protected Item func_146068_u()
	{
		return super.func_146068_u();
	}
	
	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
	{

		
	}
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Light;
	}
	@Override
	public float getDefense()
	{
		return 0;
	}
	@Override
	public int getLV()
	{
		return 1;
	}
	@Override
	public float getExtraAttack()
	{
		return 0;
	}
	@Override
	public int getFightPower()
	{
		return 0;
	}
	@Override
	public int getPenetrationDefense()
	{
		return 0;
	}

}
