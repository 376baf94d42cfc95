/*
 * Holds and runs one shared sky-adventure session for up to four players, owned by a
 * TileEntitySkyAdventure and driven by its random source. Players join before the start with a
 * copy of their battleship data. startGame pools the ships' health and levels, and the party then
 * works through a run of challenges per island, with the player whose turn it is playing cards
 * from an eight-slot hand. When the island's count runs out the ship lands, and a five-slot shop
 * sells cards for battle-card experience. Per-player data sits in seven parallel lists indexed by
 * join order, while state changes raise a flag that updata turns into a block update on the next
 * tick. The whole state, chat history included, round-trips through one NBT compound.
 */
package project.studio.manametalmod.skyadventure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.DayResource;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class GameSkyAdventure
{

    /**
     * isStart is true only between startGame and gameOver, while isOver stays true after a game
     * ends until startGame clears it; together they gate card use, buying, dropping and chat.
     */
    public boolean isStart = false;
    public boolean isOver = false;

    /**
     * True from nextIsland until continueGame; while set, card play is refused and buying,
     * dropping and shop refills are allowed.
     */
    public boolean landing = false;
    public boolean useCard = false;
    /**
     * Dirty flag raised by send and consumed by updata, which turns it into at most one block
     * update per call.
     */
    public boolean ClientData = false;

    /**
     * Call counter advanced by updata; only its remainder modulo 10 is used, to force a periodic
     * sync.
     */
    public int time = 0;
    public ChallengeType Challenge = ChallengeType.None;
    /**
     * Index of the current island: 0 at start and raised by nextIsland. It scales rewards and
     * picks the landing bag.
     */
    public int island = 0;
    /**
     * Challenges left on this island. Writes through setChallenge_count are clamped to 1..40, but
     * goNextChallenge decrements the field directly, so it can reach 0, which triggers the
     * landing.
     */
    private int challenge_count = 0;

    /**
     * Index into players of the one whose turn it is; wraps to 0 when it passes the end.
     */
    public int gameplayer = 0;
    /**
     * One health pool shared by the whole party, summed from every battleship's heal at start; at
     * zero or below the game ends.
     */
    public int HP = 0;
    public int maxHP = 0;
    public int MonsterHP = 0;
    public int MonsterHPMax = 0;

    /**
     * Countdown of failed steps until the challenge hits the party; tryDamagePlayer reloads it
     * from the challenge after each hit.
     */
    public int damageTime = 0;
    /**
     * Flat bonus added to every attack, equal to the sum of all boats' levels at start.
     */
    public int weaponattack = 0;

    public int updateTime = 0;
    /**
     * Cooldown counted in updata calls. It is set to 10 after a card resolves, and
     * playerCanUseCard refuses while it is above zero.
     */
    public int cardCD = 0;
    public int point = 0;
    /**
     * Last card passed to useCardFX, saved by ordinal and restored as Arrow when the stored id is
     * unknown.
     */
    SkyCard card = SkyCard.Arrow;
    /**
     * Number of upcoming hits cut to 60% damage; each Armor card adds 3.
     */
    public int deftime = 0;
    public String messagePlayer = " ";

    /**
     * Challenge counts indexed by island; startGame reads it right after setting island to 0.
     */
    public static final int CS[] = { 2, 2, 3, 3, 4, 4, 4, 5, 6, 7, 7, 7, 7, 8, 8, 8, 8, 8, 9, 9, 9, 9, 9, 10, 10, 10,
        10, 10, 11, 11, 11, 11, 11, 12, 12, 12, 13, 13, 13, 13, 13, 14, 14, 14, 14, 14, 15 };

    public static final int MaxChallenge = 40;
    public static final int MaxSkyCard = 8;
    public static final int MaxShopCard = 5;
    /**
     * Chat history cap, applied in memory and again when saving and loading.
     */
    public static final int MaxChatMessage = 30;

    private String gameInfo = "";

    /**
     * Player names in join order. A name's index is the player id used by battleship, treasure,
     * exp, playerCards, shopCards and shopPrices, so all seven lists must keep the same length and
     * order.
     */
    public List<String> players = new ArrayList<String>();

    public List<BattleshipData> battleship = new ArrayList<BattleshipData>();
    public List<Integer> treasure = new ArrayList<Integer>();
    public List<Integer> exp = new ArrayList<Integer>();
    public List<SkyCard[]> playerCards = new ArrayList<SkyCard[]>();
    public List<SkyCard[]> shopCards = new ArrayList<SkyCard[]>();
    /**
     * A price of 0 marks a slot that was never filled, and -1 marks a slot already bought.
     */
    public List<int[]> shopPrices = new ArrayList<int[]>();
    public List<String> chatMessages = new ArrayList<String>();

    Random random;
    TileEntitySkyAdventure tile;

    public void useCardFX(SkyCard card)
    {
        this.card = card;
    }

    public void readFromNBT(NBTTagCompound tag)
    {
        // Reads the compound that writeToNBT stores under the same key; standard NBT getters
        // return false, 0 or an empty string for keys that are absent.
        NBTTagCompound nbt = tag.func_74775_l("GameSkyAdventure");
        isStart = nbt.func_74767_n("isStart");
        isOver = nbt.func_74767_n("isOver");
        landing = nbt.func_74767_n("landing");
        useCard = nbt.func_74767_n("useCard");
        ClientData = nbt.func_74767_n("ClientData");

        time = nbt.func_74762_e("time");
        // Stored as an ordinal; an out-of-range id falls back to None instead of throwing.
        Challenge = getChallengeFromID(nbt.func_74762_e("Challenge"));
        island = nbt.func_74762_e("island");
        // Goes through the setter, so a stored 0 comes back as 1.
        setChallenge_count(nbt.func_74762_e("challenge"));

        gameplayer = nbt.func_74762_e("gameplayer");
        HP = nbt.func_74762_e("HP");
        maxHP = nbt.func_74762_e("maxHP");
        MonsterHP = nbt.func_74762_e("MonsterHP");
        MonsterHPMax = nbt.func_74762_e("MonsterHPMax");
        damageTime = nbt.func_74762_e("damageTime");
        weaponattack = nbt.func_74762_e("weaponattack");
        updateTime = nbt.func_74762_e("updateTime");
        cardCD = nbt.func_74762_e("cardCD");
        point = nbt.func_74762_e("point");
        gameInfo = nbt.func_74779_i("gameInfo");

        card = getSkyCardFromID(nbt.func_74762_e("SkyCard"));
        deftime = nbt.func_74762_e("deftime");
        messagePlayer = NBTHelp.getStringSafe("messagePlayer", nbt, messagePlayer);
        chatMessages.clear();
        // The count is clamped to 30 and empty entries are skipped, so a larger stored count
        // cannot push the history past the cap.
        int chatCount = nbt.func_74762_e("chatCount");
        if (chatCount > MaxChatMessage) chatCount = MaxChatMessage;
        for (int s = 0; s < chatCount; s++)
        {
            String message = nbt.func_74779_i("chat_" + s);
            if (message != null && message.length() > 0) chatMessages.add(message);
        }

        // All seven per-player lists are cleared together and refilled in step, so index s names
        // the same player in each.
        players.clear();
        treasure.clear();
        exp.clear();
        battleship.clear();
        playerCards.clear();
        shopCards.clear();
        shopPrices.clear();
        // At most four slots are read, matching the join limit in addPlayer. A missing slot is
        // skipped, so later players move down while keeping their order.
        for (int s = 0; s < 4; s++)
        {
            if (nbt.func_150297_b("nbtPlayer" + s, 10))
            {
                NBTTagCompound nbtPlayer = nbt.func_74775_l("nbtPlayer" + s);
                players.add(nbtPlayer.func_74779_i("playerName" + s));
                treasure.add(nbtPlayer.func_74762_e("playerTreasure" + s));
                exp.add(nbtPlayer.func_74762_e("playerExp" + s));
                // Battleship state is loaded into a fresh holder from the same per-player
                // compound.
                BattleshipData dataClone = new BattleshipData(null);
                dataClone.loadNBTData(nbtPlayer);
                battleship.add(dataClone);
                SkyCard[] cards = new SkyCard[MaxSkyCard];
                for (int c = 0; c < cards.length; c++)
                {
                    // Slots are only written when non-null, so a missing key leaves the slot
                    // empty; an unknown ordinal also becomes null rather than a default card.
                    if (nbtPlayer.func_150297_b("skycard_" + c, 3))
                    {
                        cards[c] = getSkyCardFromIDOrNull(nbtPlayer.func_74762_e("skycard_" + c));
                    }
                }
                playerCards.add(cards);

                SkyCard[] shops = new SkyCard[MaxShopCard];
                int[] prices = new int[MaxShopCard];
                for (int c = 0; c < shops.length; c++)
                {
                    if (nbtPlayer.func_150297_b("shopcard_" + c, 3))
                    {
                        shops[c] = getSkyCardFromIDOrNull(nbtPlayer.func_74762_e("shopcard_" + c));
                    }
                    // An absent price reads as 0, which ensureLandingShopForAll treats as a
                    // never-filled slot.
                    prices[c] = nbtPlayer.func_74762_e("shopprice_" + c);
                }
                shopCards.add(shops);
                shopPrices.add(prices);
            }
        }
    }

    public void writeToNBT(NBTTagCompound tag)
    {
        // A new compound replaces the previous one under the same key, so entries of players
        // removed since the last save do not linger.
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74757_a("isStart", isStart);
        nbt.func_74757_a("isOver", isOver);
        nbt.func_74757_a("landing", landing);
        nbt.func_74757_a("useCard", useCard);
        nbt.func_74757_a("ClientData", ClientData);

        nbt.func_74768_a("time", time);
        nbt.func_74768_a("Challenge", Challenge.ordinal());
        nbt.func_74768_a("island", island);
        nbt.func_74768_a("challenge", getChallenge_count());

        nbt.func_74768_a("gameplayer", gameplayer);
        nbt.func_74768_a("HP", HP);
        nbt.func_74768_a("maxHP", maxHP);
        nbt.func_74768_a("MonsterHP", MonsterHP);
        nbt.func_74768_a("MonsterHPMax", MonsterHPMax);
        nbt.func_74768_a("damageTime", damageTime);
        nbt.func_74768_a("weaponattack", weaponattack);
        nbt.func_74768_a("updateTime", updateTime);
        nbt.func_74768_a("cardCD", cardCD);
        nbt.func_74768_a("point", point);
        nbt.func_74778_a("gameInfo", gameInfo);

        nbt.func_74768_a("SkyCard", card.ordinal());
        nbt.func_74768_a("deftime", deftime);
        nbt.func_74778_a("messagePlayer", messagePlayer);
        int chatCount = chatMessages.size();
        // Only the first 30 messages are written; addChatMessage already keeps the list at that
        // size.
        if (chatCount > MaxChatMessage) chatCount = MaxChatMessage;
        nbt.func_74768_a("chatCount", chatCount);
        for (int s = 0; s < chatCount; s++)
        {
            nbt.func_74778_a("chat_" + s, chatMessages.get(s));
        }
        // Iterates over players, so the other lists must be at least as long. treasure, exp and
        // battleship are read directly by index, while the card and price getters resize their own
        // lists first.
        for (int s = 0; s < players.size(); s++)
        {
            NBTTagCompound nbtPlayer = new NBTTagCompound();
            nbtPlayer.func_74778_a("playerName" + s, players.get(s));
            nbtPlayer.func_74768_a("playerTreasure" + s, treasure.get(s));
            nbtPlayer.func_74768_a("playerExp" + s, exp.get(s));
            battleship.get(s).saveNBTData(nbtPlayer);

            // Null slots are skipped rather than written, which keeps slot positions: a hand
            // holding cards only in slots 0 and 3 saves just skycard_0 and skycard_3.
            SkyCard[] cards = getPlayerCards(s);
            for (int c = 0; c < cards.length; c++)
            {
                if (cards[c] != null)
                {
                    nbtPlayer.func_74768_a("skycard_" + c, cards[c].ordinal());
                }
            }

            SkyCard[] shops = getShopCards(s);
            int[] prices = getShopPrices(s);
            for (int c = 0; c < shops.length; c++)
            {
                if (shops[c] != null)
                {
                    nbtPlayer.func_74768_a("shopcard_" + c, shops[c].ordinal());
                }
                // A price of 0 is not written because it reads back as 0 anyway. The -1 of a
                // bought slot is written, so that slot stays sold after a reload.
                if (prices[c] != 0)
                {
                    nbtPlayer.func_74768_a("shopprice_" + c, prices[c]);
                }
            }

            nbt.func_74782_a("nbtPlayer" + s, nbtPlayer);
        }

        tag.func_74782_a("GameSkyAdventure", nbt);
    }

    /**
     * The random source feeds every roll in the game, and the tile gives access to the world for
     * player lookups and block updates.
     */
    public GameSkyAdventure(Random random, TileEntitySkyAdventure tile)
    {
        this.random = random;
        this.tile = tile;
    }

    /**
     * Prefixes the key with GameSkyAdventure., so text("damage") looks up GameSkyAdventure.damage.
     */
    public String text(String text)
    {
        return MMM.getTranslateText("GameSkyAdventure." + text);
    }

    /**
     * Pads with empty eight-slot hands, or drops trailing ones, until the size equals
     * players.size().
     */
    public void ensurePlayerCards()
    {
        while (playerCards.size() < players.size())
        {
            playerCards.add(new SkyCard[MaxSkyCard]);
        }
        while (playerCards.size() > players.size())
        {
            playerCards.remove(playerCards.size() - 1);
        }
    }

    /**
     * Returns the live stored array, so writing into it changes the hand directly. An out-of-range
     * id gets a detached empty array whose changes are lost. A null or wrongly sized entry is
     * replaced by an eight-slot array that keeps the leading cards; for example, a five-slot array
     * keeps its cards in slots 0 to 4.
     */
    public SkyCard[] getPlayerCards(int playerId)
    {
        ensurePlayerCards();
        if (playerId < 0 || playerId >= playerCards.size()) return new SkyCard[MaxSkyCard];
        SkyCard[] cards = playerCards.get(playerId);
        if (cards == null || cards.length != MaxSkyCard)
        {
            SkyCard[] newCards = new SkyCard[MaxSkyCard];
            if (cards != null)
            {
                for (int i = 0; i < cards.length && i < newCards.length; i++)
                    newCards[i] = cards[i];
            }
            playerCards.set(playerId, newCards);
            cards = newCards;
        }
        return cards;
    }

    /**
     * Same padding and trimming as ensurePlayerCards, applied to both the shop card list and the
     * price list.
     */
    public void ensureShopCards()
    {
        while (shopCards.size() < players.size())
        {
            shopCards.add(new SkyCard[MaxShopCard]);
        }
        while (shopCards.size() > players.size())
        {
            shopCards.remove(shopCards.size() - 1);
        }
        while (shopPrices.size() < players.size())
        {
            shopPrices.add(new int[MaxShopCard]);
        }
        while (shopPrices.size() > players.size())
        {
            shopPrices.remove(shopPrices.size() - 1);
        }
    }

    /**
     * Same repair-and-return pattern as getPlayerCards, with five slots.
     */
    public SkyCard[] getShopCards(int playerId)
    {
        ensureShopCards();
        if (playerId < 0 || playerId >= shopCards.size()) return new SkyCard[MaxShopCard];
        SkyCard[] cards = shopCards.get(playerId);
        if (cards == null || cards.length != MaxShopCard)
        {
            SkyCard[] newCards = new SkyCard[MaxShopCard];
            if (cards != null)
            {
                for (int i = 0; i < cards.length && i < newCards.length; i++)
                    newCards[i] = cards[i];
            }
            shopCards.set(playerId, newCards);
            cards = newCards;
        }
        return cards;
    }

    /**
     * Same pattern for prices; padded or replaced arrays start every slot at 0.
     */
    public int[] getShopPrices(int playerId)
    {
        ensureShopCards();
        if (playerId < 0 || playerId >= shopPrices.size()) return new int[MaxShopCard];
        int[] prices = shopPrices.get(playerId);
        if (prices == null || prices.length != MaxShopCard)
        {
            int[] newPrices = new int[MaxShopCard];
            if (prices != null)
            {
                for (int i = 0; i < prices.length && i < newPrices.length; i++)
                    newPrices[i] = prices[i];
            }
            shopPrices.set(playerId, newPrices);
            prices = newPrices;
        }
        return prices;
    }

    public SkyCard getShopCard(EntityPlayer player, int slot)
    {
        return getShopCard(getPlayerID(player), slot);
    }

    /**
     * Checks the id against players rather than shopCards. A bad slot, an unknown player (id -1)
     * and an empty slot all return null.
     */
    public SkyCard getShopCard(int playerId, int slot)
    {
        if (slot < 0 || slot >= MaxShopCard || playerId < 0 || playerId >= players.size()) return null;
        return getShopCards(playerId)[slot];
    }

    public int getShopPrice(EntityPlayer player, int slot)
    {
        return getShopPrice(getPlayerID(player), slot);
    }

    /**
     * Returns 0 for bad input, which buyShopCard rejects together with the -1 of a sold slot.
     */
    public int getShopPrice(int playerId, int slot)
    {
        if (slot < 0 || slot >= MaxShopCard || playerId < 0 || playerId >= players.size()) return 0;
        return getShopPrices(playerId)[slot];
    }

    public boolean hasEmptySkyCardSlot(EntityPlayer player)
    {
        return hasEmptySkyCardSlot(getPlayerID(player));
    }

    /**
     * An unknown player has no slots, so this returns false and buying is refused.
     */
    public boolean hasEmptySkyCardSlot(int playerId)
    {
        if (playerId < 0 || playerId >= players.size()) return false;
        SkyCard[] cards = getPlayerCards(playerId);
        for (int i = 0; i < cards.length; i++)
        {
            if (cards[i] == null) return true;
        }
        return false;
    }

    public SkyCard getSkyCard(EntityPlayer player, int slot)
    {
        return getSkyCard(getPlayerID(player), slot);
    }

    public SkyCard getSkyCard(int playerId, int slot)
    {
        if (slot < 0 || slot >= MaxSkyCard) return null;
        if (playerId < 0 || playerId >= players.size()) return null;
        return getPlayerCards(playerId)[slot];
    }

    public boolean addSkyCard(EntityPlayer player, SkyCard card)
    {
        return addSkyCard(getPlayerID(player), card);
    }

    /**
     * Puts the card in the lowest empty slot and flags a sync. A full hand returns false and the
     * card is dropped, which is how random deals silently stop at eight cards.
     */
    public boolean addSkyCard(int playerId, SkyCard card)
    {
        if (card == null || playerId < 0 || playerId >= players.size()) return false;
        SkyCard[] cards = getPlayerCards(playerId);
        for (int i = 0; i < cards.length; i++)
        {
            if (cards[i] == null)
            {
                cards[i] = card;
                send();
                return true;
            }
        }
        return false;
    }

    public void removeSkyCard(EntityPlayer player, int slot)
    {
        removeSkyCard(getPlayerID(player), slot);
    }

    /**
     * Clears the slot and flags a sync even when the slot was already empty.
     */
    public void removeSkyCard(int playerId, int slot)
    {
        if (slot < 0 || slot >= MaxSkyCard) return;
        if (playerId < 0 || playerId >= players.size()) return;
        getPlayerCards(playerId)[slot] = null;
        send();
    }

    /**
     * A null player yields "", which matches no stored name unless an empty name was stored.
     */
    public String getPlayerName(EntityPlayer player)
    {
        if (player == null) return "";
        return player.func_70005_c_();
    }

    public ChallengeType getChallengeFromID(int id)
    {
        ChallengeType[] values = ChallengeType.values();
        if (id < 0 || id >= values.length) return ChallengeType.None;
        return values[id];
    }

    /**
     * Falls back to Arrow, for the single card field that must not be null.
     */
    public SkyCard getSkyCardFromID(int id)
    {
        SkyCard[] values = SkyCard.values();
        if (id < 0 || id >= values.length) return SkyCard.Arrow;
        return values[id];
    }

    /**
     * Used for hand and shop slots, so an unknown id becomes an empty slot rather than a card.
     */
    public SkyCard getSkyCardFromIDOrNull(int id)
    {
        SkyCard[] values = SkyCard.values();
        if (id < 0 || id >= values.length) return null;
        return values[id];
    }

    /**
     * Matches by name, so the seat follows the name and not the entity object. Returns -1 when the
     * player is absent, and every per-id method treats -1 as out of range.
     */
    public int getPlayerID(EntityPlayer player)
    {
        for (int s = 0; s < players.size(); s++)
        {
            if (getPlayerName(player).equals(players.get(s))) return s;
        }
        return -1;
    }

    public boolean isPlayer(EntityPlayer player)
    {
        for (int s = 0; s < players.size(); s++)
        {
            if (players.get(s).equals(getPlayerName(player))) return true;
        }
        return false;
    }

    /**
     * Only before the start and with fewer than four seated. Requires a battleship that is not
     * None and has heal above zero. A copy() of its data is stored, whose heal and boatLV feed the
     * pool and attack bonus at startGame. One entry is appended to each of the seven per-player
     * lists. A missing root returns false with no message.
     */
    public boolean addPlayer(EntityPlayer player)
    {
        if (isStart) return false;
        if (players.size() < 4)
        {
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null)
            {
                if (root.battleCard.getData().boat == Battleship.None || root.battleCard.getData().heal <= 0)
                {
                    MMM.addMessage(player, "SkyAdventure.cantadd");
                    return false;
                }
                else
                {
                    players.add(getPlayerName(player));
                    battleship.add(root.battleCard.getData().copy());
                    treasure.add(0);
                    exp.add(0);
                    playerCards.add(new SkyCard[MaxSkyCard]);
                    shopCards.add(new SkyCard[MaxShopCard]);
                    shopPrices.add(new int[MaxShopCard]);
                    MMM.addMessage(player, "SkyAdventure.addplayer");
                    return true;
                }
            }
        }
        else
        {
            MMM.addMessage(player, "SkyAdventure.isfull");
        }
        return false;
    }

    /**
     * Needs at least one player and exactly one battleship per player; it does not look at
     * isStart.
     */
    public boolean canStart()
    {
        if (players.isEmpty() || battleship.isEmpty() || players.size() != battleship.size()) return false;
        return true;
    }

    /**
     * Adds up to 10% random bonus and then the flat weapon bonus. For example, 100 with a roll of
     * 0.5 becomes 105, plus weaponattack 9 gives 114, which is taken from the monster and added to
     * the score.
     */
    public void attack(int damage, SkyCard card)
    {
        damage = (int) (damage + damage * random.nextFloat() / 10F);
        damage += weaponattack;
        MonsterHP -= damage;
        point += damage;
        setGameInfo(card.names() + text("attack.card") + damage + text("attack.card.2"));
    }

    /**
     * Removes only the first seat with the player's name, from all seven lists at the same index.
     */
    public void removePlayer(EntityPlayer player)
    {
        if (!players.isEmpty() && !battleship.isEmpty())
        {
            for (int s = 0; s < players.size(); s++)
            {
                if (players.get(s).equals(getPlayerName(player)))
                {
                    addMessagePlayer("SkyAdventure.player.remove");
                    // The reward runs before removal because it reads exp and treasure at index s.
                    if (isStart) addRewardForOnlyPlayer(player, s);
                    players.remove(s);
                    battleship.remove(s);
                    treasure.remove(s);
                    exp.remove(s);
                    playerCards.remove(s);
                    shopCards.remove(s);
                    shopPrices.remove(s);

                    break;
                }
            }
        }

        // For example, three players with gameplayer 2 and one leaving puts the turn back at 0.
        if (gameplayer >= players.size()) gameplayer = 0;
        // Type 1 ends the game without the group reward.
        if (players.isEmpty()) gameOver(1);
    }

    /**
     * Resets progress and pools the party. Each battleship adds its heal to HP and its boatLV to
     * weaponattack; ships with heal 300 and 200 at levels 4 and 5 give HP 500 and a bonus of 9.
     * maxHP keeps the starting pool for the Service cap and the reward ratio.
     */
    public void startGame()
    {
        landing = false;
        isStart = true;
        isOver = false;
        island = 0;
        gameplayer = 0;
        weaponattack = 0;
        HP = 0;
        setChallenge_count(0);
        for (int s = 0; s < battleship.size(); s++)
        {
            HP += battleship.get(s).heal;
            weaponattack += battleship.get(s).boatLV;
        }
        this.maxHP = HP;

        // island was just set to 0, so CS[0] = 2 applies: 2 minus a roll of 0 to 3 gives 2, 1, 0
        // or -1, which the setter clamps to 2 or 1.
        if (island < CS.length)
        {
            setChallenge_count(CS[island] - random.nextInt(4));
        }
        else
        {
            setChallenge_count(island + random.nextInt(3));
        }
        // The challenge is picked with this game passed in, after island and count are set, and
        // the damage countdown is seeded from the chosen challenge.
        Challenge = ChallengeType.getRendomTypeFromIsland(this);
        damageTime = Challenge.getDamageTime(this);

        if (Challenge.isBattleChallenge())
        {
            // Monster health is only set for battle challenges; otherwise the previous values
            // stay.
            MonsterHP = Challenge.getMonsterHP(this);
            MonsterHPMax = Challenge.getMonsterHP(this);
        }

        if (Challenge.isBattleChallenge()) setGameInfo(text("Challenge1") + Challenge.names());
        else if (Challenge == ChallengeType.None) setGameInfo(text("Challenge2"));
        else if (Challenge == ChallengeType.Treasure) setGameInfo(text("Challenge3"));
        else setGameInfo(text("Challenge0") + Challenge.names());

        // Hands are wiped first so no cards carry over from an earlier game. Then equipment start
        // cards and four random cards are dealt to each player, all within the eight-slot limit.
        clearAllplayerCard();
        sendEquipmentCardForAll(true);
        sendRandomCardForAll(4);
    }

    /**
     * Resolves a card played by the current player. The order of the branches matters, because
     * some cards return early and others apply their effect and then still go to the challenge
     * check at the end.
     */
    public void tryUseCardFromPlayer(EntityPlayer player, SkyCard card)
    {
        if (card == null) return;

        // Tactics and Plan return before the challenge is consulted. Tactics skips the current
        // challenge, which may land the ship, and Plan passes the turn without the damage
        // countdown.
        if (card == SkyCard.Tactics)
        {
            goNextChallenge();
            cardCD = 10;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use1"));
            return;
        }
        else if (card == SkyCard.Plan)
        {
            ChangePlayer(true);
            cardCD = 10;
            return;
        }
        else if (Challenge == null)
        {
            // Every later branch reads Challenge, so when none is set any other card only advances
            // to the next challenge.
            goNextChallenge();
            cardCD = 10;
            return;
        }
        // Heals 125 capped at maxHP, so HP 450 of 500 becomes 500. There is no return, so the card
        // still goes to the challenge check below.
        if (card == SkyCard.Service)
        {
            this.HP += 125;
            if (this.HP > this.maxHP) this.HP = this.maxHP;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use2"));
        }
        // Adds three to the damage countdown and returns, so the card neither solves the challenge
        // nor counts as a failure.
        if (card == SkyCard.Potion)
        {
            cardCD = 10;
            this.damageTime += 3;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use3"));
            return;
        }
        // Replaces the current challenge with None and returns, leaving the challenge count
        // unchanged.
        if (card == SkyCard.Magic)
        {
            cardCD = 10;
            this.damageTime++;
            Challenge = ChallengeType.None;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use5"));
            return;
        }
        // Grants three reduced hits and falls through to the challenge check.
        if (card == SkyCard.Armor)
        {
            this.deftime += 3;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use4"));
        }
        // Halves monster health with integer division (75 becomes 37), only during a battle
        // challenge.
        if (card == SkyCard.TNT && Challenge.isBattleChallenge())
        {
            if (this.MonsterHP > 0) this.MonsterHP /= 2;
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use7"));
        }
        if (card == SkyCard.Card)
        {
            this.sendRandomCardForAll(2);
            setGameInfo(player.func_70005_c_() + MMM.getTranslateText("SkyCard.use6"));
        }
        // The challenge decides whether this card solves it. Success moves on and adds 50 points,
        // while failure counts one step toward the next hit.
        if (Challenge.tryUseCard(this, player, card))
        {
            goNextChallenge();
            this.point += 50;
        }
        else
        {
            damageTime--;
            tryDamagePlayer();
        }
        // The cooldown applies on both outcomes.
        cardCD = 10;
    }

    /**
     * Gives the outgoing player one random card when they are online and have mod data, then
     * passes the turn in a ring; with three players, index 2 moves to 0. It reads
     * players.get(gameplayer) first, so it needs at least one player and a valid index. With
     * passDamage false, the handover also counts down damageTime and may hit the party.
     */
    public void ChangePlayer(boolean passDamage)
    {
        EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), players.get(gameplayer));
        if (player != null)
        {
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null)
            {
                addSkyCard(gameplayer, SkyCard.getRandomrCard(this));
            }
        }
        gameplayer++;
        if (gameplayer >= players.size()) gameplayer = 0;
        setGameInfo(text("change.player"));
        if (!passDamage)
        {
            damageTime--;
            tryDamagePlayer();
        }
    }

    /**
     * Hits only when the countdown has run out. The challenge's damage is cut to 60% while deftime
     * lasts and to 25% in solo mode, so 40 becomes 24 and then 6.
     */
    public void tryDamagePlayer()
    {
        if (damageTime <= 0)
        {
            int damage = Challenge.getDamage(this);
            if (deftime > 0)
            {
                deftime--;
                damage = (int) (damage * 0.6);
            }
            // 单人游戏难度降低
            if (M3Config.SoloMode) damage = (int) (damage * 0.25);
            // Only a negative result becomes 1; a result of 0 stays 0.
            if (damage < 0) damage = 1;
            HP -= damage;
            // The countdown is reloaded from the challenge after every hit.
            damageTime = Challenge.getDamageTime(this);
            setGameInfo(text("damage") + damage + text("attack.card.2"));
        }
        if (HP <= 0)
        {
            gameOver(0);
        }
    }

    /**
     * Type 0 comes from the party's HP running out and pays rewards to every online player; other
     * types pay none. The text key is gameover. followed by the type. The tile is flagged and a
     * block update is sent at once instead of waiting for the next updata call.
     */
    public void gameOver(int type)
    {
        setGameInfo(text("gameover." + type));
        isOver = true;
        isStart = false;
        landing = false;
        if (type == 0) addRewardForPlayer();
        tile.func_70296_d();
        setsend();
    }

    /**
     * Players who are offline are skipped and get nothing.
     */
    public void addRewardForPlayer()
    {
        for (int s = 0; s < players.size(); s++)
        {
            EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), players.get(s));
            if (player != null)
            {
                addRewardForOnlyPlayer(player, s);
            }
        }
    }

    public void addRewardForOnlyPlayer(EntityPlayer player, int s)
    {
        // Share of the pool left, or 0 when maxHP is 0. It sets how much heal the player's battle
        // card keeps: HP 300 of 600 with healMax 200 leaves heal 100.
        double basehp = (double) this.HP;
        double maxHPs = (double) this.maxHP;
        double hp = 0;
        if (maxHPs > 0) hp = basehp / maxHPs;
        if (player != null)
        {
            ManaMetalModRoot root = MMM.getEntityNBT(player);
            if (root != null)
            {
                // Base values: session exp times 50 and treasure times 20.
                int exp_battle = this.exp.get(s);
                int exp = this.exp.get(s) * 50;
                int money = this.treasure.get(s) * 20;
                // Full rewards are paid for at most 10 runs per day per player, counted in the day
                // resource.
                if (root.carrer.getDayResource(DayResource.SkyAdventure) < 10)
                {
                    // Counts this paid run. Islands 5 up to 10 and above then map to bag metadata
                    // 0 up to 5, and no bag is given below island 5.
                    root.carrer.day_resource[DayResource.SkyAdventure.ordinal()]++;
                    // 天空之旅专门宝箱
                    if (this.island >= 10)
                    {
                        addItem(5, player);
                    }
                    else if (this.island >= 9)
                    {
                        addItem(4, player);
                    }
                    else if (this.island >= 8)
                    {
                        addItem(3, player);
                    }
                    else if (this.island >= 7)
                    {
                        addItem(2, player);
                    }
                    else if (this.island >= 6)
                    {
                        addItem(1, player);
                    }
                    else if (this.island >= 5)
                    {
                        addItem(0, player);
                    }
                    // Both values are scaled by the island reached, so island 0 pays no money. exp
                    // then gains 10% of the experience needed at the player's level, with the
                    // level capped at 130. For example, treasure 400 at island 6 pays 400 × 20 × 6
                    // = 48000 money.
                    exp *= this.island;
                    money *= this.island;
                    exp = (int) (exp + CareerCore.getLVneedEXPs((root.carrer.getLv() >= 130 ? 130 : root.carrer.getLv())) * 0.1F);
                    MMM.addMessage(player, "SkyAdventure.reward", money, exp_battle, exp);
                    root.money.addMoney(money, MoneySourceType.SkyAdventureGet);
                    root.carrer.addEXP(exp);
                }
                else
                {
                    // Over the daily limit there is no money, bag or career experience, and exp
                    // keeps its unscaled value of session exp times 50.
                    MMM.addMessage(player, "SkyAdventure.reward2", exp_battle);
                }
                // Paid on both branches: the battle card gets session exp times island, the player
                // entity is given exp, and heal is set from the pool share, clamped at 0 when HP
                // went negative.
                exp_battle *= this.island;
                player.func_71023_q(exp);
                root.battleCard.addXP(exp_battle);
                root.battleCard.getData().heal = (int) (root.battleCard.getData().healMax * hp);
                if (root.battleCard.getData().heal < 0) root.battleCard.getData().heal = 0;
                root.battleCard.send2();
            }
        }
    }

    /**
     * One bag with the given metadata; the message is sent before the item is handed over.
     */
    public void addItem(int id, EntityPlayer player)
    {
        ItemStack item = new ItemStack(SkyAdventureCore.ItemBagSkyAdventures, 1, id);
        MMM.addMessageGetItem(player, item);
        MMM.addItemToPlayer(item, player);
    }

    /**
     * Rewards scale with the new island number. Going from island 2 to 3 adds 375 points, 250
     * treasure and 140 exp to each player.
     */
    public void nextIsland()
    {
        this.island++;
        this.point += this.island * 125;
        addTreasureAll(100 + this.island * 50);
        addExpAll(50 + this.island * 30);
        // Landing switches card play off and opens the shop. The cards dealt next go through
        // addSkyCard, which flags a sync.
        this.landing = true;
        sendEquipmentCardForAll(false);
        sendRandomCardForAll(3);
        refreshCardShopForAll();

        // Islands up to 12 have their own name key, and island 13 and beyond share the last one.
        if (island < 13) setGameInfo(text("nextIsland") + text("this.island." + island));
        else setGameInfo(text("nextIsland") + text("this.island.13"));

    }

    /**
     * Adds 500 water through the mod data and passes 10 and 1.0F to the food stats of each online
     * player.
     */
    public void feeding()
    {
        for (int s = 0; s < this.players.size(); s++)
        {
            EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), this.players.get(s));
            if (player != null)
            {
                ManaMetalModRoot root = MMM.getEntityNBT(player);
                if (root != null)
                {
                    root.mana.addWater(500);
                    player.func_71024_bL().func_75122_a(10, 1.0F);
                }
            }
        }
    }

    /**
     * Leaves an island with a fresh run of 3 to 6 challenges and a new challenge, seeding monster
     * health when it is a battle.
     */
    public void continueGame()
    {
        landing = false;
        setChallenge_count(3 + random.nextInt(4));
        Challenge = ChallengeType.getRendomTypeFromIsland(this);
        damageTime = Challenge.getDamageTime(this);
        if (Challenge.isBattleChallenge())
        {
            setGameInfo(text("Challenge1") + Challenge.names());
            MonsterHP = Challenge.getMonsterHP(this);
            MonsterHPMax = Challenge.getMonsterHP(this);
        }
        else if (Challenge == ChallengeType.None) setGameInfo(text("Challenge2"));
        else if (Challenge == ChallengeType.Treasure) setGameInfo(text("Challenge3"));
        else setGameInfo(text("Challenge0") + Challenge.names());
    }

    /**
     * Decrements the raw field, bypassing the 1..40 clamp, so a count of 1 reaches 0 and lands
     * instead of picking another challenge. With 3 left, two calls pick new challenges and the
     * third lands.
     */
    public void goNextChallenge()
    {
        challenge_count--;
        if (getChallenge_count() > 0)
        {
            Challenge = ChallengeType.getRendomTypeFromIsland(this);
            damageTime = Challenge.getDamageTime(this);

            if (Challenge.isBattleChallenge()) setGameInfo(text("Challenge1") + Challenge.names());
            else if (Challenge == ChallengeType.None) setGameInfo(text("Challenge2"));
            else if (Challenge == ChallengeType.Treasure) setGameInfo(text("Challenge3"));
            else setGameInfo(text("Challenge0") + Challenge.names());
            if (Challenge.isBattleChallenge())
            {
                MonsterHP = Challenge.getMonsterHP(this);
                MonsterHPMax = Challenge.getMonsterHP(this);
            }

        }
        else
        {
            nextIsland();
        }
    }

    /**
     * id must be a valid index into treasure, or the list access throws.
     */
    public void addTreasure(int id, int treasure)
    {
        this.treasure.set(id, this.treasure.get(id) + treasure);
    }

    /**
     * Uses treasure's own size, which matches players as long as the lists stay in step.
     */
    public void addTreasureAll(int treasure)
    {
        for (int s = 0; s < this.treasure.size(); s++)
        {
            this.treasure.set(s, this.treasure.get(s) + treasure);
        }
    }

    public void addExp(int id, int exp)
    {
        this.exp.set(id, this.exp.get(id) + exp);
    }

    public void addExpAll(int exp)
    {
        for (int s = 0; s < this.exp.size(); s++)
        {
            this.exp.set(s, this.exp.get(s) + exp);
        }
    }

    /**
     * Only the turn holder may play, and only while flying, before the end and with the cooldown
     * at zero.
     */
    public boolean playerCanUseCard(EntityPlayer player)
    {
        if (cardCD > 0 || !isStart || isOver || landing) return false;
        if (players.isEmpty() || gameplayer < 0 || gameplayer >= players.size()) return false;
        if (players.get(gameplayer).equals(getPlayerName(player))) return true;
        return false;
    }

    /**
     * Depends only on the game phase: started, not over and landed.
     */
    public boolean playerCanDropCard(EntityPlayer player)
    {
        if (!isStart || isOver || !landing) return false;
        return true;
    }

    /**
     * Per call: advances time, keeps shops stocked while landed, counts down the card cooldown,
     * turns a pending send into one block update, and forces an update every 10th call.
     */
    public void updata()
    {
        time++;
        // Runs before the flag check, so a refill here, which calls send, goes out in the same
        // call.
        if (landing) ensureLandingShopForAll();
        if (cardCD > 0) cardCD--;
        if (ClientData)
        {
            setsend();
            ClientData = false;
        }
        // With the counter at 20, for example, a sync is forced even when nothing flagged one.
        if (time % 10 == 0)
        {
            setsend();
        }
    }

    /**
     * Replaces each hand with a new empty array instead of nulling slots, so stale arrays cannot
     * linger.
     */
    public void clearAllplayerCard()
    {
        ensurePlayerCards();
        for (int s = 0; s < players.size(); s++)
        {
            playerCards.set(s, new SkyCard[MaxSkyCard]);
        }
        send();
    }

    /**
     * The parameter isStart shadows the field: true asks each equipment item's start hook and
     * false its landing hook. When the hook agrees, the item's card goes to the first empty slot.
     * Offline players are logged and skipped.
     */
    public void sendEquipmentCardForAll(boolean isStart)
    {
        for (int s = 0; s < players.size(); s++)
        {
            EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), players.get(s));
            if (player != null)
            {
                ManaMetalModRoot root = MMM.getEntityNBT(player);
                if (root != null)
                {
                    int size = 0;
                    size = root.battleCard.getData().boat.getAttributes()[1];

                    // Equipment slots start at inventory index 45. Their number comes from boat
                    // attribute [1], capped at five.
                    if (size > MaxShopCard) size = MaxShopCard;
                    for (int z = 0; z < size; z++)
                    {
                        ItemStack item = root.battleCard.func_70301_a(45 + z);
                        if (item != null && item.func_77973_b() instanceof IBattleshipEquipment)
                        {
                            if (isStart)
                            {
                                if (((IBattleshipEquipment) (item.func_77973_b())).onStartCard(item))
                                    addSkyCard(s, ((IBattleshipEquipment) (item.func_77973_b())).getCard(item));
                            }
                            else
                            {
                                if (((IBattleshipEquipment) (item.func_77973_b())).onLandingCard(item))
                                    addSkyCard(s, ((IBattleshipEquipment) (item.func_77973_b())).getCard(item));
                            }
                        }
                    }
                }
            }
            else
            {
                MMM.Logg("[ERROR] can't send skycard to player :" + players.get(s));
            }
        }
    }

    /**
     * card is a count per player; dealing silently stops for a player whose hand is full.
     */
    public void sendRandomCardForAll(int card)
    {
        ensurePlayerCards();
        for (int s = 0; s < players.size(); s++)
        {
            for (int z = 0; z < card; z++)
            {
                addSkyCard(s, SkyCard.getRandomrCard(this));
            }
        }
    }

    /**
     * Refills only players whose shop has a broken slot and flags a sync only when at least one
     * shop changed.
     */
    public void ensureLandingShopForAll()
    {
        ensureShopCards();
        boolean changed = false;
        for (int s = 0; s < players.size(); s++)
        {
            SkyCard[] cards = getShopCards(s);
            int[] prices = getShopPrices(s);
            boolean needRefresh = false;
            for (int i = 0; i < MaxShopCard; i++)
            {
                // A slot needs a refill when it was never filled (null with price 0) or holds a
                // card without a positive price. A sold slot is null with -1, which matches
                // neither test, so buying does not restock until the next island.
                if ((cards[i] == null && prices[i] == 0) || (cards[i] != null && prices[i] <= 0))
                {
                    needRefresh = true;
                    break;
                }
            }
            if (needRefresh)
            {
                refreshCardShop(s);
                changed = true;
            }
        }
        if (changed) send();
    }

    public void refreshCardShopForAll()
    {
        ensureShopCards();
        for (int s = 0; s < players.size(); s++)
        {
            refreshCardShop(s);
        }
        send();
    }

    /**
     * Overwrites all five slots, sold ones included, and does not flag a sync itself.
     */
    public void refreshCardShop(int playerId)
    {
        if (playerId < 0 || playerId >= players.size()) return;
        SkyCard[] cards = getShopCards(playerId);
        int[] prices = getShopPrices(playerId);
        for (int i = 0; i < MaxShopCard; i++)
        {
            cards[i] = SkyCard.getRandomShopCard(this);
            prices[i] = getShopPriceForCard(cards[i]);
        }
    }

    /**
     * The price is the card's needExp times a random 80% to 120%, at least 1. needExp 50 at a rate
     * of 110 costs 55.
     */
    public int getShopPriceForCard(SkyCard card)
    {
        if (card == null) return 0;
        int rate = 80 + random.nextInt(41);
        int price = card.needExp * rate / 100;
        if (price < 1) price = 1;
        return price;
    }

    /**
     * The player must be seated, the game running and the ship landed. The price is paid in
     * battle-card exp, checked first and subtracted only after the card reaches the hand, so a
     * full hand costs nothing.
     */
    public boolean buyShopCard(EntityPlayer player, int slot)
    {
        if (!isStart || isOver || !landing || !isPlayer(player)) return false;
        if (slot < 0 || slot >= MaxShopCard) return false;

        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root == null) return false;

        SkyCard card = getShopCard(player, slot);
        int price = getShopPrice(player, slot);
        if (card == null || price <= 0 || root.battleCard.getData().exp < price) return false;
        if (!hasEmptySkyCardSlot(player)) return false;

        if (addSkyCard(player, card))
        {
            root.battleCard.addXP(-price);
            int playerId = getPlayerID(player);
            getShopCards(playerId)[slot] = null;
            // Marking the slot null with -1 keeps ensureLandingShopForAll from restocking it.
            getShopPrices(playerId)[slot] = -1;
            setGameInfo(player.func_70005_c_() + text("shop.buy") + card.names());
            send();
            return true;
        }
        return false;
    }

    /**
     * Ignores empty messages and drops the oldest entries once more than 30 are held.
     */
    public void addChatMessage(String message)
    {
        if (message == null || message.length() <= 0) return;
        chatMessages.add(message);
        while (chatMessages.size() > MaxChatMessage)
        {
            chatMessages.remove(0);
        }
        send();
    }

    /**
     * Accepted only while a game is running. The text is trimmed, cut to 80 characters and
     * prefixed with the sender's name and ": ".
     */
    public void addPlayerChatMessage(EntityPlayer player, String message)
    {
        if (!isStart || isOver || message == null) return;
        message = message.trim();
        if (message.length() <= 0) return;
        if (message.length() > 80) message = message.substring(0, 80);
        addChatMessage(player.func_70005_c_() + ": " + message);
    }

    public String getChatMessage(int id)
    {
        if (id < 0 || id >= chatMessages.size()) return "";
        return chatMessages.get(id);
    }

    public String getGameInfo()
    {
        return gameInfo;
    }

    /**
     * Every status line is also appended to chat, so the chat history doubles as the game log and
     * each call flags a sync.
     */
    public void setGameInfo(String gameInfo)
    {
        this.gameInfo = gameInfo;
        addChatMessage(gameInfo);
    }

    // Marks the state for syncing on the next update tick
    public void send()
    {
        ClientData = true;
    }

    /**
     * Immediate path: asks the tile's world to update the block at the tile's coordinates, unlike
     * send, which waits for updata.
     */
    public void setsend()
    {
        tile.func_145831_w().func_147471_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
    }

    /**
     * Sends the start notice to every seated player who is online.
     */
    public void addMessagePlayer()
    {
        for (int s = 0; s < players.size(); s++)
        {
            EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), players.get(s));
            if (player != null)
            {
                MMM.addMessage(player, "SkyAdventure.start");
            }
        }
    }

    public void addMessagePlayer(String message)
    {
        for (int s = 0; s < players.size(); s++)
        {
            EntityPlayer player = MMM.getPlayer(tile.func_145831_w(), players.get(s));
            if (player != null)
            {
                MMM.addMessage(player, message);
            }
        }
    }

    public int getChallenge_count()
    {
        return challenge_count;
    }

    /**
     * Clamps to 1..40, so -1 becomes 1 and 45 becomes 40.
     */
    public void setChallenge_count(int challenge_count)
    {
        this.challenge_count = challenge_count;
        if (this.challenge_count > MaxChallenge) this.challenge_count = MaxChallenge;
        if (this.challenge_count < 1) this.challenge_count = 1;
    }
}
