// Stand-in for the host's cpw.mods.fml.common.registry.EntityRegistry: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

/** Keeps the entity classes a mod registers, by "modid.name", and puts them into EntityList's mapping. */
public class EntityRegistry
{
	private static final Map<String, Class<? extends Entity>> ENTITIES = new LinkedHashMap<String, Class<? extends Entity>>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		// Id, mod and tracking arguments are ignored here; FML uses them.
		String modId = Loader.instance().getActiveModId();
		String fullName = (modId == null ? "minecraft" : modId) + "." + entityName;
		if (ENTITIES.containsKey(fullName))
		{
			throw new IllegalArgumentException("The entity name " + fullName + " is already registered");
		}
		ENTITIES.put(fullName, entityClass);
		EntityList.addMapping(entityClass, fullName);
	}

	/** Stand-in internal: the registered entity classes, by full name. */
	public static Map<String, Class<? extends Entity>> getEntities()
	{
		return Collections.unmodifiableMap(ENTITIES);
	}
}
