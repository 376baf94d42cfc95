/*
 * Runs one tutorial script on top of an open GUI screen, walking through its steps with injected
 * Previous, Next and optional Skip buttons. initialize must be called with the screen's button
 * list before the other methods do anything useful with buttons; tick and render are then driven
 * each frame, and handleButton, allowsButton and allowsMouseInput let the screen route input
 * through the session. Each step's modules get onEnter, captureBackground, render and onExit calls
 * in that order. While a step is active, buttons the step forbids are forced off and their earlier
 * flag values are kept in originalButtonStates until the step ends or the session closes.
 */
package project.studio.manametalmod.client.tutorial;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

final class TutorialSession
{
    /**
     * Ids of the injected controls; isControl and handleButton match these buttons by reference,
     * not by id.
     */
    static final int BUTTON_PREVIOUS = -32001;
    static final int BUTTON_NEXT = -32002;
    static final int BUTTON_SKIP = -32003;

    private final GuiScreen gui;
    private final TutorialScript script;
    private final TutorialContext context;
    /**
     * Keyed by button identity; holds the field_146124_l value each blocked button had before the
     * policy forced it to false.
     */
    private final Map<GuiButton, Boolean> originalButtonStates = new IdentityHashMap<GuiButton, Boolean>();

    private List<GuiButton> buttonList;
    private GuiButton previousButton;
    private GuiButton nextButton;
    private GuiButton skipButton;
    private int stepIndex;
    private int stepTicks;
    private boolean stepActive;
    private boolean finished;

    TutorialSession(GuiScreen gui, TutorialScript script)
    {
        // At least one step is required, since getCurrentStep indexes the list directly.
        if (gui == null || script == null || script.steps().isEmpty())
        {
            throw new IllegalArgumentException("Tutorial session requires a GUI and at least one step");
        }
        this.gui = gui;
        this.script = script;
        this.context = new TutorialContext(this);
    }

    GuiScreen getGui()
    {
        return gui;
    }

    int getStepTicks()
    {
        return stepTicks;
    }

    TutorialStep getCurrentStep()
    {
        return script.steps().get(stepIndex);
    }

    void initialize(List<?> buttons)
    {
        if (finished)
        {
            return;
        }

        // Reapplies saved flags to the previous button list before it is replaced, so no button
        // stays forced off after a screen rebuild.
        restoreButtons();
        this.buttonList = (List<GuiButton>) buttons;
        previousButton = new GuiButton(BUTTON_PREVIOUS, 8, gui.field_146295_m - 28, 70, 20,
                translate("MMM.info.Tutorial.Previous", "Previous"));
        // Arithmetic example: if field_146294_l is 320, this button spans x 242 to 312, the same
        // 8-pixel inset as the left button.
        nextButton = new GuiButton(BUTTON_NEXT, gui.field_146294_l - 78, gui.field_146295_m - 28, 70, 20,
                translate("MMM.info.Tutorial.Next", "Next"));
        skipButton = new GuiButton(BUTTON_SKIP, gui.field_146294_l - 78, 8, 70, 20,
                translate("MMM.info.Tutorial.Skip", "Skip"));

        buttonList.add(previousButton);
        buttonList.add(nextButton);
        if (script.isSkippable())
        {
            buttonList.add(skipButton);
        }

        // On later calls the step is already active, so its modules are not entered a second time.
        if (!stepActive)
        {
            enterStep();
        }
        updateControls();
        enforceButtonPolicy();
    }

    void tick()
    {
        if (finished || !stepActive)
        {
            return;
        }
        stepTicks++;
        // Runs every tick so a blocked button is switched off again if anything else turns it back
        // on.
        enforceButtonPolicy();
    }

    void render(int mouseX, int mouseY, float partialTicks)
    {
        if (finished || !stepActive)
        {
            return;
        }

        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
        GL11.glPushMatrix();
        // All modules capture before any GL state below is changed, then all render.
        for (TutorialModule module : getCurrentStep().modules())
        {
            module.captureBackground(context);
        }
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        for (TutorialModule module : getCurrentStep().modules())
        {
            module.render(context, mouseX, mouseY, partialTicks);
        }
        GL11.glColor4f(1F, 1F, 1F, 1F);
        // Controls are drawn after the modules so they stay on top.
        drawControl(previousButton, mouseX, mouseY);
        drawControl(nextButton, mouseX, mouseY);
        if (script.isSkippable())
        {
            drawControl(skipButton, mouseX, mouseY);
        }
        GL11.glPopMatrix();
        GL11.glPopAttrib();
    }

    private void drawControl(GuiButton button, int mouseX, int mouseY)
    {
        if (button != null)
        {
            button.func_146112_a(Minecraft.func_71410_x(), mouseX, mouseY);
        }
    }

    boolean handleButton(GuiButton button)
    {
        if (finished || button == null)
        {
            return false;
        }
        if (button == previousButton)
        {
            // setStep clamps the index, so pressing Previous on the first step does nothing.
            setStep(stepIndex - 1);
            return true;
        }
        if (button == nextButton)
        {
            // Example: with 3 steps at index 2, 3 < 3 fails, so the Next button finishes the
            // tutorial.
            if (stepIndex + 1 < script.steps().size())
            {
                setStep(stepIndex + 1);
            }
            else
            {
                finish(false);
            }
            return true;
        }
        if (button == skipButton)
        {
            finish(true);
            return true;
        }
        return false;
    }

    /**
     * Controls are always allowed; BLOCK_BACKGROUND denies every other button; otherwise buttonIds
     * works as an allow list or a block list. Example: after blockButtons(5), id 5 is denied and
     * id 6 is allowed.
     */
    boolean allowsButton(GuiButton button)
    {
        if (isControl(button))
        {
            return true;
        }
        TutorialStep step = getCurrentStep();
        if (step.inputMode() == TutorialInputMode.BLOCK_BACKGROUND)
        {
            return false;
        }
        boolean listed = step.buttonIds().contains(button.field_146127_k);
        return step.allowsOnlyListedButtons() ? listed : !listed;
    }

    boolean allowsRawInput()
    {
        return !finished && getCurrentStep().inputMode() == TutorialInputMode.PASS_THROUGH;
    }

    /**
     * In ALLOWED_BUTTONS_ONLY mode a click only gets through over a control or an allowed button
     * whose flags pass isMouseOver.
     */
    boolean allowsMouseInput(int mouseX, int mouseY)
    {
        if (allowsRawInput())
        {
            return true;
        }
        if (isMouseOver(previousButton, mouseX, mouseY)
                || isMouseOver(nextButton, mouseX, mouseY)
                || isMouseOver(skipButton, mouseX, mouseY))
        {
            return true;
        }
        if (buttonList != null && getCurrentStep().inputMode() == TutorialInputMode.ALLOWED_BUTTONS_ONLY)
        {
            for (GuiButton button : buttonList)
            {
                if (!isControl(button) && allowsButton(button) && isMouseOver(button, mouseX, mouseY))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Ends the session without calling the listener or TutorialRegistry, unlike finish.
     */
    void close()
    {
        if (finished)
        {
            return;
        }
        exitStep();
        removeControls();
        finished = true;
    }

    private void finish(boolean skipped)
    {
        // The step is torn down and the buttons restored before the listener runs.
        exitStep();
        removeControls();
        finished = true;
        if (skipped)
        {
            script.listener().onSkip();
        }
        else
        {
            script.listener().onComplete();
        }
        TutorialRegistry.sessionFinished(this);
    }

    private void setStep(int index)
    {
        // Example with 4 steps: index -1 becomes 0 and index 5 becomes 3; if that equals the
        // current index nothing is exited or re-entered.
        int target = Math.max(0, Math.min(index, script.steps().size() - 1));
        if (target == stepIndex)
        {
            return;
        }
        // Exiting first makes onExit run on the old step's modules before stepIndex moves.
        exitStep();
        stepIndex = target;
        enterStep();
        updateControls();
    }

    private void enterStep()
    {
        // The tick count starts over for each step entered.
        stepTicks = 0;
        stepActive = true;
        for (TutorialModule module : getCurrentStep().modules())
        {
            module.onEnter(context);
        }
        enforceButtonPolicy();
    }

    private void exitStep()
    {
        // Guards against calling onExit twice for the same step.
        if (!stepActive)
        {
            return;
        }
        for (TutorialModule module : getCurrentStep().modules())
        {
            module.onExit(context);
        }
        stepActive = false;
        restoreButtons();
    }

    private void updateControls()
    {
        if (previousButton == null || nextButton == null)
        {
            return;
        }
        // Previous is switched on only after the first step; on the last step Next is relabelled
        // Finish.
        previousButton.field_146124_l = stepIndex > 0;
        boolean last = stepIndex + 1 >= script.steps().size();
        nextButton.field_146126_j = last ? translate("MMM.info.Tutorial.Finish", "Finish")
                : translate("MMM.info.Tutorial.Next", "Next");
    }

    private void enforceButtonPolicy()
    {
        if (buttonList == null || !stepActive)
        {
            return;
        }
        for (GuiButton button : buttonList)
        {
            if (isControl(button))
            {
                continue;
            }
            if (allowsButton(button))
            {
                // An allowed button gets back its saved flag; removing the entry means it is not
                // restored a second time later.
                Boolean original = originalButtonStates.remove(button);
                if (original != null)
                {
                    button.field_146124_l = original.booleanValue();
                }
                continue;
            }
            // Only the first value is stored, so repeated calls on each tick do not overwrite it
            // with the forced false.
            if (!originalButtonStates.containsKey(button))
            {
                originalButtonStates.put(button, button.field_146124_l);
            }
            button.field_146124_l = false;
        }
    }

    private void restoreButtons()
    {
        for (Map.Entry<GuiButton, Boolean> entry : originalButtonStates.entrySet())
        {
            entry.getKey().field_146124_l = entry.getValue().booleanValue();
        }
        originalButtonStates.clear();
    }

    /**
     * Restores the saved flags first, then removes the three controls from the screen's list by
     * reference.
     */
    private void removeControls()
    {
        restoreButtons();
        if (buttonList != null)
        {
            buttonList.remove(previousButton);
            buttonList.remove(nextButton);
            buttonList.remove(skipButton);
        }
    }

    private boolean isControl(GuiButton button)
    {
        return button == previousButton || button == nextButton || button == skipButton;
    }

    private boolean isMouseOver(GuiButton button, int mouseX, int mouseY)
    {
        // Both flags must be true, and the bounds are half-open: with field_146128_h 8 and
        // field_146120_f 70, mouseX 8 to 77 counts.
        return button != null && button.field_146125_m && button.field_146124_l
                && mouseX >= button.field_146128_h
                && mouseX < button.field_146128_h + button.field_146120_f
                && mouseY >= button.field_146129_i
                && mouseY < button.field_146129_i + button.field_146121_g;
    }

    private String translate(String key, String fallback)
    {
        String translated = StatCollector.func_74838_a(key);
        // StatCollector returns the key itself when no translation exists, so an unchanged result
        // selects the fallback text.
        return key.equals(translated) ? fallback : translated;
    }
}
