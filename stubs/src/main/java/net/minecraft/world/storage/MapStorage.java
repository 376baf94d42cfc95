// Stand-in for the host's net.minecraft.world.storage.MapStorage: only what this mod calls, doing its plain work.
package net.minecraft.world.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldSavedData;

/**
 * The saved data of a game, by name. Data is kept in memory; with a data directory, each piece is
 * read from "<name>.dat" on first use and dirty pieces are written there by func_75744_a.
 */
public class MapStorage
{
	private final File dataDirectory;
	private final Map<String, WorldSavedData> loaded = new HashMap<String, WorldSavedData>();
	private final List<WorldSavedData> loadedList = new ArrayList<WorldSavedData>();

	public MapStorage(File dataDirectory)
	{
		this.dataDirectory = dataDirectory;
	}

	/** The data saved under the name, read from its file (as an instance of cls) on first use; null if there is none. */
	public WorldSavedData func_75742_a(Class cls, String name)
	{
		WorldSavedData data = this.loaded.get(name);
		if (data != null)
		{
			return data;
		}
		File file = this.fileFor(name);
		if (file == null || !file.exists())
		{
			return null;
		}
		try
		{
			data = (WorldSavedData) cls.getConstructor(String.class).newInstance(name);
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try
			{
				data.func_76184_a(NBTTagCompound.readFrom(in).func_74775_l("data"));
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			// A failed read throws here; the game's MapStorage prints the error instead and goes
			// on.
			throw new RuntimeException("Could not read saved data " + name, e);
		}
		this.put(name, data);
		return data;
	}

	public void func_75745_a(String name, WorldSavedData data)
	{
		WorldSavedData old = this.loaded.remove(name);
		if (old != null)
		{
			this.loadedList.remove(old);
		}
		this.put(name, data);
	}

	private void put(String name, WorldSavedData data)
	{
		this.loaded.put(name, data);
		this.loadedList.add(data);
	}

	/** Writes every piece marked dirty to its file (when there is a data directory) and clears the mark. */
	public void func_75744_a()
	{
		for (WorldSavedData data : this.loadedList)
		{
			if (!data.func_76188_b())
			{
				continue;
			}
			File file = this.fileFor(data.field_76190_i);
			if (file != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				data.func_76187_b(tag);
				NBTTagCompound root = new NBTTagCompound();
				root.func_74782_a("data", tag);
				try
				{
					file.getParentFile().mkdirs();
					DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
					try
					{
						root.writeTo(out);
					}
					finally
					{
						out.close();
					}
				}
				catch (IOException e)
				{
					// A failed write throws here; the game's MapStorage only prints the error and
					// goes on.
					throw new RuntimeException("Could not write saved data " + data.field_76190_i, e);
				}
			}
			data.func_76186_a(false);
		}
	}

	private File fileFor(String name)
	{
		return this.dataDirectory == null ? null : new File(this.dataDirectory, name + ".dat");
	}
}
