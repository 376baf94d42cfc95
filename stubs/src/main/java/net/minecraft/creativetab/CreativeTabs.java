// Stand-in for the host's net.minecraft.creativetab.CreativeTabs: only what this mod calls, doing its plain work.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	/** Stand-in internal: every tab made, in order. */
	public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();

	private final String label;

	public CreativeTabs(String label)
	{
		this.label = label;
		TABS.add(this);
	}

	/** the item whose icon the tab shows. */
	public abstract Item func_78016_d();
}
