/*
 * Builds a temporary hostile copy of a player: it takes the player's name, a random weapon and
 * copies of the player's four armor pieces, then removes itself after a set number of ticks. Each
 * tick it drops targets that are other clones or BossDragonShadow, tries potions and advances its
 * lifetime counter. The name and counter are written to NBT, so a reloaded clone keeps both. addAI
 * can bind it to a boss through EntityAIProtectionBoss.
 */
package project.studio.manametalmod.mob;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.ai.EntityAIProtectionBoss;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.mob.boss.BossDragonShadow;

public class MobPlayerClone extends MobHumanity {

    /**
     * Ticks lived; incremented once per update, and the clone removes itself once it passes 1200,
     * that is on its 1201st update.
     */
    public int time_lift = 0;
    public String Name = "Player";

    /**
     * Used when no source player is given, for example when the entity is loaded; the name stays
     * "Player" until NBT supplies the stored one.
     */
    public MobPlayerClone(World world) {
	super(world);
	field_70178_ae = false;
	Name = "Player";
    }

    public MobPlayerClone(World world, EntityPlayer player) {
	super(world);
	field_70178_ae = false;
	setCloneFromTarget(player);
	Name = player.func_70005_c_();
    }

    public void setCloneFromTarget(EntityPlayer player) {
	Name = player.func_70005_c_();
	// RangedDamage is an inherited field, fixed here at 30 whatever the player's gear.
	this.RangedDamage = 30;
	// The displayed custom name is the player's name followed by a translated suffix, while Name
	// alone is what func_70005_c_ returns.
	this.func_94058_c(
		player.func_70005_c_() + MMM.getTranslateText("item.weapon.effects.SpellType.11"));
	// 武器
	switch (player.field_70170_p.field_73012_v.nextInt(3)) {
	// nextInt(3) gives 0, 1 or 2, each with a one-in-three chance, and only slot 0 is set by this
	// choice.
	case 0:
	    this.func_70062_b(0, new ItemStack(WeaponCore.Cobalt.sword));
	    break;
	case 1:
	    this.func_70062_b(0, new ItemStack(WeaponCore.Cobalt.MagicWand));
	    break;
	case 2:
	    this.func_70062_b(0, new ItemStack(WeaponCore.Cobalt.Bow));
	    break;
	}
	// Armor inventory indices 0 to 3 map to slots 1 to 4. Each stack goes through getItem, so the
	// clone holds its own copy and changes to it never touch the player's stack.
	this.func_70062_b(1, getItem(player.field_71071_by.field_70460_b[0]));// 鞋子
	this.func_70062_b(2, getItem(player.field_71071_by.field_70460_b[1]));// 护腿
	this.func_70062_b(3, getItem(player.field_71071_by.field_70460_b[2]));// 盔甲
	this.func_70062_b(4, getItem(player.field_71071_by.field_70460_b[3]));// 头盔
    }

    /**
     * 添加守护boss的AI
     */
    public void addAI(EntityMob boss) {
	// Registered in the target task list at priority 3, with the given boss passed to the task.
	this.field_70715_bh.func_75776_a(3, new EntityAIProtectionBoss(this, boss));
    }

    /**
     * 拷贝物品
     */
    public ItemStack getItem(ItemStack items) {
	// An empty armor slot gives null, which leaves the matching clone slot empty instead of
	// calling copy on null.
	if (items == null)
	    return null;
	return items.func_77946_l();
    }

    /**
     * Empty body: nothing the clone wears or holds is dropped through this path.
     */
    @Override
    protected void func_82160_b(boolean recentlyHit, int looting) {
    }

    @Override
    protected void func_110147_ax() {
	super.func_110147_ax();
	// 血
	this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2500D);
	// 移动速度
	this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
	// 攻击力
	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
    }

    @Override
    public void func_70071_h_() {

	// Targets are cleared after the inherited update, so a target picked during it is dropped in
	// the same tick and the clone never stays locked on another clone or on BossDragonShadow.
	super.func_70071_h_();
	if (this.field_70789_a != null && (this.field_70789_a instanceof MobPlayerClone)) {
	    this.field_70789_a = null;
	}
	if (this.field_70789_a != null && (this.field_70789_a instanceof BossDragonShadow)) {
	    this.field_70789_a = null;
	}
	this.tryUsePotion();
	time_lift++;
	// Because time_lift is saved to NBT, reloading does not restart the countdown.
	if (time_lift > 1200) {
	    func_70106_y();
	}
    }

    /**
     * Empty override, so no inherited random equipment is added and all gear comes from
     * setCloneFromTarget.
     */
    protected void func_82164_bB() {

    }

    @Override
    protected Item func_146068_u() {
	return ManaMetalMod.Coin2;
    }

    @Override
    public int func_70658_aO() {
	return 20;
    }

    @Override
    protected void func_70628_a(boolean isKill, int lucky) {
	// Looting raises only the second drop: a looting level of 2 gives 3 + 2 = 5.
	this.func_145779_a(Items.field_151043_k, 2);
	this.func_145779_a(Items.field_151042_j, 3 + lucky);
    }

    @Override
    protected String func_70639_aQ() {
	// null means no idle sound; the hurt and death sounds use the player sound keys.
	return null;
    }

    @Override
    protected String func_70621_aR() {
	return "game.player.hurt";
    }

    @Override
    protected String func_70673_aS() {
	return "game.player.die";
    }

    @Override
    public String func_70005_c_() {
	return Name;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
	super.func_70014_b(nbt);
	nbt.func_74778_a("PlayerName", Name);
	nbt.func_74768_a("time_lift", time_lift);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
	super.func_70037_a(nbt);
	// Missing keys fall back to "Player" and 0, the same values a fresh clone starts with.
	Name = NBTHelp.getStringSafe("PlayerName", nbt, "Player");
	time_lift = NBTHelp.getIntSafe("time_lift", nbt, 0);
    }
}
