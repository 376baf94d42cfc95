// Stand-in for the host's net.minecraft.entity.player.EntityPlayer: only what this mod calls, doing its plain work.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
}
