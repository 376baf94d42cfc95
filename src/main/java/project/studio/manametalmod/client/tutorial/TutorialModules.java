/*
 * Provides the built-in visual modules for a tutorial step: plain and inverse masks, a pulsing
 * flash overlay, a wrapped text box, and a moving snapshot of a screen region. Each module
 * resolves its TutorialArea through the TutorialContext every frame, so positions follow the
 * current screen size. The mask and flash overlays share drawAreaOrInverse, which fills either the
 * area itself or everything around it. MovingRegion is the only stateful module: captureBackground
 * copies framebuffer pixels into a texture once per entry, render draws that texture along a path,
 * and onExit frees it.
 */
package project.studio.manametalmod.client.tutorial;

import java.nio.ByteBuffer;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/** Встроенные визуальные модули туториала. */
public final class TutorialModules
{
    private TutorialModules()
    {
    }

    /**
     * Fills the resolved area with argbColor on every frame.
     */
    public static TutorialModule mask(TutorialArea area, int argbColor)
    {
        return new AreaOverlay(area, argbColor, false);
    }

    /**
     * Fills everything outside clearArea, so the area stays visible while the rest is covered.
     */
    public static TutorialModule inverseMask(TutorialArea clearArea, int argbColor)
    {
        return new AreaOverlay(clearArea, argbColor, true);
    }

    /**
     * minAlpha and maxAlpha are clamped to 0..255 and periodTicks to at least 1 by the
     * FlashOverlay constructor.
     */
    public static TutorialModule flash(TutorialArea area, int minAlpha, int maxAlpha, int periodTicks)
    {
        return new FlashOverlay(area, minAlpha, maxAlpha, periodTicks, false);
    }

    public static TutorialModule inverseFlash(TutorialArea clearArea, int minAlpha, int maxAlpha,
                                              int periodTicks)
    {
        return new FlashOverlay(clearArea, minAlpha, maxAlpha, periodTicks, true);
    }

    public static TextBox text(TutorialArea area, String translationKey)
    {
        return new TextBox(area, translationKey);
    }

    /**
     * The target is a zero-sized absolute area, so only its top-left corner matters; the moving
     * quad keeps the source's size.
     */
    public static MovingRegion move(TutorialArea source, int targetX, int targetY,
                                    float pixelsPerTick)
    {
        return new MovingRegion(source, TutorialArea.Factory.absolute(targetX, targetY, 0, 0),
                pixelsPerTick);
    }

    public static MovingRegion move(TutorialArea source, TutorialArea target, float pixelsPerTick)
    {
        return new MovingRegion(source, target, pixelsPerTick);
    }

    /**
     * In inverse mode the four calls pass bands around area: the full-width band above it, the
     * full-width band below it, then the left and right bands that span only area's own height, so
     * the corners are not covered twice.
     */
    private static void drawAreaOrInverse(TutorialContext context, TutorialRect area, int color,
                                          boolean drawOutsideOnly)
    {
        if (!drawOutsideOnly)
        {
            Gui.func_73734_a(area.x, area.y, area.right(), area.bottom(), color);
            return;
        }
        Gui.func_73734_a(0, 0, context.width(), area.y, color);
        Gui.func_73734_a(0, area.bottom(), context.width(), context.height(), color);
        Gui.func_73734_a(0, area.y, area.x, area.bottom(), color);
        Gui.func_73734_a(area.right(), area.y, context.width(), area.bottom(), color);
    }

    private static final class AreaOverlay extends TutorialModule.Adapter
    {
        private final TutorialArea area;
        private final int color;
        private final boolean inverse;

        private AreaOverlay(TutorialArea area, int color, boolean inverse)
        {
            this.area = area;
            this.color = color;
            this.inverse = inverse;
        }

        @Override
        public void render(TutorialContext context, int mouseX, int mouseY, float partialTicks)
        {
            TutorialModules.drawAreaOrInverse(context, context.resolve(this.area), this.color,
                    this.inverse);
        }
    }

    private static final class FlashOverlay extends TutorialModule.Adapter
    {
        private final TutorialArea area;
        private final int minAlpha;
        private final int maxAlpha;
        private final int periodTicks;
        private final boolean inverse;

        private FlashOverlay(TutorialArea area, int minAlpha, int maxAlpha, int periodTicks,
                             boolean inverse)
        {
            this.area = area;
            // Clamping keeps alpha within 0..255 and maxAlpha at least minAlpha, e.g. min 300 and
            // max 100 both become 255, so the pulse is constant.
            this.minAlpha = Math.max(0, Math.min(255, minAlpha));
            this.maxAlpha = Math.max(this.minAlpha, Math.min(255, maxAlpha));
            // A period of at least 1 keeps the division in render from dividing by zero.
            this.periodTicks = Math.max(1, periodTicks);
            this.inverse = inverse;
        }

        @Override
        public void render(TutorialContext context, int mouseX, int mouseY, float partialTicks)
        {
            // The phase advances by 2π per periodTicks, and partialTicks smooths it between ticks.
            double phase = (context.stepTicks() + partialTicks) * Math.PI * 2.0
                    / this.periodTicks;
            // (1 - cos) / 2 moves between 0 and 1, starting at 0 on step entry. With period 20 at
            // tick 5: phase = π/2, so amount = 0.5; with min 0 and max 128, alpha = 64 and color =
            // 0x40FFFFFF.
            double amount = (1.0 - Math.cos(phase)) * 0.5;
            int alpha = this.minAlpha + (int) Math.round((this.maxAlpha - this.minAlpha) * amount);
            // Only the alpha varies; RGB is fixed at white.
            int color = (alpha << 24) | 0xFFFFFF;
            TutorialModules.drawAreaOrInverse(context, context.resolve(this.area), color,
                    this.inverse);
        }
    }

    public static final class TextBox extends TutorialModule.Adapter
    {
        private final TutorialArea area;
        private final String translationKey;
        /**
         * Defaults: a mostly opaque black background with white border and text, and 6 pixels of
         * padding.
         */
        private int backgroundColor = 0xD0000000;
        private int borderColor = 0xFFFFFFFF;
        private int textColor = 0xFFFFFFFF;
        private int padding = 6;
        private boolean centered;

        private TextBox(TutorialArea area, String translationKey)
        {
            this.area = area;
            // A null key is stored as an empty string, so render never passes null to the
            // translation lookup.
            this.translationKey = translationKey == null ? "" : translationKey;
        }

        /**
         * Centers the text both horizontally per line and vertically as a block; there is no way
         * to turn it back off.
         */
        public TextBox centered()
        {
            this.centered = true;
            return this;
        }

        public TextBox colors(int background, int border, int foreground)
        {
            this.backgroundColor = background;
            this.borderColor = border;
            this.textColor = foreground;
            return this;
        }

        public TextBox padding(int padding)
        {
            // Negative padding is treated as 0.
            this.padding = Math.max(0, padding);
            return this;
        }

        @Override
        public void render(TutorialContext context, int mouseX, int mouseY, float partialTicks)
        {
            TutorialRect rect = context.resolve(this.area);
            // The background is drawn first, then four 1-pixel border strips along its inner
            // edges, so the border overlaps the background's outermost pixels.
            Gui.func_73734_a(rect.x, rect.y, rect.right(), rect.bottom(), this.backgroundColor);
            Gui.func_73734_a(rect.x, rect.y, rect.right(), rect.y + 1, this.borderColor);
            Gui.func_73734_a(rect.x, rect.bottom() - 1, rect.right(), rect.bottom(), this.borderColor);
            Gui.func_73734_a(rect.x, rect.y, rect.x + 1, rect.bottom(), this.borderColor);
            Gui.func_73734_a(rect.right() - 1, rect.y, rect.right(), rect.bottom(), this.borderColor);

            FontRenderer fontRenderer = context.font();
            String text = StatCollector.func_74838_a(this.translationKey);
            // The wrap width is the box width minus padding on both sides, with a floor of 1 so a
            // narrow box still gets a positive width.
            @SuppressWarnings("unchecked")
            List<String> lines = fontRenderer.func_78271_c(text,
                    Math.max(1, rect.width - this.padding * 2));
            // Lines advance by a fixed 10 pixels regardless of the font.
            int lineHeight = 10;
            int y = rect.y + this.padding;
            if (this.centered)
            {
                // The block of lines is centered vertically, but never starts above the top
                // padding. With height 60 and 3 lines: (60 - 30) / 2 = 15, so y = rect.y + 15.
                // Five lines in a height-40 box give a negative value, so padding wins.
                y = rect.y + Math.max(this.padding,
                        (rect.height - lines.size() * lineHeight) / 2);
            }
            for (String line : lines)
            {
                // Stops at the first line whose bottom, y plus the font's field_78288_b, would
                // pass the bottom padding; any later lines are dropped, not clipped.
                if (y + fontRenderer.field_78288_b > rect.bottom() - this.padding)
                {
                    break;
                }
                // Centered lines are offset by half of the width minus the value func_78256_a
                // gives for that line. Otherwise they start at the left padding.
                int x = this.centered
                        ? rect.x + (rect.width - fontRenderer.func_78256_a(line)) / 2
                        : rect.x + this.padding;
                fontRenderer.func_78261_a(line, x, y, this.textColor);
                y += lineHeight;
            }
        }
    }

    /** Копирует screen-space прямоугольник и анимирует texture-quad по 2D. */
    public static final class MovingRegion extends TutorialModule.Adapter
    {
        /**
         * Play modes chosen by repeat() and pingPong(); PLAY_ONCE stops at the target.
         */
        private static final int PLAY_ONCE = 0;
        private static final int REPEAT = 1;
        private static final int PING_PONG = 2;

        private final TutorialArea source;
        private final TutorialArea target;
        private final float pixelsPerTick;
        private boolean hideSource;
        private int sourceCoverColor = 0xFF000000;
        /**
         * -1 means no texture is allocated; render draws nothing until a capture has created one.
         */
        private int textureId = -1;
        private int textureWidth;
        private int textureHeight;
        /**
         * Set after a successful copy so the region is captured only once per step entry; reset by
         * onEnter and by deleteTexture.
         */
        private boolean captured;
        private int playMode = PLAY_ONCE;

        private MovingRegion(TutorialArea source, TutorialArea target, float pixelsPerTick)
        {
            this.source = source;
            this.target = target;
            // A floor of 0.01 keeps the distance / speed division in getProgress finite and
            // positive.
            this.pixelsPerTick = Math.max(0.01F, pixelsPerTick);
        }

        public MovingRegion hideSource(int coverColor)
        {
            this.hideSource = true;
            this.sourceCoverColor = coverColor;
            return this;
        }

        /**
         * repeat() and pingPong() overwrite the same mode, so the last call wins.
         */
        public MovingRegion repeat()
        {
            this.playMode = REPEAT;
            return this;
        }

        public MovingRegion pingPong()
        {
            this.playMode = PING_PONG;
            return this;
        }

        @Override
        public void onEnter(TutorialContext context)
        {
            // Forces a fresh capture when the step is entered again, while reusing a same-sized
            // texture.
            this.captured = false;
        }

        @Override
        public void captureBackground(TutorialContext context)
        {
            if (this.captured)
            {
                return;
            }
            TutorialRect rect = context.resolve(this.source);
            // An empty source rectangle or a zero-sized context would give an empty copy or a
            // division by zero in the scaling below.
            if (rect.width <= 0 || rect.height <= 0 || context.width() <= 0 || context.height() <= 0)
            {
                return;
            }
            int framebufferWidth = context.minecraft().field_71443_c;
            int framebufferHeight = context.minecraft().field_71440_d;
            // GUI coordinates are scaled to framebuffer pixels by the ratio of framebuffer size to
            // context size. With a framebuffer 854 wide and a context 427 wide, x 10 and width 50
            // become 20 and 100.
            int width = Math.max(1, Math.round(rect.width * (float) framebufferWidth / context.width()));
            int height = Math.max(1, Math.round(rect.height * (float) framebufferHeight / context.height()));
            int x = Math.round(rect.x * (float) framebufferWidth / context.width());
            // OpenGL reads rows from the bottom of the framebuffer, so y is measured up from the
            // bottom edge. With a framebuffer 480 high, context height 240 and rect bottom 100:
            // 480 - 200 = 280.
            int y = framebufferHeight - Math.round(rect.bottom() * (float) framebufferHeight / context.height());
            if (x < 0 || y < 0 || x + width > framebufferWidth || y + height > framebufferHeight)
            {
                // Область выходит за пределы кадрового буфера; захват не выполняется.
                return;
            }

            // The copy writes into existing storage, so the texture must first match the captured
            // width and height.
            ensureTexture(width, height);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, x, y, width, height);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            this.captured = true;
        }

        private void ensureTexture(int width, int height)
        {
            // A texture of the same size is reused, so repeated captures do not reallocate.
            if (this.textureId >= 0 && this.textureWidth == width && this.textureHeight == height)
            {
                return;
            }
            deleteTexture();
            this.textureId = TextureUtil.func_110996_a();
            this.textureWidth = width;
            this.textureHeight = height;
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_CLAMP);
            GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_CLAMP);
            // A null pixel buffer allocates RGBA8 storage without uploading data; the contents
            // come from glCopyTexSubImage2D in captureBackground.
            GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0,
                    GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
        }

        @Override
        public void render(TutorialContext context, int mouseX, int mouseY, float partialTicks)
        {
            // Nothing is drawn before the first capture, or after the texture is deleted.
            if (this.textureId < 0)
            {
                return;
            }
            TutorialRect currentSource = context.resolve(this.source);
            TutorialRect currentTarget = context.resolve(this.target);
            // Covers the original spot so the moving copy does not appear duplicated.
            if (this.hideSource)
            {
                Gui.func_73734_a(currentSource.x, currentSource.y, currentSource.right(),
                        currentSource.bottom(), this.sourceCoverColor);
            }

            double directionX = currentTarget.x - currentSource.x;
            double directionY = currentTarget.y - currentSource.y;
            double distance = Math.sqrt(directionX * directionX + directionY * directionY);
            double steps = context.stepTicks() + partialTicks;
            // unit is the fraction 0..1 of the path from source to target; the quad's top-left is
            // interpolated linearly along it.
            double unit = getProgress(steps, distance);
            double drawX = currentSource.x + directionX * unit;
            double drawY = currentSource.y + directionY * unit;
            // The quad is drawn at the source's current GUI size, not at the framebuffer pixel
            // size of the texture.
            drawTexture(drawX, drawY, currentSource.width, currentSource.height);
        }

        private double getProgress(double ticks, double distance)
        {
            // A zero-length path has nothing to animate, so the quad sits directly at the target.
            if (distance <= 0.0)
            {
                return 1.0;
            }
            // The trip length in ticks. For a distance of 100 at 2 pixels per tick, it is 50
            // ticks.
            double totalTicks = distance / this.pixelsPerTick;
            if (this.playMode == REPEAT)
            {
                // With a 50-tick trip, tick 60 gives 10 / 50 = 0.2, restarting from the source
                // each cycle.
                return (ticks % totalTicks) / totalTicks;
            }
            if (this.playMode == PING_PONG)
            {
                // A full cycle is there and back. With a 50-tick trip, tick 70 gives local = 1.4,
                // which is mirrored to 0.6 on the way back.
                double local = (ticks % (totalTicks * 2.0)) / totalTicks;
                return local <= 1.0 ? local : 2.0 - local;
            }
            // Play once: tick 25 gives 0.5, and anything past 50 ticks stays at 1.0.
            return Math.min(1.0, ticks / totalTicks);
        }

        private void drawTexture(double x, double y, int width, int height)
        {
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            // The V coordinate runs from 0 at the bottom vertex to 1 at the top, matching the
            // bottom-up row order of the captured pixels so the image is not upside down.
            tessellator.func_78374_a(x, y + height, 0.0, 0.0, 0.0);
            tessellator.func_78374_a(x + width, y + height, 0.0, 1.0, 0.0);
            tessellator.func_78374_a(x + width, y, 0.0, 1.0, 1.0);
            tessellator.func_78374_a(x, y, 0.0, 0.0, 1.0);
            tessellator.func_78381_a();
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, 0);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }

        @Override
        public void onExit(TutorialContext context)
        {
            // Freeing the texture on exit also clears captured, so render draws nothing until the
            // next capture.
            deleteTexture();
        }

        private void deleteTexture()
        {
            if (this.textureId >= 0)
            {
                TextureUtil.func_147942_a(this.textureId);
                this.textureId = -1;
            }
            // Size and capture flag are reset even when no texture existed, so ensureTexture
            // always allocates after this.
            this.textureWidth = 0;
            this.textureHeight = 0;
            this.captured = false;
        }
    }
}
