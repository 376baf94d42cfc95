/*
 * NPC dialogue hooks that start client-side tutorials for the academy. The career hook builds a
 * one-step overlay on a new menu screen and opens it at once. The skill hook registers a
 * multi-step definition tied to the skill screen and then sends a packet to the server. Neither
 * hook does anything when the player has no mod data.
 */
package project.studio.manametalmod.world.peacecity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.client.tutorial.TutorialBuilder;
import project.studio.manametalmod.client.tutorial.TutorialDefinition;
import project.studio.manametalmod.client.tutorial.TutorialRegistry;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.guimenu.GuiMenu;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.npc.DialogueEvent;
import project.studio.manametalmod.npc.GuiNpcChatEntity;
import project.studio.manametalmod.spell.GuiSkill;

public class PeaceAcademyTutorial {

	public static class DialogueEventCareer extends DialogueEvent {

		@Override
		public void event(Minecraft mc, EntityPlayer player, GuiNpcChatEntity gui, int type) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				GuiMenu menu = new GuiMenu();
				TutorialBuilder tutorial = new TutorialBuilder(menu);
				// The area is defined by name first; the focus, flash and text calls then refer
				// back to it by that name.
				tutorial.area("career", 10, 15, 40, 40);
				tutorial.focus("career");
				tutorial.flash("career");
				tutorial.text("MMM.info.Tutorial.ChooseCareer.List");
				// The step is fully set up on the builder before open() is called last, which
				// shows it together with the menu it was built on.
				tutorial.passThrough();
				tutorial.open();
			}
		}

	}

	public static class DialogueEventSKill extends DialogueEvent {

		@Override
		public void event(Minecraft mc, EntityPlayer player, GuiNpcChatEntity gui, int type) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null) {
				// The definition's type argument ties it to GuiSkill, and it is registered before
				// the packet is sent.
				TutorialRegistry.registerNext(new SkillTutorialDefinition());
				PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(19));
			}
		}

	}

	/**
	 * Tutorial steps for the skill screen, built in order, where each nextStep call closes the
	 * step made by the calls before it.
	 */
	private static final class SkillTutorialDefinition extends TutorialDefinition<GuiSkill> {

		private SkillTutorialDefinition() {
			super(GuiSkill.class);
		}

		@Override
		public void configure(GuiSkill skillGui, TutorialBuilder tutorial) {
			// All four areas are named before the first step, so any later step can point at any
			// of them.
			tutorial.area("skillList", 13, 20, 166, 152);
			tutorial.area("upgrade", 179, 22, 35, 148);
			tutorial.area("firstSkill", 13, 64, 20, 20);
			tutorial.area("skillBar", 62, 183, 152, 64);
			tutorial.focus("skillList");
			tutorial.flash("skillList");
			tutorial.text("MMM.info.Tutorial.Skill.List");
			tutorial.nextStep();
			tutorial.focus("upgrade");
			tutorial.flash("upgrade");
			tutorial.text("MMM.info.Tutorial.Skill.Upgrade");
			// Buttons 0 to 6 are let through in this step; the assignment step blocks them again,
			// along with 100 to 103.
			tutorial.allowButtons(0, 1, 2, 3, 4, 5, 6);
			tutorial.nextStep();
			tutorial.focus("skillBar");
			// Shows a move from the firstSkill area to the skillBar area, which is the action this
			// step asks the player to do.
			tutorial.moveRepeat("firstSkill", "skillBar", 8);
			tutorial.text("MMM.info.Tutorial.Skill.Assign");
			tutorial.blockButtons(0, 1, 2, 3, 4, 5, 6, 100, 101, 102, 103);
			tutorial.nextStep();
			tutorial.flash("skillBar");
			tutorial.text("MMM.info.Tutorial.Skill.Finish");
			tutorial.passThrough();
		}
	}

}
