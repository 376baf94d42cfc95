package project.studio.manametalmod.fashion;

/**
 * The kinds of fashion item (ItemFashionBase): where on the player each one shows.
 */
public enum FashionType
{
	/**
	 * Each ItemFashionBase subclass returns exactly one of these from getType.
	 */
	Head, Tail, Particle, TextColor, NameColor, DamageNumber, BreakParticle, Special, Emoji, HolySkin, Transform;
}
