/*
 * Plain per-shard data: screen rectangle, texture coordinates, centre, velocity, rotation and
 * alpha.
 */
package project.studio.manametalmod.hudgui;

public class ScreenShard {
	public float x0, y0, x1, y1;
	public float u0, v0, u1, v1;
	public float cx, cy;
	public float vx, vy;
	public float rot, rotSpeed;
	public float alpha;
}
