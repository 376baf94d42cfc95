/*
 * Holds a tutorial's ordered steps, its listener and whether it can be skipped; scripts are
 * skippable by default.
 */
package project.studio.manametalmod.client.tutorial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Описание шагов туториала. */
public final class TutorialScript
{
    private final List<TutorialStep> steps = new ArrayList<TutorialStep>();
    private TutorialListener listener = TutorialListener.NONE;
    private boolean skippable = true;

    public TutorialScript add(TutorialStep step)
    {
        // Null steps are ignored.
        if (step != null)
        {
            this.steps.add(step);
        }
        return this;
    }

    public TutorialScript listener(TutorialListener listener)
    {
        // A null listener becomes TutorialListener.NONE, so listener() never returns null.
        this.listener = listener == null ? TutorialListener.NONE : listener;
        return this;
    }

    public TutorialScript skippable(boolean skippable)
    {
        this.skippable = skippable;
        return this;
    }

    public List<TutorialStep> steps()
    {
        // A read-only view that still reflects later add calls.
        return Collections.unmodifiableList(this.steps);
    }

    public TutorialListener listener()
    {
        return this.listener;
    }

    public boolean isSkippable()
    {
        return this.skippable;
    }
}
