package project.studio.manametalmod.animation;

/**
 * Where a clip stands: while playing, each tick moves it on one tick; it stops at the clip's end
 * unless it loops.
 */
public class AnimationState
{
	public AnimationLoader.Clip clip;
	public boolean playing = false;
	public boolean loop = false;
	/** Ticks played of the clip. */
	public int time = 0;

	/** Starts the clip from its beginning. */
	public void setClip(AnimationLoader.Clip clip)
	{
		// Does not start playing; playing has to be set separately.
		this.clip = clip;
		this.time = 0;
	}

	public void tick()
	{
		if (!this.playing || this.clip == null)
			return;
		this.time++;
		// With length 20 and no loop, time reaches 20 on the 20th tick and stays there, so
		// progress is 1. When looping, time goes back to 0 at 20, so progress never reaches 1.
		if (this.time >= this.clip.length)
		{
			if (this.loop)
			{
				this.time = 0;
			}
			else
			{
				this.time = this.clip.length;
				this.playing = false;
			}
		}
	}

	/** How far the clip has played, 0 to 1. */
	public float getProgress()
	{
		return this.clip == null || this.clip.length <= 0 ? 0.0F : (float) this.time / this.clip.length;
	}
}
