/*
 * Holds a board's posts newest first, capped at MAX_MESSAGES, with a revision counter that rises
 * on each accepted post so clients can drop stale page data. getPage and getPageCount cut the
 * posts into PAGE_SIZE pages on demand. Author and text pass through normalize on both ways in,
 * addMessage and NBT load. The instance methods are synchronized, so the list and counter change
 * and are read under one lock.
 */
package project.studio.manametalmod.bulletinboard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityBulletinBoard extends TileEntity {

    public static final int PAGE_SIZE = 10;
    public static final int MAX_MESSAGES = 200;
    public static final int MAX_AUTHOR_LENGTH = 32;
    public static final int MAX_TEXT_LENGTH = 128;
    private static final int DATA_VERSION = 1;

    /**
     * Index 0 is the newest post.
     */
    private final List<Entry> entries = new ArrayList<Entry>();
    private int revision;

    /**
     * Returns false and leaves the board unchanged when author or text is empty after normalize.
     * Otherwise the post goes to the front, and posts are dropped from the end until at most 200
     * remain.
     */
    public synchronized boolean addMessage(String author, String text) {
        author = normalize(author, MAX_AUTHOR_LENGTH);
        text = normalize(text, MAX_TEXT_LENGTH);
        if (author.length() == 0 || text.length() == 0)
            return false;
        entries.add(0, new Entry(author, text));
        while (entries.size() > MAX_MESSAGES)
            entries.remove(entries.size() - 1);
        revision++;
        this.func_70296_d();
        return true;
    }

    /**
     * Returns a new list, so callers can keep it after the board changes. An out-of-range page is
     * clamped first: page 9 with 25 posts gives page 2, entries 20 to 24.
     */
    public synchronized List<Entry> getPage(int page) {
        int safePage = clampPage(page, getPageCount());
        int start = safePage * PAGE_SIZE;
        int end = Math.min(start + PAGE_SIZE, entries.size());
        if (start >= end)
            return Collections.emptyList();
        return new ArrayList<Entry>(entries.subList(start, end));
    }

    /**
     * Ceiling division with a floor of 1: 0 posts give 1 page, 10 give 1, 11 give 2 and 200 give
     * 20.
     */
    public synchronized int getPageCount() {
        return Math.max(1, (entries.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    public synchronized int getRevision() {
        return revision;
    }

    /**
     * Keeps page within 0..pageCount-1 and treats a count below 1 as 1. For example, clampPage(5,
     * 3) is 2 and clampPage(-1, 3) is 0.
     */
    public static int clampPage(int page, int pageCount) {
        return Math.max(0, Math.min(page, Math.max(1, pageCount) - 1));
    }

    // Drops control characters and the formatting sign, cuts to maxLength and trims
    public static String normalize(String value, int maxLength) {
        // The length cap counts only kept characters, and trim runs after the cut, so the result
        // can be shorter than maxLength. Null gives an empty string.
        if (value == null)
            return "";
        StringBuilder result = new StringBuilder(Math.min(value.length(), maxLength));
        for (int i = 0; i < value.length() && result.length() < maxLength; ++i) {
            char character = value.charAt(i);
            if (character < 32 || character == 127 || character == '\u00a7')
                continue;
            result.append(character);
        }
        return result.toString().trim();
    }

    @Override
    public synchronized void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        // Keys: V holds a version byte, R the revision and M the list of posts, each with A for
        // author and T for text.
        tag.func_74774_a("V", (byte) DATA_VERSION);
        tag.func_74768_a("R", revision);
        NBTTagList list = new NBTTagList();
        for (Entry entry : entries) {
            NBTTagCompound entryTag = new NBTTagCompound();
            entryTag.func_74778_a("A", entry.author);
            entryTag.func_74778_a("T", entry.text);
            list.func_74742_a(entryTag);
        }
        tag.func_74782_a("M", list);
    }

    @Override
    public synchronized void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        entries.clear();
        // A negative stored revision is read as 0.
        revision = Math.max(0, tag.func_74762_e("R"));
        NBTTagList list = tag.func_150295_c("M", 10);
        // At most 200 entries are read. Any whose author or text ends up empty are skipped, so
        // fewer may be loaded.
        int count = Math.min(list.func_74745_c(), MAX_MESSAGES);
        for (int i = 0; i < count; ++i) {
            NBTTagCompound entryTag = list.func_150305_b(i);
            String author = normalize(entryTag.func_74779_i("A"), MAX_AUTHOR_LENGTH);
            String text = normalize(entryTag.func_74779_i("T"), MAX_TEXT_LENGTH);
            if (author.length() > 0 && text.length() > 0)
                entries.add(new Entry(author, text));
        }
    }

    /**
     * Author and text pair shared by the tile, the messages and the screen; both fields are final.
     */
    public static final class Entry {

        public final String author;
        public final String text;

        public Entry(String author, String text) {
            this.author = author;
            this.text = text;
        }
    }
}
