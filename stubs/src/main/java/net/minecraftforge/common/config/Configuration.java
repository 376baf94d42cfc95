// Stand-in for the host's net.minecraftforge.common.config.Configuration: only what this mod calls, doing its plain work.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A configuration kept in a text file of categories:
 * <pre>
 * category {
 *     # comment
 *     I:key=5
 *     I:list &lt;
 *         1
 *      &gt;
 * }
 * </pre>
 * with S: (text), I: (int), B: (boolean) and D: (double) keys.
 */
public class Configuration
{
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
	/** Raised when a key had to be added with its default. */
	private boolean changed;

	/**
	 * Unlike Forge's Configuration, whose constructor reads the file at once, this stub only
	 * stores the path: nothing is held until load is called, so a get made before load adds its
	 * default even when the file has that key.
	 */
	public Configuration(File file)
	{
		this.file = file;
	}

	/** Reads the file (if it exists), replacing what was held. */
	public void load()
	{
		categories.clear();
		changed = false;
		// A missing file leaves the configuration empty and still not created, where Forge's load
		// makes the parent folders and an empty file first; here the file only appears when save
		// runs.
		if (file == null || !file.isFile())
		{
			return;
		}
		BufferedReader reader = null;
		try
		{
			reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), UTF8));
			Map<String, Property> category = null;
			String line;
			int number = 0;
			while ((line = reader.readLine()) != null)
			{
				number++;
				String text = line.trim();
				if (text.isEmpty() || text.startsWith("#"))
				{
					continue;
				}
				if (category == null)
				{
					if (!text.endsWith("{"))
					{
						throw new RuntimeException("Config " + file + " line " + number + ": expected a category");
					}
					category = category(unquote(text.substring(0, text.length() - 1).trim()));
					continue;
				}
				if (text.equals("}"))
				{
					category = null;
					continue;
				}
				if (text.length() < 2 || text.charAt(1) != ':')
				{
					throw new RuntimeException("Config " + file + " line " + number + ": expected a typed key");
				}
				Property.Type type = Property.Type.byId(text.charAt(0));
				String rest = text.substring(2);
				if (rest.endsWith("<"))
				{
					String name = unquote(rest.substring(0, rest.length() - 1).trim());
					List<String> values = new ArrayList<String>();
					while ((line = reader.readLine()) != null)
					{
						number++;
						String entry = line.trim();
						if (entry.equals(">"))
						{
							break;
						}
						values.add(entry);
					}
					category.put(name, new Property(name, values.toArray(new String[values.size()]), type));
				}
				else
				{
					int eq = keyEnd(rest);
					if (eq < 0)
					{
						throw new RuntimeException("Config " + file + " line " + number + ": expected key=value");
					}
					String name = unquote(rest.substring(0, eq).trim());
					category.put(name, new Property(name, rest.substring(eq + 1), type));
				}
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Unable to read config " + file, e);
		}
		finally
		{
			close(reader);
		}
	}

	/** Writes every category and key to the file and clears the changed state. */
	public void save()
	{
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.isDirectory() && !parent.mkdirs())
		{
			throw new RuntimeException("Unable to create the folder " + parent);
		}
		PrintWriter out = null;
		try
		{
			out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), UTF8));
			out.print("# Configuration file\n\n");
			for (Map.Entry<String, Map<String, Property>> cat : categories.entrySet())
			{
				out.print(quote(cat.getKey()) + " {\n");
				for (Property prop : cat.getValue().values())
				{
					if (prop.comment != null)
					{
						for (String commentLine : prop.comment.split("\n"))
						{
							out.print("    # " + commentLine + "\n");
						}
					}
					String head = "    " + prop.getType().id + ":" + quote(prop.getName());
					if (prop.isList())
					{
						out.print(head + " <\n");
						for (String entry : prop.getStringList())
						{
							out.print("        " + entry + "\n");
						}
						out.print("     >\n");
					}
					else
					{
						out.print(head + "=" + (prop.getString() == null ? "" : prop.getString()) + "\n");
					}
					prop.resetChangedState();
				}
				out.print("}\n\n");
			}
			if (out.checkError())
			{
				throw new IOException("write failed");
			}
		}
		catch (IOException e)
		{
			throw new RuntimeException("Unable to write config " + file, e);
		}
		finally
		{
			if (out != null)
			{
				out.close();
			}
		}
		changed = false;
	}

	/** True when a key was added or a value set since the last load or save. */
	public boolean hasChanged()
	{
		if (changed)
		{
			return true;
		}
		for (Map<String, Property> cat : categories.values())
		{
			for (Property prop : cat.values())
			{
				if (prop.hasChanged())
				{
					return true;
				}
			}
		}
		return false;
	}

	/** The key's property, added with the default (raising hasChanged) when the category lacks it. */
	public Property get(String category, String key, String defaultValue)
	{
		return get(category, key, defaultValue, Property.Type.STRING);
	}

	public Property get(String category, String key, int defaultValue)
	{
		return get(category, key, Integer.toString(defaultValue), Property.Type.INTEGER);
	}

	public Property get(String category, String key, boolean defaultValue)
	{
		return get(category, key, Boolean.toString(defaultValue), Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, double defaultValue)
	{
		return get(category, key, Double.toString(defaultValue), Property.Type.DOUBLE);
	}

	public Property get(String category, String key, int[] defaultValues)
	{
		Map<String, Property> cat = category(category);
		Property prop = cat.get(key);
		if (prop == null || !prop.isList())
		{
			String[] values = new String[defaultValues.length];
			for (int i = 0; i < values.length; i++)
			{
				values[i] = Integer.toString(defaultValues[i]);
			}
			prop = new Property(key, values, Property.Type.INTEGER);
			cat.put(key, prop);
			changed = true;
		}
		return prop;
	}

	private Property get(String category, String key, String defaultValue, Property.Type type)
	{
		Map<String, Property> cat = category(category);
		Property prop = cat.get(key);
		if (prop == null || prop.isList())
		{
			prop = new Property(key, defaultValue, type);
			cat.put(key, prop);
			changed = true;
		}
		return prop;
	}

	private Map<String, Property> category(String name)
	{
		Map<String, Property> cat = categories.get(name);
		if (cat == null)
		{
			cat = new LinkedHashMap<String, Property>();
			categories.put(name, cat);
		}
		return cat;
	}

	/** The index of the '=' that ends the (maybe quoted) key, or -1. */
	private static int keyEnd(String text)
	{
		int from = 0;
		if (text.startsWith("\""))
		{
			int close = text.indexOf('"', 1);
			from = close < 0 ? 0 : close;
		}
		return text.indexOf('=', from);
	}

	private static String quote(String name)
	{
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '.' && c != '-')
			{
				return "\"" + name + "\"";
			}
		}
		return name;
	}

	private static String unquote(String name)
	{
		if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\""))
		{
			return name.substring(1, name.length() - 1);
		}
		return name;
	}

	private static void close(BufferedReader reader)
	{
		if (reader != null)
		{
			try
			{
				reader.close();
			}
			catch (IOException e)
			{
				// nothing left to do
			}
		}
	}
}
