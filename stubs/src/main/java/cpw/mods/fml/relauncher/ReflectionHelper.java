// Stand-in for the host's cpw.mods.fml.relauncher.ReflectionHelper: only what this mod calls, doing its plain work.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;

public class ReflectionHelper
{
	/** Reads the first of the named fields that the class declares. */
	@SuppressWarnings("unchecked")
	public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames)
	{
		Field field = findField(classToAccess, fieldNames);
		try
		{
			return (T) field.get(instance);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException("Unable to read field " + field.getName() + " of " + classToAccess.getName(), e);
		}
	}

	/** Writes the first of the named fields that the class declares. */
	public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames)
	{
		Field field = findField(classToAccess, fieldNames);
		try
		{
			field.set(instance, value);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException("Unable to write field " + field.getName() + " of " + classToAccess.getName(), e);
		}
	}

	private static Field findField(Class<?> clazz, String... fieldNames)
	{
		for (String name : fieldNames)
		{
			try
			{
				Field field = clazz.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			}
			catch (NoSuchFieldException e)
			{
				// try the next name
			}
		}
		// FML throws its own UnableToFindFieldException here; this stub throws a plain
		// RuntimeException.
		throw new RuntimeException("None of the fields " + java.util.Arrays.toString(fieldNames) + " exists in " + clazz.getName());
	}
}
