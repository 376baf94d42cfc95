// Stand-in for the host's net.minecraft.util.StatCollector: only what this mod calls, doing its plain work.
package net.minecraft.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Translations read from every assets/<domain>/lang/en_US.lang on the class path
 * (lines key=value, # comments); an unknown key translates to itself.
 */
public class StatCollector
{
	private static Map<String, String> table;

	private static synchronized Map<String, String> table()
	{
		if (table == null)
		{
			table = new HashMap<String, String>();
			try
			{
				Enumeration<URL> roots = StatCollector.class.getClassLoader().getResources("assets");
				while (roots.hasMoreElements())
				{
					URL root = roots.nextElement();
					// Only class-path roots that are plain folders are scanned, so lang files
					// packed inside jars go unread here, unlike the game, which also loads the
					// lang files inside mod jars.
					if ("file".equals(root.getProtocol()))
					{
						File[] domains = new File(root.toURI()).listFiles();
						if (domains != null)
						{
							for (File domain : domains)
							{
								load("assets/" + domain.getName() + "/lang/en_US.lang");
							}
						}
					}
				}
			}
			catch (Exception e)
			{
				System.err.println("StatCollector: " + e);
			}
		}
		return table;
	}

	private static void load(String path)
	{
		InputStream in = StatCollector.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
		{
			return;
		}
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null)
			{
				int eq = line.indexOf('=');
				if (!line.startsWith("#") && eq > 0)
				{
					table.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
			reader.close();
		}
		catch (IOException e)
		{
			System.err.println("StatCollector: " + path + ": " + e);
		}
	}

	public static String func_74838_a(String key)
	{
		String text = table().get(key);
		return text == null ? key : text;
	}

	public static boolean func_94522_b(String key)
	{
		return table().containsKey(key);
	}
}
