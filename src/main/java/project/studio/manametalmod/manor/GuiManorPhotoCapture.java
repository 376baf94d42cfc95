/*
 * Runs a photo mode that clears the current screen, waits for a capture request, then grabs the
 * window pixels a few render ticks later and uploads a scaled crop. All state is static:
 * photoFrameTicks marks the framing phase, captureDelayTicks counts down to the grab, and
 * returnSettings or returnScreen decide which screen opens afterwards. A caller starts with
 * beginPhotoMode, fires with requestPhotoCapture, and must call renderPhotoCaptureTick on each
 * render tick for the countdown to run.
 */
package project.studio.manametalmod.manor;

import java.nio.ByteBuffer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

import project.studio.manametalmod.network.PacketHandlerMana;

public class GuiManorPhotoCapture
{
    /**
     * Any positive value means the framing phase; the code here only ever sets it to 1 or 0.
     */
    public static int photoFrameTicks = 0;
    private static String manorName = "";
    private static GuiScreen returnScreen;
    private static GuiManorSettings returnSettings;
    /**
     * Ticks left before the grab; 0 when no capture is pending.
     */
    private static int captureDelayTicks = 0;

    public static void beginPhotoMode(String name)
    {
        beginPhotoMode(name, (GuiScreen)null);
    }

    public static void beginPhotoMode(String name, GuiScreen parent)
    {
        // A null name is stored as an empty string, so the upload tag always carries a name.
        manorName = name != null ? name : "";
        returnScreen = parent;
        returnSettings = null;
        // Setting this before the screen is cleared means isPhotoMode is already true when the
        // game view returns.
        photoFrameTicks = 1;
        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
        Minecraft.func_71410_x().func_71381_h();
    }

    public static void beginPhotoMode(String name, GuiManorSettings settings)
    {
        manorName = name != null ? name : "";
        returnSettings = settings;
        // The settings overload keeps both references: returnSettings is reopened as it is, and
        // returnScreen is that settings screen's parent.
        returnScreen = settings != null ? settings.parent : null;
        photoFrameTicks = 1;
        Minecraft.func_71410_x().func_147108_a((GuiScreen)null);
        Minecraft.func_71410_x().func_71381_h();
    }

    public static boolean isPhotoMode()
    {
        return photoFrameTicks > 0 || captureDelayTicks > 0;
    }

    public static boolean shouldRenderPhotoFrame()
    {
        return photoFrameTicks > 0;
    }

    public static void cancelPhotoMode()
    {
        photoFrameTicks = 0;
        captureDelayTicks = 0;
        returnScreen = null;
        returnSettings = null;
    }

    public static void requestPhotoCapture()
    {
        // Outside photo mode a request is ignored, so a capture cannot start without
        // beginPhotoMode.
        if (!isPhotoMode()) return;
        photoFrameTicks = 0;
        // Ending the framing phase first turns off shouldRenderPhotoFrame, so the frame is no
        // longer drawn on the ticks before the pixels are read.
        captureDelayTicks = 3;
    }

    public static void renderPhotoCaptureTick()
    {
        if (captureDelayTicks > 0)
        {
            captureDelayTicks--;
            // Starting from 3, the counter reads 2, then 1, then 0 on the third call, which takes
            // the photo.
            if (captureDelayTicks <= 0)
            {
                takePhotoAndUpload();
                Minecraft.func_71410_x().field_71474_y.field_74319_N = false;
            }
        }
    }

    private static void takePhotoAndUpload()
    {
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("name", manorName != null ? manorName : "");
        tag.func_74783_a("image", captureCenterImage());
        // The tag is stored on GuiManorSettings before message 5 is sent, so the settings screen
        // can reach what was uploaded.
        GuiManorSettings.pendingPhotoTag = (NBTTagCompound)tag.func_74737_b();
        PacketHandlerMana.INSTANCE.sendToServer(new MessageManor(5, tag));
        if (returnSettings != null)
        {
            Minecraft.func_71410_x().func_147108_a(returnSettings);
            returnSettings = null;
            returnScreen = null;
        }
        else if (returnScreen != null)
        {
            // With only a plain return screen, a new GuiManorSettings is built on it; a passed
            // settings screen is reopened with its own state instead.
            Minecraft.func_71410_x().func_147108_a(new GuiManorSettings(returnScreen));
            returnScreen = null;
        }
    }

    private static int[] captureCenterImage()
    {
        int width = Display.getWidth();
        int height = Display.getHeight();
        java.nio.ByteBuffer buffer = BufferUtils.createByteBuffer(width * height * 4);
        // The whole window is read at four bytes per pixel, and the alpha byte is ignored when
        // packing.
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, buffer);
        int[] source = new int[width * height];
        // GL rows run bottom-up; flip them while packing into opaque ARGB
        for (int y = 0; y < height; y++)
        {
            // Image row y reads GL row height - 1 - y, so the top row of the screen comes first in
            // source.
            int glY = height - 1 - y;
            for (int x = 0; x < width; x++)
            {
                int index = (x + glY * width) * 4;
                int r = buffer.get(index) & 255;
                int g = buffer.get(index + 1) & 255;
                int b = buffer.get(index + 2) & 255;
                source[x + y * width] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        ScaledResolution scaled = new ScaledResolution(Minecraft.func_71410_x(), width, height);
        int scaledWidth = scaled.func_78326_a();
        int scaledHeight = scaled.func_78328_b();
        // Maps the centred 256 by 256 GUI area to pixels: with a 1920 by 1080 window scaled to 960
        // by 540, startX = (960 - 256) / 2 * 1920 / 960 = 704 and startY = 142 * 1080 / 540 = 284,
        // and the region is 512 by 512; a scaled size under 256 gives a negative start, which is
        // clamped to 0.
        int startX = Math.max(0, (scaledWidth - 256) / 2 * width / scaledWidth);
        int startY = Math.max(0, (scaledHeight - 256) / 2 * height / scaledHeight);
        int regionWidth = Math.max(1, 256 * width / scaledWidth);
        int regionHeight = Math.max(1, 256 * height / scaledHeight);
        // The cropped region goes to ManorImageScaleHelper.resizeBilinearRegion with an 80 by 80
        // target size.
        return ManorImageScaleHelper.resizeBilinearRegion(source, width, height, startX, startY, regionWidth, regionHeight, 80, 80);
    }
}
