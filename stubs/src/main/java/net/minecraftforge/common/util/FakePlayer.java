// Stand-in for the host's net.minecraftforge.common.util.FakePlayer: only what this mod calls, doing its plain work.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.EntityPlayerMP;

public class FakePlayer extends EntityPlayerMP
{
}
