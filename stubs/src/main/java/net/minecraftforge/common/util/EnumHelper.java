// Stand-in for the host's net.minecraftforge.common.util.EnumHelper: only what this mod calls, doing its plain work.
package net.minecraftforge.common.util;

import java.lang.reflect.Constructor;

import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemArmor.ArmorMaterial;

/** Makes new values of the host's material kinds, which have no public constructor. */
public class EnumHelper
{
	public static ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
	{
		return make(ToolMaterial.class, new Class<?>[] { String.class, int.class, int.class, float.class, float.class, int.class },
			name, harvestLevel, maxUses, efficiency, damage, enchantability);
	}

	public static ArmorMaterial addArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability)
	{
		return make(ArmorMaterial.class, new Class<?>[] { String.class, int.class, int[].class, int.class }, name, durability, reductionAmounts, enchantability);
	}

	private static <T> T make(Class<T> type, Class<?>[] parameters, Object... values)
	{
		try
		{
			Constructor<T> constructor = type.getDeclaredConstructor(parameters);
			constructor.setAccessible(true);
			// Only builds the value; Forge's EnumHelper also adds it to the enum's values().
			return constructor.newInstance(values);
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
