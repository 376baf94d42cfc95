/*
 * Handles right-click use of a manor pass, whose damage value picks its rules and whose NBT holds
 * owner, target, manor ID, uses, an issued flag and permissions. An issued pass runs useManorPass,
 * unless its owner holds it while func_70093_af returns true. useManorPass validates the pass,
 * grants access through ManorPermission and moves the holder into the manor dimension, consuming
 * single-use passes afterwards. Otherwise a player with a manor entry in ManorCore.map gets a
 * MessageManorClient(2) packet, and all of this runs only while field_72995_K is false. The
 * tooltip and glint read the same NBT keys.
 */
package project.studio.manametalmod.manor;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Location;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.event.EventTickServer;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.network.MessageManorClient;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemManorPass extends ItemBaseSub {
    /**
     * NBT keys shared by the use path and the tooltip; a string under key drives the glint and the
     * detailed tooltip, while keyIssued is the boolean the use path checks.
     */
    public static final String key = "keyItemManorPass";
    public static final String keyOwner = "ManorOwner";
    public static final String keyTarget = "ManorTarget";
    public static final String keyManorID = "ManorID";
    public static final String keyUses = "ManorPassUses";
    public static final String keyIssued = "ManorPassIssued";
    public static final String keyPermissions = "ManorPermissions";

    public ItemManorPass(int count, String name) {
        super(count, name);
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            // Any holder other than the owner, or the owner while func_70093_af is false, tries to
            // use an issued pass; the owner with func_70093_af true falls through to the issuing
            // branch.
            if (isIssued(item) && (!isOwner(player, item) || !player.func_70093_af())) {
                useManorPass(item, (EntityPlayerMP) player);
                return item;
            }
            // Manors are keyed by player name, so without an entry the issuing packet is never
            // sent.
            if (!ManorCore.map.containsKey(player.func_70005_c_())) {
                MMM.addMessage(player, "MMM.info.NoManor");
                return item;
            }
            PacketHandlerMana.INSTANCE.sendTo(new MessageManorClient(2), (EntityPlayerMP) player);
        }
        return item;
    }

    /**
     * A stack without NBT is never owned, and the owner name is compared case-sensitively, unlike
     * the case-insensitive target check in useManorPass.
     */
    private boolean isOwner(EntityPlayer player, ItemStack item) {
        if (!item.func_77942_o()) {
            return false;
        }
        return item.func_77978_p().func_74779_i(keyOwner).equals(player.func_70005_c_());
    }

    /**
     * Only reached after isIssued, so the tag read here exists. The checks run in a fixed order
     * and each failure returns before any state changes: unknown owner manor, wrong holder of a
     * named pass, exhausted single-use pass, a blocked dimension (with no message), and an owner's
     * build task still placing blocks.
     */
    private void useManorPass(ItemStack item, EntityPlayerMP player) {
        NBTTagCompound tag = item.func_77978_p();
        String owner = tag.func_74779_i(keyOwner);
        String target = tag.func_74779_i(keyTarget);
        int damage = item.func_77960_j();

        if (owner.length() <= 0 || !ManorCore.map.containsKey(owner)) {
            MMM.addMessage(player, "MMM.info.Manor.OwnerNotExist");
            return;
        }

        if (isNamedPass(damage) && !target.equalsIgnoreCase(player.func_70005_c_())) {
            MMM.addMessage(player, "MMM.info.Manor.PassNotIssuedToYou");
            return;
        }

        if (isSingleUsePass(damage) && tag.func_74762_e(keyUses) <= 0) {
            MMM.addMessage(player, "MMM.info.Manor.PassAlreadyUsed");
            return;
        }

        if (MMM.getDimensionID(player.field_70170_p) == M3Config.WorldInstanceDungeonID
                || MMM.getDimensionID(player.field_70170_p) == M3Config.WorldPeaceAcademyID) {
            return;
        }

        // A build task for this owner whose waitPlayerEnter is still false is still placing island
        // blocks, so entry is refused with a spawning message.
        for (int s = 0; s < EventTickServer.manorTickMission.size(); s++) {
            if (EventTickServer.manorTickMission.get(s).playerName.equals(owner)
                    && !EventTickServer.manorTickMission.get(s).waitPlayerEnter) {
                MMM.addMessage(player, "MMM.info.Spawning");
                return;
            }
        }

        ManaMetalModRoot root = MMM.getEntityNBT(player);
        if (root == null) {
            return;
        }

        // The resolved manor ID is written back into the pass, which is what the tooltip later
        // shows.
        int manorID = ManorCore.map.get(owner);
        tag.func_74768_a(keyManorID, manorID);

        // The return location is recorded only when entering from outside; moving between manors
        // inside the manor dimension keeps the earlier one.
        if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID) {
            root.carrer.goManorPos = new Location(player);
        }

        root.carrer.send2();
        // Access uses the permissions stored on the pass, read through the same
        // ManorPermission.readFromNBT(tag, 0) call the tooltip displays.
        ManorPermission.setActiveAccess(player, owner, manorID,
                ManorPermission.readFromNBT(tag, 0), 2);

        ManorBuildTask.HomePos homepos = ManorBuildTask.getHomePos(manorID);
        net.minecraft.world.WorldServer manorWorld =
                player.field_71133_b.func_71218_a(M3Config.WorldManorID);
        Pos visitorSpawn = ManorVisitorSpawnManager.getSafeSpawn(manorWorld, owner, manorID);
        // A safe spawn is centred on its block with +0.5. Without one, the holder is placed at Y
        // 256 above the island middle (home corner +128) and given potionFallProtection with a
        // value of 60 for the drop.
        if (visitorSpawn != null) {
            MMM.teleport(player, visitorSpawn.X + 0.5D, visitorSpawn.Y, visitorSpawn.Z + 0.5D);
        } else {
            MMM.teleport(player, new Pos(homepos.blockX + 128, 256, homepos.blockZ + 128));
            PotionEffectM3.addPotion(player, PotionM3.potionFallProtection, 60, 0);
        }

        // Coordinates are set first, and the dimension change follows only when the holder is
        // still outside the manor dimension.
        if (MMM.getDimensionID(player.field_70170_p) != M3Config.WorldManorID) {
            player.field_71133_b.func_71203_ab().transferPlayerToDimension(
                    player, M3Config.WorldManorID,
                    new TeleporterM3(player.field_71133_b.func_71218_a(M3Config.WorldManorID)));
        }

        if (isSingleUsePass(damage)) {
            consumeSingleUsePass(item, player);
        }
    }

    /**
     * The stack shrinks by one, and an empty stack clears the inventory slot at field_70461_c. A
     * stack that remains shares one tag, so keyUses is reset to 1 to keep the next pass usable;
     * for example, 3 single-use passes become 2, still showing 1 use.
     */
    private void consumeSingleUsePass(ItemStack item, EntityPlayerMP player) {
        item.field_77994_a--;
        if (item.field_77994_a <= 0) {
            player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, null);
        } else if (item.func_77942_o()) {
            item.func_77978_p().func_74768_a(keyUses, 1);
        }
    }

    /**
     * Damage 0 is neither named nor single-use, 1 is named only, 2 is single-use only and 3 is
     * both; getDefaultPassName labels these Platinum, Gold, Silver and Bronze.
     */
    public static boolean isNamedPass(int damage) {
        return damage == 1 || damage == 3;
    }

    public static boolean isSingleUsePass(int damage) {
        return damage == 2 || damage == 3;
    }

    public static boolean isIssued(ItemStack item) {
        return item != null && item.func_77942_o() && item.func_77978_p().func_74767_n(keyIssued);
    }

    /**
     * Attaches an empty compound when the stack has none, so callers can write keys straight away.
     */
    public static NBTTagCompound getOrCreateTag(ItemStack item) {
        if (!item.func_77942_o()) {
            item.func_77982_d(new NBTTagCompound());
        }
        return item.func_77978_p();
    }

    public static String getDefaultPassName(int damage) {
        switch (damage) {
        case 0:
            return "Platinum Manor Pass";
        case 1:
            return "Gold Manor Pass";
        case 2:
            return "Silver Manor Pass";
        case 3:
            return "Bronze Manor Pass";
        default:
            return "Manor Pass";
        }
    }

    @Override
    public boolean hasEffect(ItemStack item, int pass) {
        // Glint depends only on key being present as NBT type id 8 (string), not on keyIssued.
        if (item.func_77942_o() && item.func_77978_p().func_150297_b(key, 8)) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean data) {
        // The first line is per-damage lore. Detail lines appear only when key holds a string, and
        // target and uses lines are added only for the pass types that check them.
        int damage = item.func_77960_j();
        list.add(MMM.getTranslateText("ItemManorPass.lore." + damage));
        if (item.func_77942_o() && item.func_77978_p().func_150297_b(key, 8)) {
            NBTTagCompound tag = item.func_77978_p();
            list.add(MMM.getTranslateText("ItemManorPass.lore.name") + tag.func_74779_i(key));
            list.add(MMM.getTranslateText("ItemManorPass.lore.owner") + tag.func_74779_i(keyOwner));
            if (isNamedPass(damage)) {
                list.add(MMM.getTranslateText("ItemManorPass.lore.target")
                        + tag.func_74779_i(keyTarget));
            }
            list.add(MMM.getTranslateText("ItemManorPass.lore.manor") + tag.func_74762_e(keyManorID));
            if (isSingleUsePass(damage)) {
                list.add(MMM.getTranslateText("ItemManorPass.lore.uses")
                        + tag.func_74762_e(keyUses));
            }
            list.add(MMM.getTranslateText("ItemManorPass.lore.permissions")
                    + ManorPermission.readFromNBT(tag, 0));
        } else {
            list.add(MMM.getTranslateText("ItemManorPass.lore.unissued"));
        }
    }
}
