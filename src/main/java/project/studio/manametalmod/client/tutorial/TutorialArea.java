/*
 * Describes a region that is worked out on demand from the background screen and the current
 * screen size. Each call gives a fresh TutorialRect, so areas follow window resizes.
 */
package project.studio.manametalmod.client.tutorial;

import net.minecraft.client.gui.GuiScreen;

public interface TutorialArea {
    TutorialRect resolve(GuiScreen gui, int screenWidth, int screenHeight);

    final class Factory {
        private Factory() {
        }

        /**
         * Returns the same fixed screen rectangle whatever the screen size.
         */
        public static TutorialArea absolute(int x, int y, int width, int height) {
            return new TutorialArea() {
                @Override
                public TutorialRect resolve(GuiScreen gui, int screenWidth, int screenHeight) {
                    return new TutorialRect(x, y, width, height);
                }
            };
        }

        public static TutorialArea centeredGui(int guiWidth, int guiHeight, int x, int y, int width, int height) {
            return new TutorialArea() {
                @Override
                public TutorialRect resolve(GuiScreen gui, int screenWidth, int screenHeight) {
                    // Centres the GUI box on the screen and offsets from its corner. For example,
                    // screen 427 and GUI 176 give left (427−176)/2 = 125, so x=10 lands at 135.
                    int left = (screenWidth - guiWidth) / 2;
                    int top = (screenHeight - guiHeight) / 2;
                    return new TutorialRect(left + x, top + y, width, height);
                }
            };
        }
    }
}
