package project.studio.manametalmod.guimenu;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import net.minecraft.client.Minecraft;

import project.studio.manametalmod.MMM;

/**
 * The menu's layout: the 12 quick slots of the main menu and the 18 entries of each of the six
 * categories, as menu entry ids (GuiMenuSubObject.ID, -1 for an empty slot). Kept in
 * config/manametalmod_menu.txt of the client's folder, one line a row: "main=id,id,..." and
 * "category0=id,id,...".
 */
public class GuiMenuLayout
{
	public static final int MAIN_QUICK = 12;
	public static final int CATEGORIES = 6;
	public static final int CATEGORY_SIZE = 18;
	/** The entry that opens this layout's editor: it is never left out of the menu. */
	public static final int MENU_SETTING_ID = 24;

	/**
	 * Rows shorter than 18 are padded with -1 by fill; 24, the editor's entry, sits in the last
	 * category.
	 */
	private static final int[][] DEFAULT_CATEGORIES = {
		{ 0, 3, 19, 21, 18, 17 },
		{ 9, 4, 16 },
		{ 5, 8, 7, 23 },
		{ 22, 25, 11 },
		{ 2 },
		{ 15, 20, 24 } };
	/**
	 * Six of the twelve quick slots are set; the other six stay empty (-1).
	 */
	private static final int[] DEFAULT_MAIN = { 4, 9, 22, 16, 0, 24 };

	private static final int[] mainQuick = new int[MAIN_QUICK];
	private static final int[][] categories = new int[CATEGORIES][CATEGORY_SIZE];

	/**
	 * Without this every slot would read as entry 0 instead of empty before load is called.
	 */
	static
	{
		resetToDefault();
	}

	public static File getFile()
	{
		// Under the client's game folder, so this works only on the client.
		return new File(new File(Minecraft.func_71410_x().field_71412_D, "config"), "manametalmod_menu.txt");
	}

	public static void resetToDefault()
	{
		fill(mainQuick, DEFAULT_MAIN);
		for (int c = 0; c < CATEGORIES; c++)
			fill(categories[c], DEFAULT_CATEGORIES[c]);
	}

	private static void fill(int[] row, int[] ids)
	{
		Arrays.fill(row, -1);
		// Ids beyond the row's length are dropped; the rest of the row stays -1.
		System.arraycopy(ids, 0, row, 0, Math.min(ids.length, row.length));
	}

	/** Reads the file; without one, or for rows it lacks, the default layout. */
	public static void load()
	{
		// Reset first so rows the file lacks get the default, not what an earlier load left.
		resetToDefault();
		File file = getFile();
		if (!file.isFile())
			return;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				// Split at the first '=' only; a line without one is skipped.
				String[] parts = line.trim().split("=", 2);
				if (parts.length != 2)
					continue;
				if (parts[0].equals("main"))
					readRow(mainQuick, parts[1]);
				for (int c = 0; c < CATEGORIES; c++)
				{
					// A row named twice in the file is read twice, and the later line wins.
					if (parts[0].equals("category" + c))
						readRow(categories[c], parts[1]);
				}
			}
		}
		catch (IOException e)
		{
			// A read error keeps the rows read so far and the defaults for the others.
			MMM.Logg("menu layout not read from " + file + " : " + e);
		}
	}

	/** Unknown words are empty slots; missing slots stay empty. */
	private static void readRow(int[] row, String text)
	{
		// Example: "4, x,9" gives 4, -1, 9 and -1 in every other slot; words past the row's size
		// are ignored.
		Arrays.fill(row, -1);
		String[] ids = text.split(",");
		for (int i = 0; i < ids.length && i < row.length; i++)
		{
			try
			{
				row[i] = Integer.parseInt(ids[i].trim());
			}
			catch (NumberFormatException e)
			{
				row[i] = -1;
			}
		}
	}

	public static void save()
	{
		File file = getFile();
		// Creates the config folder when missing; a file that cannot be opened is logged, not
		// thrown.
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)))
		{
			writer.println("main=" + writeRow(mainQuick));
			for (int c = 0; c < CATEGORIES; c++)
				writer.println("category" + c + "=" + writeRow(categories[c]));
		}
		catch (IOException e)
		{
			MMM.Logg("menu layout not saved to " + file + " : " + e);
		}
	}

	private static String writeRow(int[] row)
	{
		StringBuilder text = new StringBuilder();
		// Every slot is written, -1 included, so load puts each id back in the same position.
		for (int i = 0; i < row.length; i++)
			text.append(i == 0 ? "" : ",").append(row[i]);
		return text.toString();
	}

	/**
	 * Puts the layout editor's entry back when no slot holds it any more: into the first empty
	 * quick slot, else the first empty slot of a category, else the last quick slot.
	 */
	public static void ensureMenuSettingExists()
	{
		if (contains(mainQuick, MENU_SETTING_ID))
			return;
		for (int c = 0; c < CATEGORIES; c++)
		{
			if (contains(categories[c], MENU_SETTING_ID))
				return;
		}
		if (putInEmpty(mainQuick))
			return;
		for (int c = 0; c < CATEGORIES; c++)
		{
			if (putInEmpty(categories[c]))
				return;
		}
		// Every slot is full: the last quick slot's entry is overwritten so the editor stays
		// reachable.
		mainQuick[MAIN_QUICK - 1] = MENU_SETTING_ID;
	}

	private static boolean contains(int[] row, int id)
	{
		for (int value : row)
		{
			if (value == id)
				return true;
		}
		return false;
	}

	private static boolean putInEmpty(int[] row)
	{
		for (int i = 0; i < row.length; i++)
		{
			if (row[i] == -1)
			{
				row[i] = MENU_SETTING_ID;
				return true;
			}
		}
		return false;
	}

	/** The id in quick slot i, -1 for empty or outside the slots. */
	public static int getMainQuick(int i)
	{
		return i >= 0 && i < MAIN_QUICK ? mainQuick[i] : -1;
	}

	public static void setMainQuick(int i, int id)
	{
		if (i >= 0 && i < MAIN_QUICK)
			mainQuick[i] = id;
	}

	public static int getCategoryItem(int category, int i)
	{
		if (category < 0 || category >= CATEGORIES || i < 0 || i >= CATEGORY_SIZE)
			return -1;
		return categories[category][i];
	}

	public static void setCategoryItem(int category, int i, int id)
	{
		if (category >= 0 && category < CATEGORIES && i >= 0 && i < CATEGORY_SIZE)
			categories[category][i] = id;
	}

	/** A copy of the category's 18 slots, empty for an unknown category. */
	public static int[] getCategoryCopy(int category)
	{
		if (category < 0 || category >= CATEGORIES)
		{
			int[] empty = new int[CATEGORY_SIZE];
			Arrays.fill(empty, -1);
			return empty;
		}
		// A clone, so changing the returned array does not change the layout.
		return categories[category].clone();
	}
}
