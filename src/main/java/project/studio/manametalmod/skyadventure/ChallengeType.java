package project.studio.manametalmod.skyadventure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;

/**
 * What the ships meet on the way to the next island: calm sky, a treasure, an obstacle that one
 * card gets past, or a monster to fight. Harder ones come from later islands on (minIsland).
 * Saved by ordinal: add new ones at the end.
 */
public enum ChallengeType
{
	// calm sky and treasure: any card passes them
	None(Kind.Free, 0, 0, 0, 0, 0, 5, null),
	Treasure(Kind.Free, 0, 0, 0, 0, 0, 5, null),
	// obstacles: only their card gets past
	Storm(Kind.Obstacle, 0, 0, 0, 0, 60, 3, SkyCard.Armor),
	/**
	 * Args: kind, minIsland, texture, row, monster HP, damage, turns, needed card. Reef appears
	 * from island 1 on.
	 */
	Reef(Kind.Obstacle, 1, 0, 0, 0, 80, 3, SkyCard.TNT),
	// monsters: arrows bring their HP down
	Pirate(Kind.Battle, 0, 1, 0, 300, 80, 3, null),
	Griffin(Kind.Battle, 2, 1, 33, 500, 100, 3, null),
	SkyDragon(Kind.Battle, 5, 2, 0, 800, 150, 2, null),
	Leviathan(Kind.Battle, 8, 2, 33, 1200, 200, 2, null);

	enum Kind
	{
		Free, Obstacle, Battle
	}

	/** The damage an Arrow card deals before the game's bonus. */
	public static final int ARROW_DAMAGE = 100;

	private final Kind kind;
	public final int minIsland;
	private final int textureID;
	private final int UV;
	private final int monsterHP;
	private final int damage;
	private final int damageTime;
	private final SkyCard needCard;

	ChallengeType(Kind kind, int minIsland, int textureID, int UV, int monsterHP, int damage, int damageTime, SkyCard needCard)
	{
		this.kind = kind;
		this.minIsland = minIsland;
		this.textureID = textureID;
		this.UV = UV;
		this.monsterHP = monsterHP;
		this.damage = damage;
		this.damageTime = damageTime;
		this.needCard = needCard;
	}

	public String names()
	{
		return MMM.getTranslateText("ChallengeType." + name() + ".name");
	}

	public boolean isBattleChallenge()
	{
		return kind == Kind.Battle;
	}

	/** Which monster texture the monster is on (1 or 2), and its row there. */
	public int getTextureID()
	{
		return textureID;
	}

	public int getUV()
	{
		return UV;
	}

	/** The monster's HP: its base HP once more for each island reached. */
	public int getMonsterHP(GameSkyAdventure game)
	{
		// Base 300 at island 2 gives 300 * 3 = 900.
		return monsterHP * (game.island + 1);
	}

	/** The damage the ships take when the countdown runs out: half more for each island. */
	public int getDamage(GameSkyAdventure game)
	{
		// Integer maths: damage 80 at island 3 gives 80 + 240 / 2 = 200.
		return damage + damage * game.island / 2;
	}

	/** Turns (card plays or turn changes) before the ships take damage. */
	public int getDamageTime(GameSkyAdventure game)
	{
		return damageTime;
	}

	/**
	 * A player plays the card against this challenge; true when it is passed. A treasure gives the
	 * player treasure, an Arrow hits a monster and a beaten monster gives the player experience.
	 */
	public boolean tryUseCard(GameSkyAdventure game, EntityPlayer player, SkyCard card)
	{
		int id = game.getPlayerID(player);
		switch (kind)
		{
			case Free:
				// id is below 0 for someone not in the game: the card still passes, with no
				// treasure.
				if (this == Treasure && id >= 0)
					game.addTreasure(id, 50 + game.island * 25);
				return true;
			case Obstacle:
				return card == needCard;
			default:
				// Any other card leaves the monster's HP as it is.
				if (card == SkyCard.Arrow)
					game.attack(ARROW_DAMAGE, card);
				// Checked after the hit, so the Arrow that brings HP to 0 passes the challenge.
				if (game.MonsterHP > 0)
					return false;
				// The experience goes to whoever played the beating card.
				if (id >= 0)
					game.addExp(id, 20 + game.island * 10);
				return true;
		}
	}

	/** A challenge the island allows, each as likely. */
	public static ChallengeType getRendomTypeFromIsland(GameSkyAdventure game)
	{
		List<ChallengeType> types = new ArrayList<ChallengeType>();
		for (ChallengeType type : values())
		{
			if (type.minIsland <= game.island)
				types.add(type);
		}
		// Never empty at island 0 or above: None and Treasure have minIsland 0.
		return types.get(game.random.nextInt(types.size()));
	}
}
