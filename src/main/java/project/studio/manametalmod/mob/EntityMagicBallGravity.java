package project.studio.manametalmod.mob;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * A boss's gravity ball: thrown along the boss's look turned by yaw degrees, it flies slowly
 * without falling, and where it bursts (on a hit or after 100 ticks) it pulls the players within
 * range to its centre and takes a fifth of their max health plus damage.
 */
public class EntityMagicBallGravity extends EntityThrowable
{
	public float speed = 0.4F;
	public int damage = 0;
	public float range = 2.0F;

	public EntityMagicBallGravity(World world)
	{
		super(world);
	}

	public EntityMagicBallGravity(World world, EntityLivingBase boss, float speed, int damage, float range, float yaw)
	{
		super(world, boss);
		this.speed = speed;
		this.damage = damage;
		this.range = range;
		double angle = (boss.field_70177_z + yaw) * Math.PI / 180.0D;
		// A flat throw: no vertical motion and no inaccuracy.
		this.func_70186_c(-Math.sin(angle), 0, Math.cos(angle), speed, 0);
	}

	@Override
	protected float func_70185_h()
	{
		// No gravity, so the ball keeps its height.
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// 100 ticks lived is 5 seconds. The isDead check stops a second burst in the tick the ball
		// hit something.
		if (!this.field_70128_L && this.field_70173_aa >= 100 && !this.field_70170_p.field_72995_K)
		{
			this.burst();
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Touching its thrower does not burst it.
		if (!this.field_70170_p.field_72995_K && hit.field_72308_g != this.func_85052_h())
		{
			this.burst();
		}
	}

	private void burst()
	{
		List<EntityPlayer> list = MMM.findPlayers(this, this.range);
		for (int s = 0; s < list.size(); s++)
		{
			EntityPlayer player = list.get(s);
			// Players are pulled to the centre before the damage.
			player.func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// A fifth of max health plus damage: 100 max health with damage 10 gives 30.
			player.func_70097_a(AttackType.GravityDamage, player.func_110138_aP() * 0.2F + this.damage);
		}
		this.deadFX();
		this.func_70106_y();
	}

	/** The sound of the ball's end; its particles are the client's. */
	public void deadFX()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			MMM.playSoundFromServer(this.field_70170_p, ManaElements.getElementsSounds(ManaElements.Dark), this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 1.0D, 16);
		}
	}
}
