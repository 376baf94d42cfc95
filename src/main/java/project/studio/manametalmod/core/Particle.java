package project.studio.manametalmod.core;

/**
 * values[] is indexed by ordinal, so inserting or reordering constants shifts the index of every
 * later one.
 */
public enum Particle {
	/** 不存在的花哨的神秘力量 */
	none,

	hugeexplosion,
	largeexplode,
	fireworksSpark,
	/** 气泡 */
	bubble,
	/** 悬僻物质 */
	suspended,
	
	depthsuspend,
	townaura,
	/** 红色闪光 */
	crit,
	/** 蓝色闪光 */
	magicCrit,
	/** 黑色烟（起始）小 */
	smoke,
	mobSpell,
	/** 蓝色小点 */
	mobSpellAmbient,
	/** 蓝色格子 */
	spell,
	/** 蓝色十字星 */
	instantSpell,
	/** 绿色星云（女巫魔法） */
	witchMagic,
	/** 音符 */
	note,
	/** 下界传送门 */
	portal,
	/** 附魔台漂浮经验球粒子特效 */
	enchantmenttable,
	/** 粉色烟(终末之地） */
	explode,
	flame,
	lava,
	footstep,
	/** 蓝色水花 */
	splash,
	/** 蓝色水花（雨） */
	wake,
	/** 黑色烟（起始）大 */
	largesmoke,
	/** 白色灰色的烟 */
	cloud,
	/** 红的粒子颜色用作粒子的属性 */
	reddust,
	snowballpoof,
	/** 蓝色水点 */
	dripWater,
	/** 红色大水点 */
	dripLava,
	snowshovel,
	/** 绿色粒子 */
	slime,
	/** 红色星星 */
	heart,
	/** 厌恶的村民 */
	angryVillager,
	/** 高兴的村民 */
	happyVillager,
	//自制粒子
	/** 羽毛粒子 */
	feather,
	/** 蜜蜂粒子 */
	bee,
	/** 金红色烟 */
	smoke2,
	/** 枫叶 */
	maple,
	/** 魔法火 */
	manaFire,
	/** 魔法 */
	magic,
	/** 普通火焰 */
	fire,
	/** 黑烟 */
	bigsmoke,
	/** 黑气 */
	dark,
	thunder,
	/** 冰雾 */
	ice,
	/** 明亮的十字星 */
	shining,
	Tornado,
	/** 神圣粒子 */
	light,
	/** 箭尾冒的黑烟 */
	arrowsmoke,
	/** 滴血啦 */
	blood,
	/** 紫色气泡 */
	poison,
	/** 魔法闪耀 */
	magic_shining,
	BubbleM3,
	rock,
	disc,
	balloon,//气球
	violets,//紫罗兰
	red_bubble,
	custom,
	fish,
	featherPhoenix,
	ring,
	leaves,
	StuckArrow,
	StuckNeedle,
	FlyNeedle,
	/** 黑烟 */
	smoke_black,
	coin,
	cherry_leaves,
	cherry_leaves_big,
	shining_rainbow,
	cross,
	rotate_coin,
	dead_smoke,
	soul,
	magicslow,
	/** 像消防水管一样的水流水花 */
	splashwater,
	beamflash,
	attract,
	/** 黄色的灵魂宝石粒子 */
	soulgem;

	/**
	 * Cached once, because values() copies the array on every call. The array is shared, so
	 * callers must not write to it.
	 */
	public static final Particle[] values;

	static {
		values = values();
	}

	/**
	 * True only for hugeexplosion through happyVillager. none and every entry after happyVillager
	 * return false, so a new constant counts as non-vanilla unless it is listed here.
	 */
	public boolean isVanilla(){
		switch (this) {
			case hugeexplosion:
			case largeexplode:
			case fireworksSpark:
			case bubble:
			case suspended:
			case depthsuspend:
			case townaura:
			case crit:
			case magicCrit:
			case smoke:
			case mobSpell:
			case mobSpellAmbient:
			case spell:
			case instantSpell:
			case witchMagic:
			case note:
			case portal:
			case enchantmenttable:
			case explode:
			case flame:
			case lava:
			case footstep:
			case splash:
			case wake:
			case largesmoke:
			case cloud:
			case reddust:
			case snowballpoof:
			case dripWater:
			case dripLava:
			case snowshovel:
			case slime:
			case heart:
			case angryVillager:
			case happyVillager:
				return true;
		
			default:
				return false;
		}
	}
}
