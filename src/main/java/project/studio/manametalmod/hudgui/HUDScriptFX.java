/*
 * Base for timed HUD effects. HUDFXScript raises age before every tick call and calls over once,
 * when age reaches life.
 */
package project.studio.manametalmod.hudgui;

public abstract class HUDScriptFX
{
	public int age = 0;
	public int life = 0;
	public HUDFXScriptType type;

	public HUDScriptFX(HUDFXScriptType type, int life)
	{
		super();
		this.type = type;
		this.life = life;
	}

	/**
	 * 渲染
	 */
	public abstract void render();

	/**
	 * 初始化
	 */
	public abstract void init();

	/**
	 * 结束后
	 */
	public abstract void over();

	/**
	 * 每帧
	 */
	public abstract void tick();
}
