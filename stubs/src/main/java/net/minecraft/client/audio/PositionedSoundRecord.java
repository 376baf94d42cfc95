// Stand-in for the host's net.minecraft.client.audio.PositionedSoundRecord: only what this mod calls, doing its plain work.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

/** A sound with its volume and pitch. */
public class PositionedSoundRecord implements ISound
{
	public final ResourceLocation location;
	public final float volume;
	public final float pitch;

	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch)
	{
		this.location = location;
		this.volume = volume;
		this.pitch = pitch;
	}

	/** A screen's sound at the pitch, a quarter of full volume. */
	public static PositionedSoundRecord func_147674_a(ResourceLocation location, float pitch)
	{
		return new PositionedSoundRecord(location, 0.25F, pitch);
	}
}
