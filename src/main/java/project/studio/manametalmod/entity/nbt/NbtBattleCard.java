/*
 * Keeps a player's card progression (level, XP, points), a 50-slot inventory that holds battle
 * cards, a queue of up to eight sky cards and the player's battleship data. Most mutators change a
 * field and then call send2, which pushes the state only when the entity is a server-side player.
 * SaveNBT and LoadNBT persist level, XP, points, the item slots and the ship data. The sky card
 * queue is not written and is emptied on every load. testCard reads two fixed slot ranges, 30 to
 * 39 and 40 to 44, to judge whether a deck fits a level's size limit.
 */
package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentTranslation;

import project.studio.manametalmod.card.BattleCard;
import project.studio.manametalmod.card.IManaBattleCards;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.skyadventure.Battleship;
import project.studio.manametalmod.skyadventure.BattleshipData;
import project.studio.manametalmod.skyadventure.SkyCard;

import tw.pearki.mcmod.muya.common.SendType;

public class NbtBattleCard extends EntityNBTBaseM3 implements IInventory {
    public final ManaMetalModRoot obj;
    // 天空卡牌
    public static final int maxSkyCard = 8;
    public ItemStack inventory[];
    // 船
    private BattleshipData data;
    // 卡牌数据
    public SkyCard[] skycard = new SkyCard[maxSkyCard];
    public int cardLV = 1;
    public int cardXP = 0;
    public int cardPoint = 0;
    public static final int cardMaxLV = 20;
    /**
     * XP needed to leave a level is 125 per level: level 1 needs 125, level 4 needs 500 and level
     * 19 needs 2375.
     */
    public static int getLVNeedXP(int LV) {
        return (int) (100 * LV * 1.25D);
    }
    public void send2() {
        if (entity instanceof EntityPlayerMP) {
            SendTo((EntityPlayerMP) entity);
        }
    }
    public void addCardPoint(int point) {
        this.cardPoint += point;
        send2();
    }
    public void addCardXP(int XP) {
        // 增加卡牌经验
        setCardXP(getCardXP() + XP);
        // Spends XP level by level. Starting at level 1 with 0 XP, adding 400 gives 400-125=275 at
        // level 2, then 275-250=25 at level 3; 25 is below 375, so the loop stops. At level 20 no
        // XP is spent and the rest is kept. The loop is bounded at 9999 passes.
        if (cardLV < cardMaxLV) {
            // 等级提升
            for (int s = 0; s < 9999; s++) {
                if (getCardXP() >= getLVNeedXP(cardLV)) {
                    if (cardLV < cardMaxLV) {
                        setCardXP(getCardXP() - getLVNeedXP(cardLV));
                        cardLV++;
                        // The cast requires the attached entity to be a player.
                        EntityPlayer player = (EntityPlayer) entity;
                        player.func_145747_a(
                            new ChatComponentTranslation("MMM.info.onPlayerLVUPCard"));
                    }
                } else {
                    break;
                }
            }
        }
        send2();
    }
    public NbtBattleCard(ManaMetalModRoot obj) {
        super();
        this.obj = obj;
        inventory = new ItemStack[func_70302_i_()];
        // The cast lets a null entity through; any non-player entity would throw here.
        this.data = new BattleshipData((EntityPlayer) entity);
    }

    @Override
    public Class<? extends EntityLivingBase> AddChildCondition() {
        return EntityPlayer.class;
    }
    /**
     * 尝试加入一个到队列
     */
    public boolean addSkyCard(SkyCard card) {
        // Fills the first empty slot, and the same card may be added more than once. false means
        // all eight slots are taken.
        for (int s = 0; s < maxSkyCard; s++) {
            if (skycard[s] == null) {
                skycard[s] = card;
                send2();
                return true;
            }
        }
        return false;
    }

    public void removeSkyCard(int s) {
        // The index must be 0 to 7.
        skycard[s] = null;
        send2();
    }

    public void removeSkyCardAll() {
        skycard = new SkyCard[maxSkyCard];
        send2();
    }

    public boolean testCard(int cardLV) {
        ItemStack[] card1 = getCard();
        int maxSize = BattleCard.getCardMaxSizeLV(cardLV);
        int size = 0;
        // Each of the five slots must hold an IManaBattleCards item, so an empty slot fails the
        // test just as an invalid card does.
        for (int z = 0; z < card1.length; z++) {
            if (card1[z] == null || !(card1[z].func_77973_b() instanceof IManaBattleCards))
                return false;
            IManaBattleCards cards = (IManaBattleCards) card1[z].func_77973_b();
            size += cards.getSize(card1[z]);
        }
        ItemStack[] card2 = getCardStack();
        for (int z = 0; z < card2.length; z++) {
            if (card2[z] == null || !(card2[z].func_77973_b() instanceof IManaBattleCards))
                return false;
            IManaBattleCards cards = (IManaBattleCards) card2[z].func_77973_b();
            size += cards.getSize(card2[z]);
        }
        // The summed sizes of all fifteen cards must not exceed the limit for the level passed in.
        // That parameter shadows the cardLV field.
        if (size > maxSize)
            return false;
        return true;
    }

    public ItemStack[] getCard() {
        // Slots 40 to 44 hold the five main cards; entries for empty slots stay null.
        ItemStack item[] = new ItemStack[5];
        for (int s = 0; s < 5; s++) {
            if (func_70301_a(40 + s) != null)
                item[s] = func_70301_a(40 + s).func_77946_l();
        }
        return item;
    }

    public ItemStack[] getCardStack() {
        // Slots 30 to 39 hold the ten stack cards.
        ItemStack item[] = new ItemStack[10];
        for (int s = 0; s < 10; s++) {
            if (func_70301_a(30 + s) != null)
                item[s] = func_70301_a(30 + s).func_77946_l();
        }
        return item;
    }

    @Override
    public void LoadNBT(NBTTagCompound nbt) {
        cardLV = nbt.func_74762_e("cardLV");
        setCardXP(nbt.func_74762_e("cardXP"));
        cardPoint = nbt.func_74762_e("cardPoint");
        NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
        // The array is rebuilt so that slots absent from the saved list end up empty rather than
        // keeping old stacks.
        inventory = new ItemStack[func_70302_i_()];
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
            NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
            byte b0 = nbttagcompound1.func_74771_c("Slot");
            // Saved slot bytes outside 0 to 49 are dropped.
            if (b0 >= 0 && b0 < inventory.length) {
                inventory[b0] = ItemStack.func_77949_a(nbttagcompound1);
            }
        }
        getData().loadNBTData(nbt);
        // Sky cards are not saved, so the queue always starts empty after a load.
        skycard = new SkyCard[maxSkyCard];
    }

    @Override
    public void SaveNBT(SendType type, NBTTagCompound nbt) {
        nbt.func_74768_a("cardLV", cardLV);
        nbt.func_74768_a("cardXP", getCardXP());
        nbt.func_74768_a("cardPoint", cardPoint);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] != null) {
                NBTTagCompound nbttagcompound1 = new NBTTagCompound();
                // Slot indices up to 49 fit in the byte tag.
                nbttagcompound1.func_74774_a("Slot", (byte) i);
                inventory[i].func_77955_b(nbttagcompound1);
                nbttaglist.func_74742_a(nbttagcompound1);
            }
        }
        nbt.func_74782_a("Items", nbttaglist);
        getData().saveNBTData(nbt);
    }

    @Override
    public void Update() {

    }

    @Override
    public int func_70302_i_() {
        return 50;
    }

    public void clearAllItems() {
        for (int d = 0; d < this.func_70302_i_(); d++) {
            this.inventory[d] = null;
        }
    }

    @Override
    public ItemStack func_70301_a(int id) {
        return this.inventory[id];
    }

    @Override
    public ItemStack func_70298_a(int id, int v) {

        if (this.inventory[id] != null) {
            ItemStack itemstack;
            // Asking for at least the slot's whole count hands back the stack itself and empties
            // the slot. Otherwise func_77979_a takes v from it, and the slot is cleared if its
            // count reaches 0.
            if (this.inventory[id].field_77994_a <= v) {
                itemstack = this.inventory[id];
                this.inventory[id] = null;
                return itemstack;
            } else {
                itemstack = this.inventory[id].func_77979_a(v);
                if (this.inventory[id].field_77994_a == 0) {
                    this.inventory[id] = null;
                }
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Override
    public ItemStack func_70304_b(int id) {

        if (this.inventory[id] != null) {
            ItemStack itemstack = this.inventory[id];
            this.inventory[id] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int id, ItemStack item) {
        this.inventory[id] = item;
        // Stacks above 64 are cut to 64 in place, which changes the caller's own stack object.
        if (item != null && item.field_77994_a > this.func_70297_j_()) {
            item.field_77994_a = this.func_70297_j_();
        }
    }

    @Override
    public java.lang.String func_145825_b() {
        return "container.Card";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public void func_70296_d() {

    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    @Override
    public boolean func_94041_b(int i, ItemStack itemstack) {
        return true;
    }

    public BattleshipData getData() {
        return data;
    }
    /**
     * 增加船的经验
     */
    public void addXP(int exp) {
        getData().exp += exp;
        send2();
    }
    /**
     * 维修船
     */
    public void repairShip() {
        getData().heal = getData().healMax;
        send2();
    }
    /**
     * 购买船
     */
    public void buyShip(Battleship ship) {
        getData().boat = ship;
        // Attribute 0 of the ship sets both current and maximum health. The level resets to 1,
        // while exp is left as it was.
        getData().heal = ship.getAttributes()[0];
        getData().healMax = ship.getAttributes()[0];
        getData().boatLV = 1;
        send2();
    }
    /**
     * 船升级
     */
    public void updateShip() {
        BattleshipData data = getData();
        // Needs a ship already set, since getUPHP is read from it. Level 10 is the cap; at the cap
        // nothing changes and nothing is sent.
        if (data.boatLV < 10) {
            data.boatLV++;
            data.heal += data.boat.getUPHP();
            data.healMax += data.boat.getUPHP();
            send2();
        }
    }

    public void setData(BattleshipData data) {
        this.data = data;
        send2();
    }

    @Override
    protected void Init() {

    }

    public int getCardXP() {
        return cardXP;
    }

    public void setCardXP(int cardXP) {
        this.cardXP = cardXP;
    }

    @Override
    public void synchronous() {
        send2();
    }
}
