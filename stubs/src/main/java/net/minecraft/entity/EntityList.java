// Stand-in for the host's net.minecraft.entity.EntityList: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The registered entity classes and their names. */
public class EntityList
{
	/** Name by class. */
	public static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();
	/** Stand-in internal: class by name. */
	private static final Map<String, Class<? extends Entity>> classByName = new HashMap<String, Class<? extends Entity>>();

	/** Stand-in internal: registers an entity class under its name (the registry of FML calls it). */
	public static void addMapping(Class<? extends Entity> entityClass, String name)
	{
		if (classByName.containsKey(name))
		{
			throw new IllegalArgumentException("ID is already registered: " + name);
		}
		field_75626_c.put(entityClass, name);
		classByName.put(name, entityClass);
	}

	/** Stand-in internal: the registered name of the entity's class, or null. */
	public static String getEntityString(Entity entity)
	{
		return field_75626_c.get(entity.getClass());
	}

	/** Stand-in internal: a new entity of the registered name, made with its (World) constructor, or null. */
	public static Entity createEntityByName(String name, World world)
	{
		Class<? extends Entity> entityClass = classByName.get(name);
		if (entityClass == null)
		{
			return null;
		}
		try
		{
			Constructor<? extends Entity> constructor = entityClass.getConstructor(World.class);
			return constructor.newInstance(world);
		}
		catch (Exception e)
		{
			// Minecraft prints the exception and returns null here; this stub throws instead.
			throw new RuntimeException("Cannot create entity " + name, e);
		}
	}
}
