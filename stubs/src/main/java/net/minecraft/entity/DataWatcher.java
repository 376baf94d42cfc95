// Stand-in for the host's net.minecraft.entity.DataWatcher: only what this mod calls, doing its plain work.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** The numbered values an entity keeps for its watchers (health at 6, the mod's own from 16 on). */
public class DataWatcher
{
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public DataWatcher(Entity owner)
	{
	}

	/** Adds a value under a fresh id; an id can be added once. */
	public void func_75682_a(int id, Object value)
	{
		// Any value type is taken here; the host's throws on a type it can't send.
		if (id > 31)
		{
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		}
		if (this.values.containsKey(Integer.valueOf(id)))
		{
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		this.values.put(Integer.valueOf(id), value);
	}

	/** Changes a value added before. */
	public void func_75692_b(int id, Object value)
	{
		if (!this.values.containsKey(Integer.valueOf(id)))
		{
			throw new IllegalArgumentException("No data value with id " + id);
		}
		this.values.put(Integer.valueOf(id), value);
	}

	public byte func_75683_a(int id)
	{
		return ((Byte)this.get(id)).byteValue();
	}

	/** Stand-in internal: the value under the id. */
	public Object get(int id)
	{
		if (!this.values.containsKey(Integer.valueOf(id)))
		{
			throw new IllegalArgumentException("No data value with id " + id);
		}
		return this.values.get(Integer.valueOf(id));
	}

	/** Stand-in internal: a float value (health is one). */
	public float getFloat(int id)
	{
		return ((Float)this.get(id)).floatValue();
	}

	/** Stand-in internal: whether a value was added under the id. */
	public boolean has(int id)
	{
		return this.values.containsKey(Integer.valueOf(id));
	}
}
