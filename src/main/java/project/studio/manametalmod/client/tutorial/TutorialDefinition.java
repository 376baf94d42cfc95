/*
 * Base for a tutorial tied to one screen class. supports matches that class and its subclasses.
 * shouldShow decides whether to run, and configure fills a TutorialBuilder. The package-private
 * wrappers narrow a plain GuiScreen to T for those two hooks.
 */
package project.studio.manametalmod.client.tutorial;

import net.minecraft.client.gui.GuiScreen;

public abstract class TutorialDefinition<T extends GuiScreen> {
    private final Class<T> guiClass;

    protected TutorialDefinition(Class<T> guiClass) {
        if (guiClass == null) {
            throw new IllegalArgumentException("Tutorial GUI class cannot be null");
        }
        this.guiClass = guiClass;
    }

    public final Class<T> getGuiClass() {
        return guiClass;
    }

    /**
     * By default a tutorial shows for every matching screen.
     */
    public boolean shouldShow(T gui) {
        return true;
    }

    public abstract void configure(T gui, TutorialBuilder tutorial);

    final boolean supports(GuiScreen gui) {
        return guiClass.isInstance(gui);
    }

    @SuppressWarnings("unchecked")
    final boolean shouldShowUnchecked(GuiScreen gui) {
        // Class.cast throws ClassCastException for a screen that supports rejects, so check
        // supports before calling this.
        return this.shouldShow(guiClass.cast(gui));
    }

    @SuppressWarnings("unchecked")
    final void configureUnchecked(GuiScreen gui, TutorialBuilder tutorial) {
        this.configure(guiClass.cast(gui), tutorial);
    }
}
