/*
 * Read-only view that modules use while drawing. It gives access to the client, the font, the
 * background screen and its current size, and the tick count of the current step from the session.
 * resolve applies the screen's live width and height, so areas recompute at every call.
 */
package project.studio.manametalmod.client.tutorial;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;

public final class TutorialContext {
    private final TutorialSession session;

    TutorialContext(TutorialSession session) {
        this.session = session;
    }

    public Minecraft minecraft() {
        return Minecraft.func_71410_x();
    }

    public FontRenderer font() {
        return Minecraft.func_71410_x().field_71466_p;
    }

    public GuiScreen background() {
        return session.getGui();
    }

    public int width() {
        // Read on each call rather than cached, so the value follows a resize of the background
        // screen.
        return session.getGui().field_146294_l;
    }

    public int height() {
        return session.getGui().field_146295_m;
    }

    public int stepTicks() {
        return session.getStepTicks();
    }

    public TutorialRect resolve(TutorialArea area) {
        return area.resolve(this.background(), this.width(), this.height());
    }
}
