// Stand-in for the host's net.minecraft.client.audio.PositionedSoundRecord: only what this mod calls, doing its plain work.
package net.minecraft.client.audio;

public class PositionedSoundRecord
{
}
