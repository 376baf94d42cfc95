package project.studio.manametalmod.pet;

/**
 * The creatures a Summoner calls (EntitySummoner): HP and attack are multipliers of the player's
 * max health and magic attack.
 */
public enum SummonerType
{
	/**
	 * Example: a player with 20 max health and 40 magic attack gets a Zombie with 200 HP (10 x 20)
	 * and 10 attack (0.25 x 40).
	 */
	Skeleton(6F, 0.3F, false),
	Zombie(10F, 0.25F, false),
	Spider(5F, 0.35F, false),
	Blaze(4F, 0.3F, true),
	Golem(16F, 0.2F, false),
	Ghost(4F, 0.4F, true);

	private final float HP;
	private final float attack;
	/** Attacks from afar with magic balls instead of in melee. */
	public final boolean ranged;

	SummonerType(float HP, float attack, boolean ranged)
	{
		this.HP = HP;
		this.attack = attack;
		this.ranged = ranged;
	}

	public float getHP()
	{
		return HP;
	}

	public float getAttack()
	{
		return attack;
	}
}
