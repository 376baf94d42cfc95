/*
 * Hooks for one visual piece of a tutorial step: entering, capturing the background, drawing each
 * frame with mouse position and partial ticks, and exiting.
 */
package project.studio.manametalmod.client.tutorial;

public interface TutorialModule {
    void onEnter(TutorialContext context);

    void captureBackground(TutorialContext context);

    void render(TutorialContext context, int mouseX, int mouseY, float partialTicks);

    void onExit(TutorialContext context);

    /**
     * Leaves every hook except render empty, so a subclass only has to draw.
     */
    abstract class Adapter implements TutorialModule {
        @Override
        public void onEnter(TutorialContext context) {
        }

        @Override
        public void captureBackground(TutorialContext context) {
        }

        @Override
        public void onExit(TutorialContext context) {
        }
    }
}
