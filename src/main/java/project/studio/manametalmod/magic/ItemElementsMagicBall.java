/*
 * Loads the sprites used to draw magic balls and effects into public static fields by registering
 * them as item icons, so the renderer can take them from the item texture sheet. The item only
 * holds these icons, and its own icon is the plain magic ball.
 */
package project.studio.manametalmod.magic;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;

/**
 * Holds the sprites of the magic balls: registered as an item so the icons are made on the item
 * sheet, where RenderMagicBallNew draws them from.
 */
public class ItemElementsMagicBall extends Item
{
	/**
	 * All these fields stay null until icon registration has run on the client, so nothing can
	 * draw with them before that.
	 */
	public static IIcon darkball, earthmball, fireball, grassball2, iceball, lightball, magicball, thunderball, waterball, windball;
	public static IIcon air, cannon, ice, record, fx_red, fx_orange, fx_red_mine, fx_purple;
	public static IIcon skill_1, skill_2, skill_3, skill_4, skill_5;
	public static IIcon fx1, fx3, fx4, fx5, fx6, fx7, fx8, fx9, fx10, fx11, fx12, fx13, fx14, fx15, fx16, fx17, fx18, fx19;

	public ItemElementsMagicBall()
	{
		this.func_77655_b("ItemElementsMagicBall");
		this.func_111206_d(MMM.getIconTextureName("magicball/magicball"));
	}

	@Override
	public void func_94581_a(IIconRegister register)
	{
		// The item's own icon and magicball are the same object, so changing that sprite changes
		// both.
		this.field_77791_bV = magicball = icon(register, "magicball");
		darkball = icon(register, "darkball");
		earthmball = icon(register, "earthmball");
		fireball = icon(register, "fireball");
		grassball2 = icon(register, "grassball2");
		iceball = icon(register, "iceball");
		lightball = icon(register, "lightball");
		thunderball = icon(register, "thunderball");
		waterball = icon(register, "waterball");
		windball = icon(register, "windball");
		// Each field needs its own line in this method; a field without one stays null.
		air = icon(register, "air");
		cannon = icon(register, "cannon");
		ice = icon(register, "ice");
		record = icon(register, "record");
		fx_red = icon(register, "fx_red");
		fx_orange = icon(register, "fx_orange");
		fx_red_mine = icon(register, "fx_red_mine");
		fx_purple = icon(register, "fx_purple");
		skill_1 = icon(register, "skill_1");
		skill_2 = icon(register, "skill_2");
		skill_3 = icon(register, "skill_3");
		skill_4 = icon(register, "skill_4");
		skill_5 = icon(register, "skill_5");
		fx1 = icon(register, "fx1");
		fx3 = icon(register, "fx3");
		fx4 = icon(register, "fx4");
		fx5 = icon(register, "fx5");
		fx6 = icon(register, "fx6");
		fx7 = icon(register, "fx7");
		fx8 = icon(register, "fx8");
		fx9 = icon(register, "fx9");
		fx10 = icon(register, "fx10");
		fx11 = icon(register, "fx11");
		fx12 = icon(register, "fx12");
		fx13 = icon(register, "fx13");
		fx14 = icon(register, "fx14");
		fx15 = icon(register, "fx15");
		fx16 = icon(register, "fx16");
		fx17 = icon(register, "fx17");
		fx18 = icon(register, "fx18");
		fx19 = icon(register, "fx19");
	}

	/**
	 * Puts every name under the magicball folder, so "fx7" is looked up as the texture name built
	 * from "magicball/fx7".
	 */
	private static IIcon icon(IIconRegister register, String name)
	{
		return register.func_94245_a(MMM.getIconTextureName("magicball/" + name));
	}
}
