package project.studio.manametalmod.pet;

/**
 * The pets: a pet item's damage value is its PetType ordinal (saved in stacks and in the sponsor
 * table), so new pets may only be added at the end.
 */
public enum PetType
{
	/**
	 * The ordinal is the saved damage value, so reordering or removing a constant changes which
	 * pet every saved stack means.
	 */
	SP_SkyWither, SP_PurpleUnicorn, SP_RainbowCreeper, SP_SakuraDragon, SP_DiamondSnowMan, SP_CoffeeBeanDragon, SP_ColorfulTiger, SP_LittleWhite,
	SP_FrenchFries, SP_StarrySkyRabbit, SP_PinkFox, SP_IceCream, SP_GoldenSeal, SP_ShadowDragon, dragon_s1, dragon_s2, SP_ShadowDragonGold,
	SP_BaseballRaccoon, SP_Cat, SP_StarFox, SP_GoldenPig;
}
