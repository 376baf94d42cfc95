// Stand-in for the host's net.minecraft.client.Minecraft: only what this mod calls, doing its plain work.
package net.minecraft.client;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MouseHelper;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The client, one per program and without a window: its player, world, shown screen, settings,
 * font, textures and sounds. Whoever runs a client sets the player and the world.
 */
public class Minecraft
{
	private static Minecraft theMinecraft;

	/** The client's player; null until a client joins. */
	public EntityPlayer field_71439_g;
	/** The world the client's player is in. */
	public World field_71441_e;
	/** The screen shown, null when none. */
	public GuiScreen field_71462_r;
	public final GameSettings field_71474_y = new GameSettings();
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	/** The client's particles. */
	public final EffectRenderer field_71452_i = new EffectRenderer(null, field_71446_o);
	/** Reads the mouse movement that turns the view. */
	public MouseHelper field_71417_B = new MouseHelper();
	/** The game's folder (its config folder holds the options of mods). */
	public final File field_71412_D = new File("run");
	/** Window width in pixels. */
	public int field_71443_c = 854;
	/** Window height in pixels. */
	public int field_71440_d = 480;
	private final SoundHandler soundHandler = new SoundHandler();
	private final NetHandlerPlayClient netHandler = new NetHandlerPlayClient();
	private final Framebuffer framebuffer = new Framebuffer(field_71443_c, field_71440_d, true);
	/** Whether the game view has the mouse (no screen shown). */
	private boolean inGameHasFocus;

	private Minecraft()
	{
	}

	/** The client, made on the first call. */
	public static synchronized Minecraft func_71410_x()
	{
		if (theMinecraft == null)
		{
			theMinecraft = new Minecraft();
		}
		return theMinecraft;
	}

	/** Milliseconds of the system clock. */
	public static long func_71386_F()
	{
		return System.nanoTime() / 1000000L;
	}

	/**
	 * Shows the screen (null: none). GuiOpenEvent is posted first: cancelled, nothing changes; a
	 * listener may put another screen in its place. The old screen is told it closes, then the new
	 * one is laid out at the window's GUI size. All of it runs as client code.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			// A null screen stays null here; Minecraft puts the main menu in its place without a
			// world, or the death screen when the player has no health.
			GuiOpenEvent event = new GuiOpenEvent(screen);
			if (MinecraftForge.EVENT_BUS.post(event))
			{
				return;
			}
			screen = event.gui;
			GuiScreen old = this.field_71462_r;
			this.field_71462_r = screen;
			// The same screen shown again is still closed here; Forge's client skips the close
			// call when the new screen is the old one.
			if (old != null)
			{
				old.func_146281_b();
			}
			if (screen != null)
			{
				this.inGameHasFocus = false;
				ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
				screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
			}
			else
			{
				func_71381_h();
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(previous);
		}
	}

	/** Gives the game view the mouse again, once no screen is shown. */
	public void func_71381_h()
	{
		// Only sets the flag; Minecraft also grabs the mouse cursor and clears any shown screen
		// itself.
		if (this.field_71462_r == null)
		{
			this.inGameHasFocus = true;
		}
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public SoundHandler func_147118_V()
	{
		return soundHandler;
	}

	/** The connection to the server. */
	public NetHandlerPlayClient func_147114_u()
	{
		return netHandler;
	}

	/** The frame the world is drawn into. */
	public Framebuffer func_147110_a()
	{
		return framebuffer;
	}

	/**
	 * Stand-in internal: the player closed its screen (EntityPlayer.func_71053_j); when it is the
	 * client's player, the client's screen closes.
	 */
	public static void playerClosedScreen(EntityPlayer player)
	{
		Minecraft mc = theMinecraft;
		if (mc != null && player != null && mc.field_71439_g == player && mc.field_71462_r != null)
		{
			mc.func_147108_a(null);
		}
	}

	/**
	 * Stand-in internal: one client tick on the client side: ClientTickEvent START, the shown
	 * screen's func_73876_c, the particles (while there is a world), ClientTickEvent END.
	 */
	public void tick()
	{
		Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			if (this.field_71462_r != null)
			{
				this.field_71462_r.func_73876_c();
			}
			if (this.field_71441_e != null)
			{
				this.field_71452_i.func_78868_a();
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(previous);
		}
	}

	/**
	 * Stand-in internal: the player presses and lets go of a mouse button over the game: a
	 * MouseEvent for each, posted as the client's input reading does, on the client side.
	 */
	public void mouseClick()
	{
		Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			MinecraftForge.EVENT_BUS.post(new MouseEvent(true));
			MinecraftForge.EVENT_BUS.post(new MouseEvent(false));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(previous);
		}
	}

	/**
	 * Stand-in internal: one frame drawn on the client: RenderTickEvent START, the frame (nothing
	 * is drawn here), RenderTickEvent END.
	 */
	public void renderFrame(float partialTicks)
	{
		Side previous = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		try
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partialTicks));
			FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partialTicks));
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(previous);
		}
	}
}
