// Stand-in for the host's net.minecraft.client.audio.ISound: only what this mod calls, doing its plain work.
package net.minecraft.client.audio;

/** A sound to play. */
public interface ISound
{
}
