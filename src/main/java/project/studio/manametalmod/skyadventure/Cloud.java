package project.studio.manametalmod.skyadventure;

import java.util.Random;

/**
 * A cloud drifting from right to left across the Sky Adventure screen's sky.
 */
public class Cloud
{
	/** Where it starts (the right edge of the sky) and how far it has drifted. */
	public int X = 207;
	public int Y;
	public int move = 0;
	public final int speed;
	/** Which of the three clouds of the texture it is. */
	public final int type;

	public Cloud(Random random)
	{
		// Y is 0 to 69, speed 1 or 2, type 0 to 2.
		this.Y = random.nextInt(70);
		this.speed = 1 + random.nextInt(2);
		this.type = random.nextInt(3);
	}

	/** Its picture on the cloud texture: u, v, width, height. */
	public int[] getUVSize()
	{
		return new int[] { 0, type * 32, 64, 32 };
	}

	public void move()
	{
		this.move += this.speed;
	}

	/** Gone past the left edge. */
	public boolean isDeat()
	{
		// 207 plus width 64: gone after 271 pixels, which is 136 moves at speed 2.
		return this.move >= this.X + getUVSize()[2];
	}
}
