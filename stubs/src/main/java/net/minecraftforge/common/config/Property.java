// Stand-in for the host's net.minecraftforge.common.config.Property: only what this mod calls, doing its plain work.
package net.minecraftforge.common.config;

/** One key of a configuration category: a typed text value (or list of values) and its comment. */
public class Property
{
	public enum Type
	{
		STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');

		final char id;

		Type(char id)
		{
			this.id = id;
		}

		static Type byId(char id)
		{
			for (Type type : values())
			{
				if (type.id == id)
				{
					return type;
				}
			}
			return STRING;
		}
	}

	/** Written above the key in the file. */
	public String comment;

	private final String name;
	private final Type type;
	private final boolean isList;
	private String value;
	private String[] values;
	private boolean changed;

	public Property(String name, String value, Type type)
	{
		this.name = name;
		this.value = value;
		this.type = type;
		this.isList = false;
	}

	public Property(String name, String[] values, Type type)
	{
		this.name = name;
		this.values = values.clone();
		this.type = type;
		this.isList = true;
	}

	public String getName()
	{
		return name;
	}

	public Type getType()
	{
		return type;
	}

	public boolean isList()
	{
		return isList;
	}

	public String getString()
	{
		return value;
	}

	/** The value as an int, or the given default when it does not parse. */
	public int getInt(int _default)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (RuntimeException e)
		{
			return _default;
		}
	}

	/** The value as a boolean, or the given default when it is neither true nor false. */
	public boolean getBoolean(boolean _default)
	{
		if (value != null && value.trim().equalsIgnoreCase("true"))
		{
			return true;
		}
		if (value != null && value.trim().equalsIgnoreCase("false"))
		{
			return false;
		}
		return _default;
	}

	/** The value as a double, or the given default when it does not parse. */
	public double getDouble(double _default)
	{
		try
		{
			return Double.parseDouble(value.trim());
		}
		catch (RuntimeException e)
		{
			return _default;
		}
	}

	public String[] getStringList()
	{
		return values == null ? new String[0] : values.clone();
	}

	/** The list's entries that parse as ints. */
	public int[] getIntList()
	{
		String[] list = getStringList();
		int[] parsed = new int[list.length];
		int n = 0;
		for (String entry : list)
		{
			try
			{
				parsed[n] = Integer.parseInt(entry.trim());
				n++;
			}
			catch (RuntimeException e)
			{
				// not a number: left out
			}
		}
		int[] result = new int[n];
		System.arraycopy(parsed, 0, result, 0, n);
		return result;
	}

	public void set(String newValue)
	{
		// Only a different value raises hasChanged here; Forge's Property marks a change on every
		// set.
		if (newValue == null ? value != null : !newValue.equals(value))
		{
			changed = true;
		}
		value = newValue;
	}

	public void set(boolean newValue)
	{
		set(Boolean.toString(newValue));
	}

	public boolean hasChanged()
	{
		return changed;
	}

	void resetChangedState()
	{
		changed = false;
	}
}
