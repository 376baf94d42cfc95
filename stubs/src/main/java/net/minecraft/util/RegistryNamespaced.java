// Stand-in for the host's net.minecraft.util.RegistryNamespaced: only what this mod calls, doing its plain work.
package net.minecraft.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Objects kept by numeric id and by name, iterated in the order they were registered. */
public class RegistryNamespaced<T> implements Iterable<T>
{
	private final Map<Integer, T> byId = new HashMap<Integer, T>();
	private final Map<String, T> byName = new HashMap<String, T>();
	private final Map<T, Integer> ids = new IdentityHashMap<T, Integer>();
	private final Map<T, String> names = new IdentityHashMap<T, String>();
	private final List<T> order = new ArrayList<T>();

	/** the name an object was registered under, null if it wasn't. */
	public String func_148750_c(Object object)
	{
		return this.names.get(object);
	}

	// Stand-in internals.

	public void register(int id, String name, T object)
	{
		T old = this.byId.get(id);
		if (old != null)
		{
			unregister(old);
		}
		old = this.byName.get(name);
		if (old != null)
		{
			unregister(old);
		}
		unregister(object);
		this.byId.put(id, object);
		this.byName.put(name, object);
		this.ids.put(object, id);
		this.names.put(object, name);
		this.order.add(object);
	}

	private void unregister(T object)
	{
		Integer id = this.ids.remove(object);
		String name = this.names.remove(object);
		if (id != null)
		{
			this.byId.remove(id);
		}
		if (name != null)
		{
			this.byName.remove(name);
		}
		this.order.remove(object);
	}

	public T getById(int id)
	{
		return this.byId.get(id);
	}

	/** the id of a registered object, -1 if it isn't registered. */
	public int getId(Object object)
	{
		Integer id = this.ids.get(object);
		return id == null ? -1 : id;
	}

	public boolean containsId(int id)
	{
		return this.byId.containsKey(id);
	}

	@Override
	public Iterator<T> iterator()
	{
		// This iterates in registration order; Minecraft's registry walks its entries by id.
		return new ArrayList<T>(this.order).iterator();
	}
}
