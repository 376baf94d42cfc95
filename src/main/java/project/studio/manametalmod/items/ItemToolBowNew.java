/*
 * Implements a charged bow weapon for the mod's Ranger career, built on ItemBow and the IWeapon
 * interface. Right-click starts the draw only when the player holds a matching arrow. While the
 * bow is held, onUsingTick plays draw sounds, fires Wind Dance Shot projectiles and grants
 * charge-stage potions at fixed tick marks. On release, func_77615_a turns the draw length into a
 * charge value and either hands off to a career skill or spawns one or three EntityArrowBase
 * arrows. Several small methods return fixed values so that subclasses can override them to change
 * a bow's behaviour.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

/**
 * Each instance is one bow type and holds its base attack, material and required level. Subclasses
 * can change tracking, hit type, minimum charge and fire callbacks by overriding the hook methods.
 */
public class ItemToolBowNew extends ItemBow implements IWeapon {

    public String BowName;
    /**
     * Base attack of this bow, returned as a float by getAttack.
     */
    public double attack = 0.0D;
    public ToolMaterial toolMaterial;

    /**
     * Suffixes for the three draw-stage icons. getIcon indexes the registered icons in this order,
     * so reordering the array changes which picture shows at each stage.
     */
    public static final String[] bowPullIconNameArray = new String[] { "pulling_0", "pulling_1", "pulling_2" };
    @SideOnly(Side.CLIENT)
    public IIcon[] field_94600_b;

    /**
     * Minimum player level reported by needLV; it defaults to 1 unless setNeedLV is called.
     */
    public int needLV = 1;

    /**
     * Sets the creative tab, names, a stack value of 1 and the material-based values, then adds
     * the bow to ToolCore.listAllBow. Every constructed bow therefore lands in that list,
     * including subclasses that call this constructor.
     */
    public ItemToolBowNew(ToolMaterial material, String Name, double BowAttack) {
        this.BowName = Name;
        this.attack = BowAttack;
        this.func_77637_a(ManaMetalMod.tab_Weapon);
        this.func_77655_b(Name);
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        this.func_111206_d("manametalmod:" + Name);
        this.func_77664_n();
        this.toolMaterial = material;
        ToolCore.listAllBow.add(this);
    }

    @Override
    public int needLV(ItemStack item) {
        return needLV;
    }

    /**
     * Returns this so it can be chained onto the constructor when the item is registered.
     */
    public Item setNeedLV(int needLV) {
        this.needLV = needLV;
        return this;
    }

    /**
     * Removes one arrow on the server unless a keep roll succeeds. The keep chance in percent is
     * passive LV1 × 5, plus 10 with the enchantment check, plus extraChance. Example: LV1 = 2, no
     * enchantment and extraChance 80 give 90, so nextInt(100) below 90 keeps the arrow and only
     * 10% of shots use one. The roll does nothing on the client.
     */
    public static void removeRangerArrow(EntityPlayer player, ItemStack arrow, int count, ManaMetalModRoot root,
            boolean unlimited, int extraChance) {
        if (!player.field_70170_p.field_72995_K) {
            // The empty branch is the keep case; only the else path consumes an arrow.
            if (player.field_70170_p.field_73012_v
                    .nextInt(100) < (EventSpell.getPassiveSpillLV1(root) * 5 + (unlimited ? 10 : 0) + extraChance)) {
            } else {
                MMM.removePlayerArrow(player, arrow, 1);
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
        super.func_77624_a(item, player, list, advanced);
        // Adds one tooltip line after the inherited ones, naming the arrow type this bow needs,
        // which is the same ArrowType.arrow that use and release look for.
        list.add(StatCollector.func_74838_a("ArrowType.need")
                + MMM.getTranslateText("item.arrow.effect.type.name." + ArrowType.arrow));
    }

    /**
     * 持弓时的移动速度加成
     */
    @Override
    public Multimap func_111205_h() {
        // Returns a single modifier of 0.1 with operation 2, which in Minecraft's attribute system
        // scales the final value by 1.1. A new map is built on every call.
        Multimap modifiers = HashMultimap.create();
        modifiers.put(SharedMonsterAttributes.field_111263_d.func_111108_a(),
                new AttributeModifier(field_111210_e, "Weapon speed", 0.1D, 2));
        return modifiers;
    }

    /**
     * Hook used by func_77615_a to set needtrack on every arrow it fires; it is always false here.
     */
    public boolean isTrackArrow(ItemStack item) {
        return false;
    }

    @Override
    public void onUsingTick(ItemStack bow, EntityPlayer player, int count) {

        // Count is the remaining use time, which starts at the 72000 from func_77626_a, so 71982
        // is reached 18 ticks into the draw.
        if (count == 71982) {
            player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow2", 1.0F, 1.0F);
        }

        // From 18 ticks onward, a player under the Wind Dance Shot effect fires one projectile per
        // tick. Each shot spends one careerUseLV3_5 charge, and firing stops once the charges
        // reach 0 or no arrow is found.
        if (count <= 71982 && PotionEffectM3.isPotion(player, PotionM3.potionWindDanceShot)) {
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null) {
                if (root.carrer.careerUseLV3_5 > 0) {
                    root.carrer.careerUseLV3_5--;
                    ItemStack arrow = MMM.getPlayerArrow(player, ArrowType.arrow);

                    if (arrow != null) {
                        // The cast assumes every stack returned for ArrowType.arrow holds an
                        // ItemToolArrow.
                        ItemToolArrow arrowitem = (ItemToolArrow) arrow.func_77973_b();
                        Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A301_WindDanceShot);
                        // Damage is the career attack for the spell's weapon type times the
                        // spell's base attack plus its level scaling. The arrow's skillLV is added
                        // to the per-level attack, so better arrows raise this skill's damage.
                        int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0.0F, player) * (spell.attack
                                + EventSpell.getSpellLV3ToFloat(root.carrer, spell.index,
                                        spell.per_level_attack + arrowitem.effect.skillLV, 0)));
                        Entity3DThrowable objs = new Entity3DThrowable(player.field_70170_p, player, attack,
                                ManaElements.Dark, 42, 200);
                        // Speed is first multiplied by 2.5 and then by (1 + arrowSpeed). For
                        // example, arrowSpeed 0.2 gives 2.5 × 1.2 = 3.0 times the starting speed.
                        objs.field_70159_w *= 2.5D;
                        objs.field_70181_x *= 2.5D;
                        objs.field_70179_y *= 2.5D;
                        objs.field_70159_w += objs.field_70159_w * arrowitem.effect.arrowSpeed;// 飞行速度
                        objs.field_70181_x += objs.field_70181_x * arrowitem.effect.arrowSpeed;
                        objs.field_70179_y += objs.field_70179_y * arrowitem.effect.arrowSpeed;
                        objs.ImpactFX = false;
                        objs.sound = true;
                        // Random value from -3.0 to 3.0 in steps of 0.01, because nextInt(601)
                        // yields 0 to 600.
                        objs.clientData1 = 0.01F * (300 - player.field_70170_p.field_73012_v.nextInt(601));
                        objs.weapon = spell.weapon;
                        objs.elements = spell.elements;
                        objs.spelltype = spell.spelltype;
                        objs.true_physica_attack = spell.true_physical_attack;
                        objs.data2 = 3;
                        // Entities are added only on the server; the sound below plays on both
                        // sides.
                        if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(objs);

                        player.field_70170_p.func_72956_a(player, "random.bow", 1.0F,
                                1.0F + field_77697_d.nextFloat() * 0.4F);

                        boolean unlimited = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x,
                                bow) > 0;
                        // Uses an extra 80% keep chance, so a volley of many shots costs few
                        // arrows.
                        ItemToolBowNew.removeRangerArrow(player, arrow, 1, root, unlimited, 80);

                        // On the first tick of the volley only, a single EntityMagicObject is also
                        // placed in front of the player.
                        if (count == 71982) {
                            EntityMagicObject obj = new EntityMagicObject(player.field_70170_p, 600, 93, 0.0F, player);
                            MMM.setInPlayerFront(player, obj, 1.4D, 1.6D);
                            obj.deadSmoke = false;
                            if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(obj);
                        }
                    }
                }
            }
        }

        // Charge stages are granted at fixed remaining-count values. With the bottomLeft
        // specialization they come every 20 ticks (20, 40, 60, 80 and 100 ticks in); without it
        // they come every 30 ticks (30 to 150 ticks in). Only the fifth stage passes limit = true.
        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root != null) {
            if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomLeft)) {
                this.addBowTime(count, 71980, 0, player, root, false);
                this.addBowTime(count, 71960, 1, player, root, false);
                this.addBowTime(count, 71940, 2, player, root, false);
                this.addBowTime(count, 71920, 3, player, root, false);
                this.addBowTime(count, 71900, 4, player, root, true);
            } else {
                this.addBowTime(count, 71970, 0, player, root, false);
                this.addBowTime(count, 71940, 1, player, root, false);
                this.addBowTime(count, 71910, 2, player, root, false);
                this.addBowTime(count, 71880, 3, player, root, false);
                this.addBowTime(count, 71850, 4, player, root, true);
            }
        }
    }

    /**
     * Acts only on the exact tick where count equals time, so each stage fires once per draw. It
     * requires the Ranger career and a passive LV2 above 0. The potion lasts the Charge Shot
     * spell's time plus LV2 × the per-level time, at amplifier LV. The sound pitch rises by 0.08
     * per stage, so stage 4 plays at 1.32. The last stage also adds a 7-tick limit-charge potion.
     */
    public void addBowTime(int count, int time, int LV, EntityPlayer player, ManaMetalModRoot root, boolean limit) {
        if (count == time) {
            if (CareerCore.getPlayerCarrer(root) == CareerCore.Ranger && EventSpell.getPassiveSpillLV2(root) > 0) {
                Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A200_ChargeShot);
                int timeffect = spell.time + EventSpell.getPassiveSpillLV2(root) * spell.getPer_level_time();
                PotionEffectM3.addPotion(root, PotionM3.potionBowTimes, timeffect, LV);
                player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bowc", 1.0F,
                        1.0F + LV * 0.08F);
                if (limit) PotionEffectM3.addPotion(root, PotionM3.potionLimitCharge, 7, 0);
            }
        }
    }

    /**
     * Hook for the charge threshold that func_77615_a compares against the curved charge, not
     * against ticks. 0.7 works out to at least 16 ticks of draw.
     */
    public float getMinStockpileTime(ItemStack bow, World world, EntityPlayer player, int useTime) {
        return 0.7F;// 最小蓄力时间
    }

    /** 使用结束 **/
    @Override
    public void func_77615_a(ItemStack bow, World world, EntityPlayer player, int useTime) {

        // useTime is the remaining count, so power is the number of ticks the bow was drawn.
        int power = this.func_77626_a(bow) - useTime;

        ItemStack arrow = MMM.getPlayerArrow(player, ArrowType.arrow);
        if (arrow != null) {
            float charge = (float) power / 20.0F;// 蓄力度
            // Curves the linear charge and then caps it at 1. For example, 15 ticks gives 0.75 →
            // (0.5625 + 1.5) / 3 ≈ 0.69, which is below 0.7 and fires nothing. 16 ticks gives 0.8
            // → 0.747 and fires. 20 or more ticks gives exactly 1.
            charge = (charge * charge + charge * 2.0F) / 3.0F;// 蓄力度2
            if (charge > 1.0F) {
                charge = 1.0F;// 蓄力度限制
            }
            if (charge < this.getMinStockpileTime(bow, world, player, useTime)) {// 最小蓄力
                return;
            }

            ItemToolArrow arrowitem = (ItemToolArrow) arrow.func_77973_b();
            boolean unlimited = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, bow) > 0;
            int arrowdamage = arrowitem.effect.attackNormal;
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null) {
                // Taken before any branch but applied only to Ranger arrows with passive LV1;
                // subclasses can change it by overriding getSpecialArrowType.
                int arrow_hit_type = getSpecialArrowType(9);

                if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight)
                        && CareerCore.getPlayerCarrer(root) == CareerCore.Ranger) {
                    player.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), 60, 2));
                }

                // The arrow's effect is stored on the career data before doSkill_bow runs, so the
                // skill code can read it.
                root.carrer.arrowEffect = arrowitem.effect;
                // When a career skill handles the shot, no normal arrow is spawned and no arrow is
                // consumed here; only onFireSpell and, under Frost Arrow Barrage, iceStorm run.
                if (EventSpell.doSkill_bow(CareerCore.getPlayerCarrer(root), root.carrer, player, world, arrow,
                        unlimited, arrowitem)) {
                    this.onFireSpell(bow, player.field_70170_p, player);
                    if (PotionEffectM3.isPotion(player, PotionM3.potionFrostArrowBarrage)
                            && CareerCore.getPlayerCarrer(root) == CareerCore.Ranger)
                        this.iceStorm(bow, world, player, root);
                    return;
                }

                // Initial speed is charge × 2, so the range is 1.4 to 2.0 once the minimum-charge
                // check has passed. It is then scaled by (1 + arrowSpeed), as for the volley
                // shots.
                EntityArrowBase entityarrowmana = new EntityArrowBase(player.field_70170_p, player, charge * 2.0F, arrow);
                entityarrowmana.field_70159_w += entityarrowmana.field_70159_w * (double) arrowitem.effect.arrowSpeed;// 飞行速度
                entityarrowmana.field_70181_x += entityarrowmana.field_70181_x * (double) arrowitem.effect.arrowSpeed;
                entityarrowmana.field_70179_y += entityarrowmana.field_70179_y * (double) arrowitem.effect.arrowSpeed;
                if (CareerCore.getPlayerCarrer(root) == CareerCore.Ranger
                        && EventSpell.getPassiveSpillLV1(root) > 0) {
                    entityarrowmana.arrow_hit_type = arrow_hit_type;
                }

                // Both values are read from the bow's enchantment levels; the fire value is that
                // level × 100.
                entityarrowmana.func_70240_a(
                        EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, bow));// 暴击
                entityarrowmana.func_70015_d(
                        EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, bow) * 100);// 燃烧

                entityarrowmana.field_70251_a = 2;
                // Base damage comes from the career attack formula, seeded with the arrow's
                // attackNormal.
                entityarrowmana.func_70239_b(EventSpell.getattack(this.getWeaponType(), root.carrer, arrowdamage,
                        player));
                entityarrowmana.spelltype = SpellType.Puncture;
                entityarrowmana.weapon = WeaponType.PhysicalRange;
                entityarrowmana.elements = ManaElements.Wind;
                player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow3", 1.0F, 1.0F);

                final boolean isTrack = this.isTrackArrow(bow);

                // The upperLeft Ranger specialization splits the shot into three arrows. The
                // centre arrow keeps 60% of its damage, and the two side arrows at offsets 10 and
                // -10 copy that reduced value. For example, 100 damage becomes three arrows of 60.
                // Side arrows never consume ammo.
                if (root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperLeft)
                        && CareerCore.getPlayerCarrer(root) == CareerCore.Ranger) {
                    entityarrowmana.func_70239_b(entityarrowmana.func_70242_d() * 0.6000000238418579D);
                    for (int s = 0, offsets[] = new int[] { 10, -10 }; s < offsets.length; s++) {
                        EntityArrowBase arrow1 = new EntityArrowBase(player.field_70170_p, player, charge * 2.0F, arrow,
                                offsets[s]);
                        // The copy is taken now, before the Frost Arrow Barrage doubling further
                        // down, so only the centre arrow gets that ×2.
                        arrow1.func_70239_b(entityarrowmana.func_70242_d());
                        arrow1.field_70251_a = 2;
                        arrow1.needtrack = isTrack;
                        if (CareerCore.getPlayerCarrer(root) == CareerCore.Ranger
                                && EventSpell.getPassiveSpillLV1(root) > 0) {
                            arrow1.arrow_hit_type = arrow_hit_type;
                        }
                        if (!player.field_70170_p.field_72995_K) {
                            arrow1.initArrowTarget(player);
                            player.field_70170_p.func_72838_d(arrow1);
                        }
                    }
                }

                entityarrowmana.needtrack = isTrack;

                if (EventSpell.getPassiveSpillLV3(root) > 0
                        && CareerCore.getPlayerCarrer(player) == CareerCore.Ranger) {
                    entityarrowmana.weaknessSniping = true;
                }

                // Frost Arrow Barrage doubles the centre arrow's damage, gives it ice particles
                // and also triggers the falling ice strikes.
                if (PotionEffectM3.isPotion(player, PotionM3.potionFrostArrowBarrage)
                        && CareerCore.getPlayerCarrer(root) == CareerCore.Ranger) {
                    entityarrowmana.particle = Particle.ice;
                    entityarrowmana.func_70239_b(entityarrowmana.func_70242_d() * 2D);
                    this.iceStorm(bow, world, player, root);
                }

                // Spawning and ammo removal happen only on the server. An arrow is consumed unless
                // the enchantment level read into unlimited is above 0.
                if (!player.field_70170_p.field_72995_K) {
                    entityarrowmana.initArrowTarget(player);
                    player.field_70170_p.func_72838_d(entityarrowmana);
                    if (!unlimited) {
                        MMM.removePlayerArrow(player, arrow, 1);
                    }
                }
                // Called on both sides after a normal shot; it is empty here.
                this.onFireNormal(bow, player.field_70170_p, player);
            }
        }
    }

    /**
     * Empty hook for subclasses, run after a normal arrow is fired.
     */
    public void onFireNormal(ItemStack item, World world, EntityPlayer player) {
    }

    /**
     * Empty hook for subclasses, run when doSkill_bow handles the shot.
     */
    public void onFireSpell(ItemStack item, World world, EntityPlayer player) {
    }

    public int getSpecialArrowType(int base) {
        return base;
    }

    /**
     * Plays the spell's element sound, then drops one EntityMagicBallNew on each mob in the
     * spell's aoe_range, up to max_attack_target_count targets in list order. If the list is
     * empty, only the sound plays.
     */
    public void iceStorm(ItemStack bow, World world, EntityPlayer player, ManaMetalModRoot root) {
        Spell spell = SpellData.getData(CareerCore.Ranger, SpellID.A303_FrostArrowBarrage);

        MMM.playSoundFromServer(world, ManaElements.getElementsSounds(spell.elements), player, 1D, 1D, 5D);

        List<EntityLivingBase> list = MMM.findMobs(player, spell.aoe_range);
        EntityLivingBase target = null;
        int attack = (int) (EventSpell.getattack(spell.weapon, root.carrer, 0.0F, player)
                * (spell.attack + EventSpell.getSpellLV3ToFloat(root.carrer, spell.index, spell.per_level_attack, 0)));
        for (int s = 0; s < list.size(); s++) {
            if (s >= spell.max_attack_target_count) break;
            target = list.get(s);
            EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, spell.elements, 25,
                    target);
            // Each ball starts 8 blocks above its target and falls straight down at 1.2 per tick.
            // Its x and z are led by 1.5 times the target's horizontal motion so it lands where a
            // moving mob is heading.
            ball.field_70165_t = target.field_70165_t;
            ball.field_70163_u = target.field_70163_u + 8D;
            ball.field_70161_v = target.field_70161_v;
            ball.field_70159_w = 0;
            ball.field_70181_x = -1.2000000476837158D;
            ball.field_70179_y = 0;
            ball.particle = null;
            ball.setSize(1.5F);
            ball.sound = true;
            ball.field_70165_t += target.field_70159_w * 1.50D;
            ball.field_70161_v += target.field_70179_y * 1.50D;
            // penetrateY is set to 4 blocks below the target's position, stored as an int.
            ball.penetrateY = (int) (target.field_70163_u - 4D);
            ball.penetrateBlockYPos = true;
            ball.ImpactFX = false;
            ball.spelltype = spell.spelltype;
            ball.weapon = spell.weapon;
            ball.elements = spell.elements;
            // Picks one of four texture IDs at random; nextInt(4) covers every case.
            switch (player.field_70170_p.field_73012_v.nextInt(4)) {
            case 0:
                ball.setSpaceTextureID(8);
                break;
            case 1:
                ball.setSpaceTextureID(9);
                break;
            case 2:
                ball.setSpaceTextureID(12);
                break;
            case 3:
                ball.setSpaceTextureID(13);
                break;
            }
            if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72838_d(ball);
        }
    }

    @Override
    public int func_77626_a(ItemStack item) {
        // func_77659_a passes this value as the use duration, and onUsingTick, func_77615_a and
        // getIcon all measure elapsed ticks from it. Changing it would shift every hard-coded tick
        // mark.
        return 72000;// 松开所需时间 越大时间越长
    }

    /**
     * 显示动作
     */
    @Override
    public EnumAction func_77661_b(ItemStack item) {
        return EnumAction.bow;
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // Without a matching arrow the draw never starts and the stack comes back unchanged.
        if (MMM.getPlayerArrow(player, ArrowType.arrow) != null) {
            player.func_71008_a(item, this.func_77626_a(item));
            player.field_70170_p.func_72956_a(player, MMM.getMODID() + ":bow1", 1.0F, 1.0F);
        }
        return item;
    }

    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
        return item;
    }

    @Override
    public int func_77619_b()// 附魔等级
    {
        return this.toolMaterial.func_77995_e();
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister) {
        // Registers a standby icon and one icon per pull suffix, each built from the name given by
        // func_111208_A.
        this.field_77791_bV = iconRegister.func_94245_a(this.func_111208_A() + "_standby");
        this.field_94600_b = new IIcon[bowPullIconNameArray.length];

        for (int i = 0; i < this.field_94600_b.length; ++i) {
            this.field_94600_b[i] = iconRegister
                    .func_94245_a(this.func_111208_A() + "_" + ItemToolBowNew.bowPullIconNameArray[i]);
        }
    }

    /**
     * Picks the icon from how long the bow has been drawn
     */
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining) {
        if (usingItem == null) {
            return this.field_77791_bV;
        } else {
            // Elapsed draw ticks. Above 17 shows pulling_2, 14 to 17 shows pulling_1, 1 to 13
            // shows pulling_0, and 0 shows the standby icon. For example, 15 ticks shows
            // pulling_1.
            final int ticksInUse = stack.func_77988_m() - useRemaining;
            return ticksInUse > 17 ? this.field_94600_b[2]
                    : ticksInUse > 13 ? this.field_94600_b[1]
                            : ticksInUse > 0 ? this.field_94600_b[0] : this.field_77791_bV;
        }
    }

    /**
     * In Forge, returning true stops the left-click from going on to a normal attack on the
     * entity.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        return true;
    }

    @Override
    public float getAttack() {
        return (float) this.attack;
    }

    @Override
    public SpellType getSpellType() {
        return SpellType.Puncture;
    }

    @Override
    public WeaponType getWeaponType() {
        return WeaponType.PhysicalRange;
    }

    @Override
    public WeaponItemType getWeaponItemType(ItemStack item) {
        return WeaponItemType.Bow;
    }

    @Override
    public boolean canUseFashion(ItemStack weapon, ItemStack item) {
        return true;
    }

    @Override
    public ToolMaterial getToolMaterial(ItemStack item) {
        return this.toolMaterial;
    }

}
