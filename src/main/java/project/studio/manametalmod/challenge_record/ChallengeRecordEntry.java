/*
 * Builds one challenge-record entry for a living-entity class by creating a throwaway instance
 * through its public World constructor. It derives a record key and a display name, and reads a
 * level that the registry sorts by. A type of -1 means a plain entry, and any other value selects
 * one dungeon-boss variant. An entry whose instance could not be created reports itself as invalid
 * and is dropped by the registry.
 */
package project.studio.manametalmod.challenge_record;

import java.lang.reflect.Constructor;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.mob.MobData;

public class ChallengeRecordEntry<T extends EntityLivingBase> {

    public String key;

    public String displayName;

    public String loreKey;

    public Class<T> entityClass;

    public T cachedEntity;

    public int level;

    public int type;

    public ChallengeRecordEntry(Class<T> entityClass, int type, World world) {
        this.entityClass = entityClass;
        this.type = type;
        // Created first because the display name and the level below both read from this instance.
        this.cachedEntity = createEntityByClass(world);
        this.key = entityClass.getName();
        this.loreKey = entityClass.getName() + ".lore";

        // Falls back to the simple class name when the class has no registered name or its
        // translation is empty.
        String name = (String) EntityList.field_75626_c.get(entityClass);
        if (name != null) {
            this.displayName = StatCollector.func_74838_a("entity." + name + ".name");
        }
        if (this.displayName == null || this.displayName.length() <= 0) {
            this.displayName = entityClass.getSimpleName();
        }
        // A type other than -1 requires the class to implement IDungeonBoss, or this cast fails.
        // The variant is set before the name is read so the name matches that variant.
        if (this.cachedEntity != null && type != -1) {
            ((IDungeonBoss) this.cachedEntity).setType(type);
            this.displayName = this.cachedEntity.func_70005_c_();
        }
        this.level = getLevelFromEntity();
    }

    public boolean isValid() {
        return entityClass != null && cachedEntity != null;
    }

    /**
     * Lookup order is the mob level map, then the boss's dungeon requirement, then 99999, so
     * entries with no known level sort after all others.
     */
    public int getLevelFromEntity() {
        Integer mobMapLevel = MobData.mob_LV_map.get(entityClass);
        if (mobMapLevel != null) {
            return mobMapLevel;
        }
        if (this.cachedEntity != null && this.cachedEntity instanceof IDungeonBoss) {
            InstanceDungeonType dungeonType = ((IDungeonBoss) this.cachedEntity).getDungeonType();
            if (dungeonType != null) {
                return dungeonType.getNeedLV(null);
            }
        }

        return 99999;
    }

    // Variant entries get the type appended so each variant is recorded separately
    public String getRecordKey() {
        if (type != -1) {
            return key + "#" + type;
        }
        return key;
    }

    /**
     * Any failure, such as a missing public World constructor, prints the trace and returns null,
     * which leaves the entry invalid.
     */
    private T createEntityByClass(World world) {
        try {
            Constructor<T> constructor = entityClass.getConstructor(new Class[] { World.class });
            T entity = constructor.newInstance(new Object[] { world });
            entity.func_70012_b(0D, 0D, 0D, 0F, 0F);
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
