/*
 * Callback that a dialogue entry runs when a chat screen button is pressed; it receives the screen
 * itself.
 */
package project.studio.manametalmod.npc;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public abstract class DialogueEvent
{

	/**
	 * タイプが-1ならOKボタンが押されたとき。それ以外の場合は何番目のボタンが押されたのかの番号。
	 */
	public abstract void event(Minecraft client, EntityPlayer player,GuiNpcChatEntity gui,int type);


}
