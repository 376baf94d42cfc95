/*
 * A tameable entity with 2000 for field_111267_a and 0.3 for field_111263_d. Its tasks are
 * swimming, field_70911_d, melee, following the owner, wandering and idle looking, and it targets
 * through the owner-hurt-by and owner-hurt tasks. Melee deals the attack field as damage. An
 * owner's right-click flips field_70911_d and clears targets. owner and isShadow go to NBT.
 */
package project.studio.manametalmod.feeddragon;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * An element dragon a player keeps: it follows its owner, fights what the owner fights and sits
 * or stands when the owner right-clicks it. isShadow marks the one tamed from the shadow dragon.
 */
public class MobDragonElements extends EntityTameable
{
	/** The owner's name. */
	public String owner = "";
	public boolean isShadow = false;
	/** Damage of its bite. */
	public float attack = 100.0F;

	public MobDragonElements(World world)
	{
		super(world);
		this.func_70105_a(1.5F, 1.5F);
		this.field_70178_ae = true;
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		// Lower numbers take precedence, so swimming at 1 and field_70911_d at 2 are ahead of
		// melee at 3 and following at 5.
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, 1.0D, true));
		// Starts following when the owner is more than 10 away and stops once within 2.
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		// Target choice is driven by the owner: first whatever hurt the owner, then whatever the
		// owner hurt.
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	public boolean func_70652_k(Entity target)
	{
		// Damage comes from the attack field, 100 unless changed, not from an attribute.
		return target.func_70097_a(DamageSource.func_76358_a(this), this.attack);
	}

	@Override
	public boolean func_70085_c(EntityPlayer player)
	{
		// Only the owner triggers the toggle; any other player goes to the superclass handling.
		if (this.func_70902_q() == player)
		{
			// The flip and the target clears run only when field_72995_K is false, yet true is
			// returned either way.
			if (!this.field_70170_p.field_72995_K)
			{
				this.field_70911_d.func_75270_a(!this.func_70906_o());
				this.func_70778_a(null);
				this.func_70624_b(null);
			}
			return true;
		}
		return super.func_70085_c(player);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate)
	{
		// Returns null for any mate.
		return null;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74778_a("owner", this.owner);
		nbt.func_74757_a("isShadow", this.isShadow);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.owner = nbt.func_74779_i("owner");
		// A tag lacking these keys gives an empty owner and a false isShadow.
		this.isShadow = nbt.func_74767_n("isShadow");
	}
}
