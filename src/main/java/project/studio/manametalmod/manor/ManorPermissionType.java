/*
 * Actions a manor can allow or deny, each with a string key; each ordinal is the bit index in
 * ManorPermission masks, so the order matters.
 */
package project.studio.manametalmod.manor;

public enum ManorPermissionType {
	BREAK_BLOCK("breakBlock"), // 破坏方块
	PLACE_BLOCK("placeBlock"), // 放置方块
	USE_DEVICE("useDevice"), // 使用装置。
	DAMAGE_ENTITY("damageEntity"), // 伤害实体。
	CAST_SKILL("castSkill"), // 释放技能。
	USE_ITEM("useItem"), // 使用物品
	DROP_ITEM("dropItem"), // 丢弃物品
	PICKUP_ITEM("pickupItem"); // 拾取物品

	public final String key;

	ManorPermissionType(String key) {
		this.key = key;
	}
}
