/*
 * Defines an elite skeleton that starts fully equipped, fires high-damage burning arrows, refuses
 * damage from BossDestroyer, MobDestroyerCopy and other elite skeletons, and drops only mana dust.
 * The constructor fills the equipment slots at once. The attribute override puts in large base
 * health, speed and attack after the inherited values are registered.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.mob.boss.BossDestroyer;

public class MobEliteSkeleton extends EntitySkeleton {

    public MobEliteSkeleton(World world) {
	super(world);
	field_70178_ae = true;
	// Equipment is chosen here in the constructor, so every instance created through it starts
	// with slots 0 to 4 filled.
	func_82164_bB();
    }

    /**
     * Ignores both the hit flag and the looting level: each death drops the same 8 mana dust.
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
	// 掉落物品
	this.func_145779_a(ManaMetalMod.dustMana, 8);
    }

    @Override
    protected void func_82164_bB() {
	// The inherited routine runs first, and the explicit slot writes below then overwrite slots 0
	// to 4, so whatever it placed there does not survive.
	super.func_82164_bB();
	// nextInt(2) yields 0 or 1 with equal chance; only slot 0 differs between the branches, and
	// the four armor slots get the same items either way.
	if (this.field_70170_p.field_73012_v.nextInt(2) == 1) {
	    this.func_70062_b(0, new ItemStack(Items.field_151031_f));
	    this.func_70062_b(1, new ItemStack(Items.field_151151_aj));
	    this.func_70062_b(2, new ItemStack(Items.field_151149_ai));
	    this.func_70062_b(3, new ItemStack(Items.field_151171_ah));
	    this.func_70062_b(4, new ItemStack(Items.field_151169_ag));
	} else {
	    this.func_70062_b(0, new ItemStack(Items.field_151010_B));
	    this.func_70062_b(1, new ItemStack(Items.field_151151_aj));
	    this.func_70062_b(2, new ItemStack(Items.field_151149_ai));
	    this.func_70062_b(3, new ItemStack(Items.field_151171_ah));
	    this.func_70062_b(4, new ItemStack(Items.field_151169_ag));
	}
    }

    /**
     * 放箭功能
     */
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
	// The last constructor argument shrinks as the world's field_73013_u value grows: a value of 3
	// gives 14 - 3 * 4 = 2, and a value of 0 gives 14.
	EntityArrow entityarrow = new EntityArrow(this.field_70170_p, this, target, 1.6F,
		(14 - this.field_70170_p.field_73013_u.func_151525_a() * 4));
	entityarrow.func_70239_b(200.0F);// 攻击伤害值
	entityarrow.func_70015_d(100);// 点燃
	// Pitch is 1 / (r * 0.4 + 0.8) for r in [0, 1), so it runs from 1.25 at r = 0 down toward
	// about 0.83.
	this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
	this.field_70170_p.func_72838_d(entityarrow);
    }

    @Override
    public boolean func_70097_a(DamageSource soure, float damage) {
	// Only damage with a source entity is filtered; damage with no entity always reaches the
	// inherited handler. Returning false discards the hit, so these three mob types cannot hurt
	// it.
	if (soure.func_76346_g() != null) {
	    if (soure.func_76346_g() instanceof BossDestroyer) {
		return false;
	    }
	    if (soure.func_76346_g() instanceof MobEliteSkeleton) {
		return false;
	    }
	    if (soure.func_76346_g() instanceof MobDestroyerCopy) {
		return false;
	    }
	}
	return super.func_70097_a(soure, damage);
    }
    
    
    /**
     * 掉落装备
     */
    protected void func_82160_b(boolean recentlyHit, int looting) {

    }

    @Override
    protected void func_110147_ax() {
	// super must run first so the attributes exist before their base values are replaced.
	super.func_110147_ax();
	// 血
	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1500.0D);
	// 移动速度
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
	// 攻击力
	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200.0D);
    }
    
    
    @Override
    protected Item func_146068_u() {
	// Returns whatever item is registered under id 0 rather than a named item field.
	return Item.func_150899_d(0);
    }

    @Override
    public int func_70658_aO() {
	// A fixed 0, independent of the pieces placed in slots 1 to 4.
	return 0;
    }
}
