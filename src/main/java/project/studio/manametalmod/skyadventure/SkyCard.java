package project.studio.manametalmod.skyadventure;

import java.util.Random;

import project.studio.manametalmod.MMM;

/**
 * The cards of the Sky Adventure game: what each costs in the shop (needExp, in battle card
 * experience) and where its picture is on the game's texture. Saved by ordinal: add new cards at
 * the end.
 */
public enum SkyCard
{
    /**
     * The order sets each picture's column: Arrow at u 0, Plan at u 48.
     */
    Arrow(20),
    Tactics(60),
    Plan(60),
    Service(40),
    Potion(50),
    Magic(80),
    Armor(40),
    TNT(70),
    Card(50);

    /**
     * One Random shared by all draws and shop offers.
     */
    private static final Random rand = new Random();

    public final int needExp;

    SkyCard(int needExp)
    {
        this.needExp = needExp;
    }

    public String names()
    {
        return MMM.getTranslateText("SkyCard." + name() + ".name");
    }

    public String lore()
    {
        return MMM.getTranslateText("SkyCard." + name() + ".lore");
    }

    /** The card's picture (24 x 38) on the game's texture: one column per card. */
    public int[] getUV()
    {
        // Card 8 (Card) is at u 192; every card is at v 218.
        return new int[] { ordinal() * 24, 218 };
    }

    /** A card dealt to a player during the game: any card, each as likely. */
    public static SkyCard getRandomrCard(GameSkyAdventure game)
    {
        return values()[rand.nextInt(values().length)];
    }

    /** A card offered in the game's shop: any card, each as likely. */
    public static SkyCard getRandomShopCard(GameSkyAdventure game)
    {
        return values()[rand.nextInt(values().length)];
    }
}
