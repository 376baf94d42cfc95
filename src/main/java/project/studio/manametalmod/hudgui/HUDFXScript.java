/*
 * doScript builds an effect by type, initialises it and appends it to the shared static list. tick
 * advances each effect's age and calls its tick, and removes the effect after calling over once
 * its age reaches its life. render draws the active effects in the order they were added.
 */
package project.studio.manametalmod.hudgui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import project.studio.manametalmod.MMM;

/**
 * 
 * 一些HUD特效的开始；并维护管理所有特效对象的渲染
 *
 */
@SideOnly(Side.CLIENT)
public class HUDFXScript
{
	public static final List<HUDScriptFX> list = new ArrayList<HUDScriptFX>();

	public static final void doScript(HUDFXScriptType type, float data1, float data2, float data3)
	{
		HUDScriptFX FX = null;
		switch (type)
		{
			case General_ScreenBreak:
				// Life counts calls to tick: 128 here and 18*5 = 90 below.
				FX = new HUDScriptFXScreenBreak(128);
				break;
			case Skill_IaijutsuInstantSeverance:
				FX = new HUDScriptFXIaijutsuInstantSeverance(18 * 5);
				break;
		}
		if (FX != null)
		{
			FX.type = type;
			// init runs before the effect joins the list, so it always precedes the effect's first
			// tick or render.
			FX.init();
			list.add(FX);
			if (MMM.DEBUG()) MMM.Logg("[HUDFX] start script : " + type.toString());
		}
	}

	public static final void tick()
	{
		for (int s = 0; s < list.size(); s++)
		{
			HUDScriptFX FX = list.get(s);
			FX.age++;
			FX.tick();
			if (FX.age >= FX.life)
			{
				FX.over();
				list.remove(s);
				// Stepping back after a removal keeps the shifted next element from being skipped;
				// removing index 2 of 4 moves the old index 3 into slot 2.
				s--;
			}
		}
	}

	public static final void render()
	{
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			HUDScriptFX FX = list.get(s);
			FX.render();
		}
	}

}
