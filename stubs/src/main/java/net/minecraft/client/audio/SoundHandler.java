// Stand-in for the host's net.minecraft.client.audio.SoundHandler: only what this mod calls, doing its plain work.
package net.minecraft.client.audio;

/** Plays the client's sounds; the stand-in has no sound output. */
public class SoundHandler
{
	/** Plays the sound. */
	public void func_147682_a(ISound sound)
	{
	}
}
