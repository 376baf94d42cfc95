/*
 * An empty class with no members, loaded only on the client side.
 */
package project.studio.manametalmod.font;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class MMTrueTypeFontRenderer
{
}
