/*
 * Holds one submenu entry: its openUI ID (also used in translation keys), a name, and its icon's
 * U,V.
 */
package project.studio.manametalmod.guimenu;

public class GuiMenuSubObject
{
	/** @see project.studio.manametalmod.guimenu.GuiMenu.openUI **/
	public int ID;
	public String name;
	public int U, V;

	public GuiMenuSubObject(int iD, String name, int u, int v)
	{
		super();
		ID = iD;
		this.name = name;
		this.U = u;
		this.V = v;
	}
}
