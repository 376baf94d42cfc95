/*
 * Fluent builder that gathers named areas and a sequence of steps, then yields one TutorialScript.
 * Visual and input calls go to the current step. nextStep or build hands that step to the script,
 * but only if something was added to it. The GUI size, needed for GUI-relative areas, is read from
 * GuiScreenBase or from GuiContainer's private fields, or it can be set with guiSize. build can
 * run once, and open builds and hands the script to TutorialRegistry.
 */
package project.studio.manametalmod.client.tutorial;

import cpw.mods.fml.relauncher.ReflectionHelper;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;

import project.studio.manametalmod.client.GuiScreenBase;

public final class TutorialBuilder {
    /**
     * Default colour for focus when no mask colour is given.
     */
    private static final int DEFAULT_MASK = 0xB0000000;
    /**
     * The next three constants are the default minAlpha, maxAlpha and periodTicks for flash and
     * inverseFlash.
     */
    private static final int DEFAULT_FLASH_MIN = 20;
    private static final int DEFAULT_FLASH_MAX = 110;
    private static final int DEFAULT_FLASH_PERIOD = 30;

    private final GuiScreen gui;
    private final TutorialScript script = new TutorialScript();
    private final Map<String, TutorialArea> areas = new HashMap<String, TutorialArea>();
    /**
     * Step being filled. It becomes part of the script only once currentStepUsed is true.
     */
    private TutorialStep currentStep = new TutorialStep();
    private int guiWidth;
    private int guiHeight;
    private boolean currentStepUsed;
    private boolean built;

    public TutorialBuilder(GuiScreen gui) {
        if (gui == null) {
            throw new IllegalArgumentException("Tutorial background GUI cannot be null");
        }
        this.gui = gui;
        // If the screen type is not recognised, the size stays 0, and area throws until guiSize is
        // called.
        this.detectGuiSize();
    }

    public TutorialBuilder guiSize(int width, int height) {
        // Clamps to at least 1, so any call here satisfies requireGuiSize. A width of 0 or less
        // becomes 1.
        this.guiWidth = Math.max(1, width);
        this.guiHeight = Math.max(1, height);
        return this;
    }

    public TutorialBuilder area(String name, int x, int y, int width, int height) {
        this.requireGuiSize();
        // The GUI size is captured now, so a later guiSize call does not move areas already
        // defined. Reusing a name replaces the entry for later lookups only.
        areas.put(this.requireName(name), TutorialArea.Factory.centeredGui(guiWidth, guiHeight, x, y, width, height));
        return this;
    }

    public TutorialBuilder screenArea(String name, int x, int y, int width, int height) {
        // Needs no GUI size, which makes it usable on screens whose size cannot be detected.
        areas.put(this.requireName(name), TutorialArea.Factory.absolute(x, y, width, height));
        return this;
    }

    public TutorialBuilder nextStep() {
        // An empty current step is dropped, so calling this twice in a row adds no blank step.
        this.finishCurrentStep();
        return this;
    }

    public TutorialBuilder focus(String areaName) {
        // Area names are looked up at this call, so an area must be defined before any module
        // refers to it.
        return this.add(TutorialModules.inverseMask(this.getArea(areaName), DEFAULT_MASK));
    }

    public TutorialBuilder focus(String areaName, int maskColor) {
        return this.add(TutorialModules.inverseMask(this.getArea(areaName), maskColor));
    }

    public TutorialBuilder mask(String areaName, int maskColor) {
        return this.add(TutorialModules.mask(this.getArea(areaName), maskColor));
    }

    public TutorialBuilder flash(String areaName) {
        return this.add(TutorialModules.flash(this.getArea(areaName), DEFAULT_FLASH_MIN, DEFAULT_FLASH_MAX, DEFAULT_FLASH_PERIOD));
    }

    public TutorialBuilder flash(String areaName, int minAlpha, int maxAlpha, int periodTicks) {
        return this.add(TutorialModules.flash(this.getArea(areaName), minAlpha, maxAlpha, periodTicks));
    }

    public TutorialBuilder inverseFlash(String areaName, int minAlpha, int maxAlpha, int periodTicks) {
        return this.add(TutorialModules.inverseFlash(this.getArea(areaName), minAlpha, maxAlpha, periodTicks));
    }

    public TutorialBuilder inverseFlash(String areaName) {
        return this.add(TutorialModules.inverseFlash(this.getArea(areaName), DEFAULT_FLASH_MIN, DEFAULT_FLASH_MAX, DEFAULT_FLASH_PERIOD));
    }

    public TutorialBuilder text(String titleKey) {
        // With no area, the text goes in a centred band near the top of the screen (see
        // defaultTextArea).
        return this.add(TutorialModules.text(this.defaultTextArea(), titleKey).centered());
    }

    public TutorialBuilder text(String areaName, String titleKey) {
        return this.add(TutorialModules.text(this.getArea(areaName), titleKey));
    }

    public TutorialBuilder centeredText(String areaName, String titleKey) {
        return this.add(TutorialModules.text(this.getArea(areaName), titleKey).centered());
    }

    public TutorialBuilder move(String sourceArea, String targetArea, float pixelsPerTick) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick));
    }

    public TutorialBuilder moveRepeat(String sourceArea, String targetArea, float pixelsPerTick) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick).repeat());
    }

    public TutorialBuilder movePingPong(String sourceArea, String targetArea, float pixelsPerTick) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick).pingPong());
    }

    public TutorialBuilder moveHidden(String sourceArea, String targetArea, float pixelsPerTick, int hideColor) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick).hideSource(hideColor));
    }

    public TutorialBuilder moveRepeatHidden(String sourceArea, String targetArea, float pixelsPerTick, int hideColor) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick).hideSource(hideColor).repeat());
    }

    public TutorialBuilder movePingPongHidden(String sourceArea, String targetArea, float pixelsPerTick, int hideColor) {
        return this.add(TutorialModules.move(this.getArea(sourceArea), this.getArea(targetArea), pixelsPerTick).hideSource(hideColor).pingPong());
    }

    public TutorialBuilder allowButtons(int... buttonIds) {
        // Sets the allowed button list on the step and leaves its input mode to TutorialStep.
        currentStep.allowOnlyButtons(buttonIds);
        currentStepUsed = true;
        return this;
    }

    public TutorialBuilder blockButtons(int... buttonIds) {
        currentStep.blockButtons(buttonIds);
        // Blocked ids are paired with PASS_THROUGH, so all other input still reaches the
        // background.
        currentStep.inputMode(TutorialInputMode.PASS_THROUGH);
        currentStepUsed = true;
        return this;
    }

    public TutorialBuilder passThrough() {
        currentStep.inputMode(TutorialInputMode.PASS_THROUGH);
        currentStepUsed = true;
        return this;
    }

    public TutorialBuilder passThroughExcept(int... blockedButtonIds) {
        currentStep.blockButtons(blockedButtonIds);
        currentStep.inputMode(TutorialInputMode.PASS_THROUGH);
        currentStepUsed = true;
        return this;
    }

    public TutorialBuilder blockInput() {
        currentStep.inputMode(TutorialInputMode.BLOCK_BACKGROUND);
        currentStepUsed = true;
        return this;
    }

    public TutorialBuilder skippable(boolean skippable) {
        // Skippable and listener apply to the whole script, not to the current step.
        script.skippable(skippable);
        return this;
    }

    public TutorialBuilder listener(TutorialListener listener) {
        script.listener(listener);
        return this;
    }

    public TutorialBuilder add(TutorialModule module) {
        this.ensureNotBuilt();
        currentStep.add(module);
        // Marks the step as used so nextStep and build keep it.
        currentStepUsed = true;
        return this;
    }

    public TutorialScript build() {
        this.ensureNotBuilt();
        // Flushes the last step first, so calls made after the final nextStep are not lost.
        this.finishCurrentStep();
        if (script.steps().isEmpty()) {
            throw new IllegalStateException("Tutorial must contain at least one action");
        }
        this.built = true;
        return script;
    }

    public void open() {
        // open calls build, so open cannot follow build, and neither can run twice.
        TutorialRegistry.open(gui, this.build());
    }

    private void finishCurrentStep() {
        this.ensureNotBuilt();
        if (!currentStepUsed) {
            return;
        }
        script.add(currentStep);
        currentStep = new TutorialStep();
        currentStepUsed = false;
    }

    private TutorialArea getArea(String name) {
        TutorialArea area = areas.get(name);
        if (area == null) {
            throw new IllegalArgumentException("Unknown tutorial area: " + name);
        }
        return area;
    }

    private String requireName(String name) {
        // A null or blank name is rejected. A non-blank name is stored as given, so " a" and "a"
        // are different keys.
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Tutorial area name cannot be empty");
        }
        return name;
    }

    private TutorialArea defaultTextArea() {
        return new TutorialArea() {
            @Override
            public TutorialRect resolve(GuiScreen gui, int screenWidth, int screenHeight) {
                // Band width is screen width minus 16, capped at 240 and at least 1. A 320-wide
                // screen gives 240 at x=40, and a 100-wide screen gives 84 at x=8, always 10 down
                // and 48 high.
                int width = Math.max(1, Math.min(240, screenWidth - 16));
                return new TutorialRect((screenWidth - width) / 2, 10, width, 48);
            }
        };
    }

    private void detectGuiSize() {
        // GuiScreenBase is checked before GuiContainer and exposes its size directly.
        if (gui instanceof GuiScreenBase) {
            GuiScreenBase base = (GuiScreenBase) gui;
            this.guiWidth = base.xSize;
            this.guiHeight = base.ySize;
            return;
        }
        if (gui instanceof GuiContainer) {
            // Reflection tries both the readable field name and its mapped name so the lookup
            // works in either runtime naming.
            this.guiWidth = ((Integer) ReflectionHelper.getPrivateValue(GuiContainer.class, (GuiContainer) gui, "xSize", "field_146999_f"));
            this.guiHeight = ((Integer) ReflectionHelper.getPrivateValue(GuiContainer.class, (GuiContainer) gui, "ySize", "field_147000_g"));
        }
    }

    private void requireGuiSize() {
        if (guiWidth <= 0 || guiHeight <= 0) {
            throw new IllegalStateException("Cannot detect GUI size; call guiSize(width, height) before defining areas");
        }
    }

    private void ensureNotBuilt() {
        if (built) {
            throw new IllegalStateException("Tutorial has already been built");
        }
    }
}
