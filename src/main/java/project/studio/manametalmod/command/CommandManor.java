/*
 * Handles the operator-only "m3manor" server command, which inspects and edits the manor registry
 * in ManorCore: the owner-name-to-ID map, the ID counter and the public manor list. The execute
 * method dispatches on the first argument through a chain of if blocks. Public-manor subcommands
 * return as soon as they finish, while several older ones keep testing the remaining conditions,
 * none of which match the same word. Both destructive clears take two calls: a call without a key
 * prints a random key, and a later call with that key does the clear. Changes to public manors
 * flag world 0's saved data as dirty.
 */
package project.studio.manametalmod.command;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.DimensionManager;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TeleporterM3;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.manor.ManorBuildTask;
import project.studio.manametalmod.manor.ManorCore;
import project.studio.manametalmod.manor.ManorPermission;
import project.studio.manametalmod.manor.ManorPermissionType;
import project.studio.manametalmod.manor.ManorVisitorSpawnManager;

public class CommandManor extends CommandBaseM3 {

    /**
     * Pending reset-all key shared by every sender; -1 means none is pending. It has no expiry and
     * stays valid until a matching key is entered.
     */
    public static int key = -1;
    /**
     * Confirmation window for publicclear in milliseconds, so 60000 is the 60 seconds shown to the
     * player.
     */
    private static final long PUBLIC_CLEAR_CONFIRM_TIME = 60000L;
    /**
     * Per-sender publicclear keys and expiry times, keyed by sender name; any confirmation attempt
     * removes both entries.
     */
    private static final Map<String, Integer> publicClearKeys = new HashMap<String, Integer>();
    private static final Map<String, Long> publicClearExpires = new HashMap<String, Long>();

    @Override
    public String func_71517_b() {
        return "m3manor";
    }

    @Override
    public M3CommandLevel getCommandLevel() {
        return M3CommandLevel.OP;
    }

    @Override
    public void func_71515_b(ICommandSender send, String[] command) {
        EntityPlayerMP sendPlayer = func_71521_c(send);
        // With no arguments only error() runs, so every later command[0] access is safe.
        if (command.length < 1) {
            error();
            return;
        }
        if ("publiccount".equals(command[0])) {
            MMM.addMessageBase(sendPlayer, "public manor count : " + ManorCore.publicManors.size());
            return;
        }
        // Subcommands that need an owner are skipped silently when the argument is missing. The
        // name is resolved through findManorOwner, so case differences are tolerated.
        if ("publicstatus".equals(command[0]) && command.length > 1) {
            String owner = findManorOwner(command[1]);
            if (owner == null) {
                MMM.addMessageBase(sendPlayer, "non existent manor owner : " + command[1]);
                return;
            }
            ManorCore.PublicManorEntry entry = ManorCore.getPublicManor(owner);
            // Reports true only when a public entry exists for the resolved owner.
            MMM.addMessageBase(sendPlayer, "manor owner : " + owner + " / public : " + (entry != null));
            return;
        }
        if ("publicpermissions".equals(command[0]) && command.length > 1) {
            String owner = findManorOwner(command[1]);
            // A missing owner short-circuits to null, so an unknown name and a non-public manor
            // give the same message.
            ManorCore.PublicManorEntry entry = owner != null ? ManorCore.getPublicManor(owner) : null;
            if (entry == null) {
                MMM.addMessageBase(sendPlayer, "public manor not found : " + command[1]);
                return;
            }
            MMM.addMessageBase(sendPlayer, "public permissions for " + owner + " : " + entry.permissions);
            // Prints one allow or deny line for each permission type by testing its bit in the
            // stored mask.
            for (ManorPermissionType type : ManorPermissionType.values()) {
                MMM.addMessageBase(sendPlayer, type.key + " : " + (ManorPermission.has(entry.permissions, type) ? "allow" : "deny"));
            }
            return;
        }
        if ("publicforce".equals(command[0]) && command.length > 1) {
            String owner = findManorOwner(command[1]);
            if (owner == null) {
                MMM.addMessageBase(sendPlayer, "non existent manor owner : " + command[1]);
                return;
            }
            // The owner came from the map's keys, so this lookup finds an ID.
            int manorID = ManorCore.map.get(owner).intValue();
            ManorCore.ManorPhotoData photo = ManorCore.getManorPhoto(owner);
            // A manor is published only with a stored photo whose image has exactly 64 * 100 =
            // 6400 entries; any other length is refused.
            if (photo == null || photo.image == null || photo.image.length != 64 * 100) {
                MMM.addMessageBase(sendPlayer, "cannot publish manor without a valid photo : " + owner);
                return;
            }
            // The manor must also have a visitor spawn found in the manor dimension's world for
            // this owner and ID.
            if (ManorVisitorSpawnManager.getSafeSpawn(sendPlayer.field_71133_b.func_71218_a(M3Config.WorldManorID), owner, manorID) == null) {
                MMM.addMessageBase(sendPlayer, "cannot publish manor without a valid visitor spawn : " + owner);
                return;
            }
            ManorCore.PublicManorEntry oldEntry = ManorCore.getPublicManor(owner);
            // Republishing keeps the existing mask, and a manor published for the first time
            // starts at 0. An explicit third argument replaces either value.
            int permissions = oldEntry != null ? oldEntry.permissions : 0;
            if (command.length > 2) {
                permissions = func_71532_a(send, command[2], 0, ManorPermission.ALL);
            }
            // Falls back to a generated name when the photo has no name, e.g. owner "abc" becomes
            // "abc's Manor".
            String manorName = photo.name != null && photo.name.length() > 0 ? photo.name : owner + "'s Manor";
            ManorCore.publishManor(owner, manorName, manorID, photo.image, permissions);
            markManorDataDirty(sendPlayer);
            // The message shows the mask as returned by ManorPermission.normalizeMask.
            MMM.addMessageBase(sendPlayer, "force published manor : " + owner + " / permissions : " + ManorPermission.normalizeMask(permissions));
            return;
        }
        if ("publicremove".equals(command[0]) && command.length > 1) {
            String owner = findManorOwner(command[1]);
            // Only manors that currently have a public entry can be removed.
            if (owner == null || ManorCore.getPublicManor(owner) == null) {
                MMM.addMessageBase(sendPlayer, "public manor not found : " + command[1]);
                return;
            }
            ManorCore.removePublicManor(owner);
            markManorDataDirty(sendPlayer);
            MMM.addMessageBase(sendPlayer, "removed public manor : " + owner);
            return;
        }
        if ("publicclear".equals(command[0])) {
            processPublicClear(sendPlayer, send, command);
            return;
        }
        // Prints both the number of mapped owners and the current ManorCore.ID counter, which are
        // separate values.
        if ("totalcount".equals(command[0])) {
            MMM.addMessageBase(sendPlayer, "total manor count : " + ManorCore.map.size());
            MMM.addMessageBase(sendPlayer, "manor ID : " + ManorCore.ID);
        }
        if ("teleport".equals(command[0]) && command.length > 1) {
            // Finds the ID by scanning map values. The player is moved to the plot centre (home
            // corner plus 128 on X and Z) at height 256 before any dimension change.
            int ID = func_71526_a(send, command[1]);
            for (Map.Entry<String, Integer> entry : ManorCore.map.entrySet()) {
                if (ID == entry.getValue().intValue()) {
                    ManorBuildTask.HomePos pos = ManorBuildTask.getHomePos(ID);
                    MMM.addMessageBase(sendPlayer, "teleport to ID : " + ID);
                    MMM.teleport(sendPlayer, new Pos(pos.blockX + 128, 256, pos.blockZ + 128));
                    // Players outside the manor dimension are then transferred there with a
                    // TeleporterM3.
                    if (MMM.getDimensionID(sendPlayer.field_70170_p) != M3Config.WorldManorID)
                        sendPlayer.field_71133_b.func_71203_ab().transferPlayerToDimension(sendPlayer, M3Config.WorldManorID,
                                new TeleporterM3(sendPlayer.field_71133_b.func_71218_a(M3Config.WorldManorID)));
                    return;
                }
            }
            // Reached only when no owner maps to the ID, because a match returns early.
            MMM.addMessageBase(sendPlayer, "non existent ID : " + ID);
        }
        if ("infoid".equals(command[0]) && command.length > 1) {
            int ID = func_71526_a(send, command[1]);
            // Same value scan as teleport, but it reports the plot corner and the first owner
            // found for the ID.
            for (Map.Entry<String, Integer> entry : ManorCore.map.entrySet()) {
                if (ID == entry.getValue().intValue()) {
                    ManorBuildTask.HomePos pos = ManorBuildTask.getHomePos(ID);
                    MMM.addMessageBase(sendPlayer, "Manor ID " + ID + " Pos X : " + pos.blockX + " / Z : " + pos.blockZ);
                    MMM.addMessageBase(sendPlayer, "Owner : " + entry.getKey());
                    return;
                }
            }
            MMM.addMessageBase(sendPlayer, "Non existent ID : " + ID);
        }
        if ("infoname".equals(command[0]) && command.length > 1) {
            String name = command[1];
            // Matches the name exactly and with case, unlike findManorOwner.
            for (Map.Entry<String, Integer> entry : ManorCore.map.entrySet()) {
                if (entry.getKey().equals(name)) {
                    ManorBuildTask.HomePos pos = ManorBuildTask.getHomePos(entry.getValue().intValue());
                    MMM.addMessageBase(sendPlayer, "Manor ID " + entry.getValue() + " Pos X : " + pos.blockX + " / Z : " + pos.blockZ);
                    MMM.addMessageBase(sendPlayer, "Owner : " + entry.getKey());
                    return;
                }
            }
            MMM.addMessageBase(sendPlayer, "non existent name : " + name);
        }
        if ("correctlocation".equals(command[0]) && command.length > 1) {
            String name = command[1];
            if (ManorCore.map.containsKey(name)) {
                // The named player must be online. Their stored manor positions are reset to the
                // plot centre at height 0.
                EntityPlayerMP player = func_82359_c(send, command[1]);
                if (player != null) {
                    ManaMetalModRoot root = MMM.getEntityNBT(player);
                    if (root != null) {
                        int ID = ManorCore.map.get(player.func_70005_c_()).intValue();
                        ManorBuildTask.HomePos homepos = ManorBuildTask.getHomePos(ID);
                        // For example, a home corner of X 1000, Z 2000 gives X 1128, Y 0, Z 2128.
                        root.carrer.manorPos = (new Pos(homepos.blockX + 128, 0, homepos.blockZ + 128));
                        root.mana.manorCenterPos = (new Pos(homepos.blockX + 128, 0, homepos.blockZ + 128));
                        MMM.addMessageBase(sendPlayer, "Correct Location : " + name);
                    }
                } else
                    MMM.addMessageBase(sendPlayer, "Player offline : " + name);
                return;
            } else
                MMM.addMessageBase(sendPlayer, "non existent name : " + name);
        }
        if ("location".equals(command[0]) && command.length > 1) {
            int ID = func_71526_a(send, command[1]);
            // Location checks only that some owner holds the ID, then prints the plot corner.
            if (ManorCore.map.containsValue(Integer.valueOf(ID))) {
                ManorBuildTask.HomePos pos = ManorBuildTask.getHomePos(ID);
                MMM.addMessageBase(sendPlayer, "Manor ID " + ID + " Pos X : " + pos.blockX + " / Z : " + pos.blockZ);
            } else
                MMM.addMessageBase(sendPlayer, "non existent ID : " + ID);
        }
        if ("giveto".equals(command[0]) && command.length > 2) {
            int ID = func_71526_a(send, command[1]);
            if (ManorCore.map.containsValue(Integer.valueOf(ID))) {
                String name = command[2];
                // Put replaces any manor the new name held, while the previous owner keeps its
                // entry, so two names can then map to the same ID.
                ManorCore.map.put(name, Integer.valueOf(ID));
                MMM.addMessageBase(sendPlayer, "Give Manor ID " + ID + " to player : " + name);
            } else
                MMM.addMessageBase(sendPlayer, "Non existent ID : " + ID);
        }
        if ("savetofile".equals(command[0])) {
            // Uses a fixed path under the current save root, so each save overwrites the same file
            // that readfromfile later reads.
            File file = new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/Manor/ManorData.txt");
            ManorCore.saveToFile(file);
            MMM.addMessageBase(sendPlayer, "Save success");
        }
        if ("readfromfile".equals(command[0])) {
            File file = new File(DimensionManager.getCurrentSaveRootDirectory(), "ManaMetalMod/Manor/ManorData.txt");
            ManorCore.loadFromFileLegacy(file, sendPlayer);
        }
        if ("resetid".equals(command[0]) && command.length > 1) {
            int ID = func_71526_a(send, command[1]);
            String removeKey = null;
            // Only the first owner found with the ID is removed; other names given the same ID
            // through giveto keep it.
            for (Map.Entry<String, Integer> entry : ManorCore.map.entrySet()) {
                if (entry.getValue().intValue() == ID) {
                    removeKey = entry.getKey();
                    break;
                }
            }
            if (removeKey != null) {
                ManorCore.map.remove(removeKey);
                MMM.addMessageBase(sendPlayer, "Remove ID : " + ID);
            } else
                MMM.addMessageBase(sendPlayer, "Non existent ID : " + ID);
        }
        if ("resetplayer".equals(command[0]) && command.length > 1) {
            String name = command[1];
            if (ManorCore.map.containsKey(name)) {
                // Only the name-to-ID entry is removed, and the ID counter is left unchanged.
                ManorCore.map.remove(name);
                MMM.addMessageBase(sendPlayer, "Remove name : " + name);
            } else
                MMM.addMessageBase(sendPlayer, "Non existent name : " + name);
        }
        if ("resetall".equals(command[0]) && command.length <= 1) {
            // Keys range from 1000000 to 1999999. A new request overwrites any key that is still
            // pending.
            key = sendPlayer.field_70170_p.field_73012_v.nextInt(1000000) + 1000000;
            MMM.addMessageBase(sendPlayer, "Warning, this will remove all manors");
            MMM.addMessageBase(sendPlayer, "Manor reset key : " + key);
        }
        if ("resetall".equals(command[0]) && command.length > 1) {
            int ID = func_71526_a(send, command[1]);
            // The key != -1 test stops "-1" from passing when no key is pending. A wrong key
            // leaves the pending key valid. On success only the map and the ID counter are reset;
            // the public list is left as it is.
            if (ID == key && key != -1) {
                key = -1;
                ManorCore.ID = 0;
                ManorCore.map.clear();
                MMM.Logg("Reset All Manor by command sender : " + sendPlayer.func_70005_c_());
                MMM.addMessageBase(sendPlayer, "Remove all manors");
            } else
                MMM.addMessageBase(sendPlayer, "Key error");
        }
    }

    /**
     * The first call, without a key, stores a per-sender key and expiry time. A second call with
     * the key checks it and clears the public list.
     */
    private void processPublicClear(EntityPlayerMP sendPlayer, ICommandSender send, String[] command) {
        String senderName = sendPlayer.func_70005_c_();
        if (command.length <= 1) {
            // Keys use the same 1000000 to 1999999 range as resetall but are stored per sender.
            int confirmKey = sendPlayer.field_70170_p.field_73012_v.nextInt(1000000) + 1000000;
            publicClearKeys.put(senderName, Integer.valueOf(confirmKey));
            publicClearExpires.put(senderName, Long.valueOf(System.currentTimeMillis() + PUBLIC_CLEAR_CONFIRM_TIME));
            MMM.addMessageBase(sendPlayer, "Warning, this will remove all public manors");
            MMM.addMessageBase(sendPlayer, "Public manor clear key : " + confirmKey + " (valid for 60 seconds)");
            return;
        }
        int providedKey = func_71526_a(send, command[1]);
        // Both entries are removed before the comparison, so each key gets one attempt; a wrong or
        // late key forces a new request.
        Integer expectedKey = publicClearKeys.remove(senderName);
        Long expires = publicClearExpires.remove(senderName);
        // For example, with a key issued at time t, a reply at t + 60001 ms is rejected even if
        // the key matches.
        if (expectedKey == null || expires == null || System.currentTimeMillis() > expires.longValue()
                || providedKey != expectedKey.intValue()) {
            MMM.addMessageBase(sendPlayer, "Key error or confirmation expired");
            return;
        }
        // The size is read before clearing so the reply can report how many entries were removed.
        int removed = ManorCore.publicManors.size();
        ManorCore.publicManors.clear();
        markManorDataDirty(sendPlayer);
        MMM.Logg("Clear all public manors by command sender : " + senderName);
        MMM.addMessageBase(sendPlayer, "Removed all public manors : " + removed);
    }

    /**
     * An exact match is preferred. Otherwise the first case-insensitive match in the map's
     * iteration order wins, so owners that differ only in case resolve unpredictably. Null input
     * or no match returns null.
     */
    private String findManorOwner(String input) {
        if (input == null) return null;
        if (ManorCore.map.containsKey(input)) return input;
        for (String owner : ManorCore.map.keySet()) {
            if (owner != null && owner.equalsIgnoreCase(input)) return owner;
        }
        return null;
    }

    /**
     * Flags world 0's saved data as changed. Nothing happens when the player is null or that world
     * is absent.
     */
    private void markManorDataDirty(EntityPlayerMP player) {
        if (player != null && player.field_71133_b.func_71218_a(0) != null)
            MMM.getWorldData(player.field_71133_b.func_71218_a(0)).func_76185_a();
    }

    @Override
    public List func_71516_a(ICommandSender sender, String[] text) {
        // The first word completes from every subcommand name handled in func_71515_b.
        if (text.length == 1)
            return Arrays.asList(new String[]{"totalcount", "teleport", "infoid", "infoname",
                    "correctlocation", "location", "giveto", "savetofile", "readfromfile", "resetid",
                    "resetplayer", "resetall", "publiccount", "publicstatus", "publicpermissions",
                    "publicforce", "publicremove", "publicclear"});
        // Owner-taking public subcommands complete from registered owner names, case-sensitively,
        // as stored.
        if (text.length == 2 && ("publicstatus".equals(text[0]) || "publicpermissions".equals(text[0])
                || "publicforce".equals(text[0]) || "publicremove".equals(text[0])))
            return func_71530_a(text, ManorCore.map.keySet().toArray(new String[ManorCore.map.size()]));
        // For publicforce the third word suggests 0 (no permissions) or ManorPermission.ALL.
        if (text.length == 3 && "publicforce".equals(text[0]))
            return func_71530_a(text, new String[]{"0", String.valueOf(ManorPermission.ALL)});
        // Every other position completes from the list the server returns.
        return func_71530_a(text, MinecraftServer.func_71276_C().func_71213_z());
    }
}
