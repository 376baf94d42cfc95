/*
 * Scans the entity registry map once and sorts its concrete living-entity classes into a boss list
 * and a monster list, each ordered by level and then by record key. The list order defines the
 * index layout of the int arrays that callers pass in. The write methods turn those arrays into an
 * NBT compound keyed by record key, and the read methods fill them back from one. Because the
 * stored data is keyed by name and not by position, rebuilding or reordering the lists does not
 * move saved counts to other entities. The static count helpers read or change a single value
 * inside such a root compound. Each compound holds separate boss, dungeon and monster categories
 * plus a version number.
 */
package project.studio.manametalmod.challenge_record;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

public class ChallengeRecordRegistry {

    /**
     * String prefixes used only by the get…RecordKey helpers. The NBT paths below use the short
     * category names instead.
     */
    public static final String KEY_BOSS = "boss:";
    public static final String KEY_DUNGEON = "dungeon:";
    public static final String KEY_MONSTER = "monster:";

    /**
     * Names of the child tags inside a root compound. The dungeon category is keyed by enum name
     * rather than by entry key.
     */
    public static final String NBT_VERSION = "v";
    public static final String NBT_BOSS = "B";
    public static final String NBT_DUNGEON = "D";
    public static final String NBT_MONSTER = "M";

    public static final int DATA_VERSION = 1;
    /**
     * Index s in these lists matches index s in the arrays that the read and write methods take,
     * so both sides must see the same build.
     */
    public final List<ChallengeRecordEntry<? extends EntityLivingBase>> bossEntries = new ArrayList<ChallengeRecordEntry<? extends EntityLivingBase>>();
    public final List<ChallengeRecordEntry<? extends EntityLivingBase>> monsterEntries = new ArrayList<ChallengeRecordEntry<? extends EntityLivingBase>>();

    public ChallengeRecordRegistry(World world) {
        build(world);
    }

    public void build(World world) {
        // Cleared so that calling build again does not duplicate entries.
        this.bossEntries.clear();
        this.monsterEntries.clear();
        Iterator<?> it = EntityList.field_75626_c.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            Object keyObject = entry.getKey();
            if (!(keyObject instanceof Class)) {
                continue;
            }
            Class<?> entityClass = (Class<?>) keyObject;
            if (!EntityLivingBase.class.isAssignableFrom(entityClass)) {
                continue;
            }
            // Skips classes that cannot be instantiated, because every entry needs a live
            // instance.
            if (!isConcreteEntityClass(entityClass)) {
                continue;
            }
            // The order of these checks matters. A class that is both a boss display and a dungeon
            // boss goes only to the boss list, as a single plain entry.
            if (IBossDisplayData.class.isAssignableFrom(entityClass)) {
                addEntityClassToList(
                    this.bossEntries,
                    world,
                    entityClass,
                    -1);
                continue;
            }
            // Dungeon bosses get one monster entry per variant
            if (IDungeonBoss.class.isAssignableFrom(entityClass)) {
                // The temporary instance exists only to ask for the variant count. A failed
                // creation still yields one variant.
                EntityLivingBase temp = createEntityByClass(world, entityClass);
                int count = getVariantsCount(temp);
                for (int s = 0; s < count; s++) {
                    addEntityClassToList(this.monsterEntries, world, entityClass, s);
                }
                continue;
            }
            // Living entities that match none of these checks, such as passive ones, are not
            // recorded.
            if (EntityMob.class.isAssignableFrom(entityClass) || IMob.class.isAssignableFrom(entityClass)) {
                addEntityClassToList(
                    this.monsterEntries,
                    world,
                    entityClass,
                    -1);
            }
        }
        sortEntries(this.bossEntries);
        sortEntries(this.monsterEntries);
    }

    public void addEntityClassToList(List<ChallengeRecordEntry<? extends EntityLivingBase>> list, World world,
        Class<?> entityClass, int type) {
        // Duplicates are judged by class and type together, so each variant of one class can still
        // be added.
        if (entityClass == null || hasEntityClass(list, entityClass, type)) {
            return;
        }
        // A raw constructor call, because the class is only known as a wildcard type here.
        ChallengeRecordEntry<? extends EntityLivingBase> entry = new ChallengeRecordEntry(entityClass, type, world);
        if (entry.isValid()) {
            list.add(entry);
        }
    }

    public static boolean hasEntityClass(List<ChallengeRecordEntry<? extends EntityLivingBase>> list, Class<?> entityClass,
        int type) {
        for (int s = 0; s < list.size(); s++) {
            ChallengeRecordEntry<? extends EntityLivingBase> entry = list.get(s);
            if (entry == null) {
                continue;
            }
            if (entry.entityClass == entityClass && entry.type == type) {
                return true;
            }
        }
        return false;
    }

    public static void sortEntries(List<ChallengeRecordEntry<? extends EntityLivingBase>> list) {
        Collections.sort(list, new Comparator<ChallengeRecordEntry<? extends EntityLivingBase>>() {

            @Override
            public int compare(ChallengeRecordEntry<? extends EntityLivingBase> o1,
                ChallengeRecordEntry<? extends EntityLivingBase> o2) {
                // Places null entries before all non-null ones.
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                if (o1.level != o2.level) {
                    // Example: levels 5 and 99999 give a negative result, so the level-5 entry
                    // comes first.
                    return o1.level - o2.level;
                }
                // Ties compare keys by character, so "Boss#10" sorts before "Boss#2".
                return o1.getRecordKey()
                    .compareTo(
                        o2.getRecordKey());
            }
        });
    }

    /**
     * Accepts only classes that are not abstract, are not interfaces, and have a public World
     * constructor. These are the same conditions the entry needs to create its instance.
     */
    public static boolean isConcreteEntityClass(Class<?> entityClass) {
        int modifiers = entityClass.getModifiers();
        if (Modifier.isAbstract(modifiers) || Modifier.isInterface(modifiers)) {
            return false;
        }
        try {
            entityClass.getConstructor(new Class[] { World.class });
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static EntityLivingBase createEntityByClass(World world, Class<?> classs) {
        try {
            Constructor<EntityLivingBase> constructor = ((Class<EntityLivingBase>) classs)
                .getConstructor(new Class[] { World.class });
            EntityLivingBase entity = constructor.newInstance(new Object[] { world });
            // Places the instance at the origin with zero rotation.
            entity.func_70012_b(0D, 0D, 0D, 0F, 0F);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Looks up an optional "variantsCount" method by reflection; defaults to 1
    public static int getVariantsCount(EntityLivingBase entity) {
        if (entity == null) {
            return 1;
        }
        try {
            // The method must be public and take no arguments. Example: a return of 3 produces
            // types 0, 1 and 2, while a return of 0, a non-Integer result or any exception
            // produces 1.
            Object value = entity.getClass()
                .getMethod("variantsCount")
                .invoke(entity);
            if (!(value instanceof Integer)) {
                return 1;
            }
            int count = ((Integer) value).intValue();
            return count > 0 ? count : 1;
        } catch (Exception e) {
            return 1;
        }
    }

    public static String getDungeonRecordKey(InstanceDungeonType dungeon) {
        // Example: a dungeon constant named X gives "dungeon:X".
        return KEY_DUNGEON + dungeon.name();
    }

    public static String getBossRecordKey(ChallengeRecordEntry<? extends EntityLivingBase> entry) {
        return KEY_BOSS + entry.getRecordKey();
    }

    public static String getMonsterRecordKey(ChallengeRecordEntry<? extends EntityLivingBase> entry) {
        return KEY_MONSTER + entry.getRecordKey();
    }

    /**
     * The version is always written. Each category is written only when it holds a positive value.
     */
    public NBTTagCompound writeToNBT(int[] bossArray, int[] dungeonArray, int[] monsterArray) {
        NBTTagCompound root = new NBTTagCompound();
        root.func_74768_a(NBT_VERSION, DATA_VERSION);
        writeEntryArray(root, NBT_BOSS, bossEntries, bossArray);
        writeDungeonArray(root, dungeonArray);
        writeEntryArray(root, NBT_MONSTER, monsterEntries, monsterArray);
        return root;
    }

    /**
     * Fills the caller's arrays in place, with the same index layout as writeToNBT.
     */
    public void readFromNBT(NBTTagCompound root, int[] bossArray, int[] dungeonArray, int[] monsterArray) {
        readEntryArray(root, NBT_BOSS, bossEntries, bossArray);
        readDungeonArray(root, dungeonArray);
        readEntryArray(root, NBT_MONSTER, monsterEntries, monsterArray);
    }

    public int[] readBossArray(NBTTagCompound root) {
        // Sized to the current list, so each entry gets exactly one slot.
        int[] array = new int[bossEntries.size()];
        readEntryArray(root, NBT_BOSS, bossEntries, array);
        return array;
    }

    public int[] readDungeonArray(NBTTagCompound root) {
        int[] array = new int[InstanceDungeonType.dungeons.length];
        readDungeonArray(root, array);
        return array;
    }

    public int[] readMonsterArray(NBTTagCompound root) {
        int[] array = new int[monsterEntries.size()];
        readEntryArray(root, NBT_MONSTER, monsterEntries, array);
        return array;
    }

    /**
     * These look up by key alone, so they do not depend on the list order.
     */
    public int getBossCount(NBTTagCompound root, ChallengeRecordEntry<? extends EntityLivingBase> entry) {
        return getCount(root, NBT_BOSS, entry.getRecordKey());
    }

    public int getDungeonCount(NBTTagCompound root, InstanceDungeonType dungeon) {
        return getCount(root, NBT_DUNGEON, dungeon.name());
    }

    public int getMonsterCount(NBTTagCompound root, ChallengeRecordEntry<? extends EntityLivingBase> entry) {
        return getCount(root, NBT_MONSTER, entry.getRecordKey());
    }

    public void addBossCount(NBTTagCompound root, ChallengeRecordEntry<? extends EntityLivingBase> entry, int count) {
        addCount(root, NBT_BOSS, entry.getRecordKey(), count);
    }

    public void addDungeonCount(NBTTagCompound root, InstanceDungeonType dungeon, int count) {
        addCount(root, NBT_DUNGEON, dungeon.name(), count);
    }

    public void addMonsterCount(NBTTagCompound root, ChallengeRecordEntry<? extends EntityLivingBase> entry,
        int count) {
        addCount(root, NBT_MONSTER, entry.getRecordKey(), count);
    }

    public void writeEntryArray(NBTTagCompound root, String category,
        List<ChallengeRecordEntry<? extends EntityLivingBase>> entries, int[] array) {
        NBTTagCompound tag = new NBTTagCompound();
        boolean hasData = false;
        if (array != null) {
            // Uses the shorter of the list and the array, so extra slots on either side are
            // ignored.
            int size = Math.min(entries.size(), array.length);
            for (int s = 0; s < size; s++) {
                int value = array[s];
                // Zero and negative values are left out, so only positive counts are stored.
                if (value > 0) {
                    tag.func_74768_a(
                        entries.get(s)
                            .getRecordKey(),
                        value);
                    hasData = true;
                }
            }
        }
        if (hasData) {
            // An empty category is not attached to the root.
            root.func_74782_a(category, tag);
        }
    }

    public void writeDungeonArray(NBTTagCompound root, int[] array) {
        NBTTagCompound tag = new NBTTagCompound();
        boolean hasData = false;
        if (array != null) {
            int size = Math.min(
                InstanceDungeonType.dungeons.length,
                array.length);
            for (int s = 0; s < size; s++) {
                int value = array[s];
                if (value > 0) {
                    tag.func_74768_a(
                        InstanceDungeonType.dungeons[s].name(),
                        value);
                    hasData = true;
                }
            }
        }
        if (hasData) {
            root.func_74782_a(NBT_DUNGEON, tag);
        }
    }

    public void readEntryArray(NBTTagCompound root, String category,
        List<ChallengeRecordEntry<? extends EntityLivingBase>> entries, int[] array) {
        if (array == null) {
            return;
        }
        // A missing category or null root yields a fresh empty tag, so reading never fails on
        // absent data.
        NBTTagCompound tag = getCategoryTag(root, category);
        // Array slots beyond the list size keep their previous values.
        int size = Math.min(entries.size(), array.length);
        for (int s = 0; s < size; s++) {
            array[s] = tag.func_74762_e(
                entries.get(s)
                    .getRecordKey());
        }
    }

    public void readDungeonArray(NBTTagCompound root, int[] array) {
        if (array == null) {
            return;
        }
        NBTTagCompound tag = getCategoryTag(root, NBT_DUNGEON);
        int size = Math.min(InstanceDungeonType.dungeons.length, array.length);
        for (int s = 0; s < size; s++) {
            array[s] = tag.func_74762_e(
                InstanceDungeonType.dungeons[s].name());
        }
    }

    public static int getCount(NBTTagCompound root, String category, String key) {
        // Reads through getCategoryTag, so looking up a count never adds a category to the root.
        return getCategoryTag(root, category).func_74762_e(key);
    }

    public static void setCount(NBTTagCompound root, String category, String key, int count) {
        // A null root or an empty key is ignored silently.
        if (root == null || key == null || key.length() <= 0) {
            return;
        }
        NBTTagCompound tag = getOrCreateCategoryTag(root, category);
        // A total of zero or less removes the key, which keeps the same positive-only rule as the
        // array writer.
        if (count > 0) {
            tag.func_74768_a(key, count);
        } else {
            tag.func_82580_o(key);
        }
    }

    public static void addCount(NBTTagCompound root, String category, String key, int count) {
        // Example: an old value of 3 plus -2 stores 1, while 3 plus -5 gives -2, which removes the
        // key.
        if (count == 0) {
            return;
        }
        int old = getCount(root, category, key);
        int value = old + count;
        setCount(root, category, key, value);
    }

    public static NBTTagCompound getCategoryTag(NBTTagCompound root, String category) {
        // When the root is null the returned tag is detached, which is only suitable for reading.
        if (root != null && root.func_74764_b(category)) {
            return root.func_74775_l(category);
        }
        return new NBTTagCompound();
    }

    public static NBTTagCompound getOrCreateCategoryTag(NBTTagCompound root, String category) {
        // Unlike getCategoryTag, this needs a non-null root and attaches any new tag to it.
        if (root.func_74764_b(category)) {
            return root.func_74775_l(category);
        }
        NBTTagCompound tag = new NBTTagCompound();
        root.func_74782_a(category, tag);
        // Stamps the version the first time a category is created, so a root built only through
        // the count helpers still carries one.
        if (!root.func_74764_b(NBT_VERSION)) {
            root.func_74768_a(NBT_VERSION, DATA_VERSION);
        }
        return tag;
    }
}
