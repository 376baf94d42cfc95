/*
 * Builds a three-step tutorial over a GuiMenu with TutorialBuilder, opens it and clicks through
 * it. The first step blocks button 0, so a click on Button1 leaves the menu open. Three clicks on
 * the step control then end the tutorial, which must call onComplete exactly once, stop being
 * active and enable Button1 again.
 */
package project.studio.manametalmod.client.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.guimenu.GuiMenuTest;

public class TutorialTest
{
	@Test
	public void aThreeStepTutorialRunsNextNextFinishCallsOnCompleteOnceAndBlocksItsButton()
	{
		Minecraft mc = GuiMenuTest.startClient();
		// An array, because the anonymous listener can only change a final local through its
		// contents.
		final int[] completed = new int[1];
		GuiMenu menu = new GuiMenu();
		TutorialBuilder tutorial = new TutorialBuilder(menu);
		tutorial.area("backpack", 14, 233, 224, 20);
		tutorial.focus("backpack");
		tutorial.blockButtons(0);
		tutorial.nextStep();
		tutorial.text("MMM.info.Tutorial.Skill.List");
		tutorial.nextStep();
		tutorial.flash("backpack");
		tutorial.listener(new TutorialListener()
		{
			@Override
			public void onComplete()
			{
				completed[0]++;
			}

			@Override
			public void onSkip()
			{
			}
		});
		tutorial.open();
		assertTrue(TutorialRegistry.isTutorialActive(menu));

		// the blocked backpack button does nothing
		menu.func_73864_a(menu.Button1.field_146128_h + 5, menu.Button1.field_146129_i + 5, 0);
		assertSame(menu, mc.field_71462_r);

		// The step control sits 78 from the right and 28 from the bottom of the screen; the same
		// spot serves next, next and finish.
		for (int click = 0; click < 3; click++)
			menu.func_73864_a(menu.field_146294_l - 78 + 5, menu.field_146295_m - 28 + 5, 0);

		assertEquals(1, completed[0]);
		assertFalse(TutorialRegistry.isTutorialActive(menu));
		assertTrue(menu.Button1.field_146124_l);
		assertSame(menu, mc.field_71462_r);
	}
}
