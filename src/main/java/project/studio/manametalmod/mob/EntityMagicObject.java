package project.studio.manametalmod.mob;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import project.studio.manametalmod.animation.AnimationState;
import project.studio.manametalmod.animation.IAnimationObject;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;

public class EntityMagicObject extends Entity implements IEntityAdditionalSpawnData, IAnimationObject
{
    public int time = 0;
    
    public int Life = 0;
    public float damage = 0F;
    
    public int type = 0; // 用于特殊要求的
    public EntityLivingBase player = null;
    public boolean moveToPlayer = false;
    /** 声音效果 */
    public boolean sound = false;
    /**
     * Never assigned here, so it is null until some caller fills it.
     */
    public float[] mxfloat;
    
    public ManaElements elements = ManaElements.Magic;
    public WeaponType weapon = WeaponType.Magic;
    public SpellType spelltype = SpellType.Base;
    public int data1 = 0;// 数据1
    public int data2 = 0;// 数据2
    public int data3 = 0;// 数据3
    public int data4 = 0;// 数据4
    public int data5 = 0;// 数据5
    
    public int client_data_1 = 0;
    public int client_data_2 = 0;
    public int client_data_3 = 0;
    /**
     * 是否发射地
     */
    public boolean ground = false;
    /** 目标锁定 */
    public EntityLivingBase move_target_entity = null;
    public int fire0;
    public float moveYHight = 0F;
    public float angleBall = 0F;
    /**
     * Stays -1 with hasClientID false when the object was made without a caster.
     */
    public int clientPlayerEntityID = -1;
    public boolean hasClientID = false;
    /** 偏移 */
    public float offsetX = 0F;
    public float offsetY = 0F;
    public float offsetZ = 0F;
    public int attacktime = 0;
    public int attackcount = 0;// 攻击次数
    public int timeParticles = 0;
    public boolean deadSmoke = true;
    public EntityLivingBase targettemp = null;
    
    /**
     * 旋转BA 轨道长轴
     */
    public double orbitRadius;
    /**
     * 旋转BA 轨道基础相位 (弧度)
     */
    public double orbitBaseAngle;
    /** 用于显示图标方块的数据 */
    public Block tempBlock = null;
    /** true_physical_attack 真实物理攻击 */
    public int true_physical_attack = 0;
    /** true_magic_attack 真实魔法攻击 */
    public int true_magic_attack = 0;
    /** UUIDFloat 随机数,用于唯一判断 */
    public float UUIDFloat;
    /** 动作 */
    public AnimationState animationState = null;
    public boolean isAnimationStart = false;
    public int timeAnimation = 0;
    
    public double render_data_1 = 0D;// 渲染数据1
    public double render_data_2 = 0D;// 渲染数据2
    public double render_data_3 = 0D;// 渲染数据3
    
    public double renderX = 0D;
    public double renderY = 0D;
    public double renderZ = 0D;
    
    @SideOnly(Side.CLIENT)
    public Vec3 renderForwardLook;
    @SideOnly(Side.CLIENT)
    public Vec3 renderForwardLookPlayer;
    @SideOnly(Side.CLIENT)
    public boolean renderPosTemp;
    @SideOnly(Side.CLIENT)
    public EntityLivingBase playerClient;
    @SideOnly(Side.CLIENT)
    public Random clientRand;
    
    // Curseman TEMP SPELL
    public static Spell tempspell_A100_CharmCharge = null;
    public static Spell tempspell_A201_Magician = null;
    
    /**
     * Until this runs, both spell fields stay null.
     */
    public static final void init()
    {
        tempspell_A100_CharmCharge = SpellData.getData(CareerCore.Curseman, SpellID.A100_CharmCharge);
        tempspell_A201_Magician = SpellData.getData(CareerCore.Curseman, SpellID.A201_Magician);
    }
    
    public EntityMagicObject(World world)
    {
        // A constructor taking only the World is what Minecraft uses to rebuild an entity from its
        // registered class, so it supplies defaults: life 125, type 0, damage 0.
        this(world, 125, 0, 0F);
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so both
        // bounds are positive and the drawn value is never negative.
        if (world != null) UUIDFloat = MathHelper.func_151240_a(world.field_73012_v, Float.MIN_VALUE, Float.MAX_VALUE);
    }
    
    public EntityMagicObject(World world, int life, int type, float damage)
    {
        super(world);
        // The hitbox is half a block wide and high, and the object has no step-up height.
        func_70105_a(0.5F, 0.5F);
        field_70138_W = 0.0F;
        field_70145_X = false;
        // Life, type and damage are taken as given, with no range check.
        this.Life = life;
        this.type = type;
        this.damage = damage;
        field_70178_ae = true;
        if (world != null) UUIDFloat = MathHelper.func_151240_a(world.field_73012_v, Float.MIN_VALUE, Float.MAX_VALUE);
    }
    
    public EntityMagicObject(World world, int life, int type, float damage, EntityLivingBase player)
    {
        this(world, life, type, damage);
        field_70178_ae = true;
        this.player = player;
        if (player != null)
        {
            // Only a non-null caster sets the id, so a caster-less object keeps the defaults of -1
            // and false.
            hasClientID = true;
            clientPlayerEntityID = player.func_145782_y();
        }
    }
    
}
