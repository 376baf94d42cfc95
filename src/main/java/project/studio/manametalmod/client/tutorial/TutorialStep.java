/*
 * Fluent builder for one tutorial step: the modules it shows, its input mode, and a set of button
 * ids that either allows or blocks those buttons. TutorialSession reads these settings through the
 * getters, which return read-only views.
 */
package project.studio.manametalmod.client.tutorial;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TutorialStep
{
    private final List<TutorialModule> modules = new ArrayList<TutorialModule>();
    private final Set<Integer> buttonIds = new HashSet<Integer>();
    /**
     * Unless changed, a step blocks every background button.
     */
    private TutorialInputMode inputMode = TutorialInputMode.BLOCK_BACKGROUND;
    private boolean allowOnlyListedButtons;

    public TutorialStep add(TutorialModule module)
    {
        if (module != null)
        {
            modules.add(module);
        }
        return this;
    }

    public TutorialStep inputMode(TutorialInputMode mode)
    {
        // A null mode falls back to the default instead of being stored.
        this.inputMode = mode == null ? TutorialInputMode.BLOCK_BACKGROUND : mode;
        return this;
    }

    /**
     * Replaces any earlier ids and also switches the mode; a later inputMode call can still
     * override it.
     */
    public TutorialStep allowOnlyButtons(int... ids)
    {
        allowOnlyListedButtons = true;
        buttonIds.clear();
        addButtonIds(ids);
        inputMode = TutorialInputMode.ALLOWED_BUTTONS_ONLY;
        return this;
    }

    /**
     * Leaves the mode as it is, so with the default BLOCK_BACKGROUND the list has no effect until
     * another mode is set.
     */
    public TutorialStep blockButtons(int... ids)
    {
        allowOnlyListedButtons = false;
        buttonIds.clear();
        addButtonIds(ids);
        return this;
    }

    private void addButtonIds(int... ids)
    {
        // A null array adds nothing; repeated ids collapse in the set.
        if (ids == null)
        {
            return;
        }
        for (int id : ids)
        {
            buttonIds.add(id);
        }
    }

    public List<TutorialModule> modules()
    {
        // Read-only view of the live list, so modules added later still show through it.
        return Collections.unmodifiableList(modules);
    }

    public Set<Integer> buttonIds()
    {
        return Collections.unmodifiableSet(buttonIds);
    }

    public TutorialInputMode inputMode()
    {
        return inputMode;
    }

    public boolean allowsOnlyListedButtons()
    {
        return allowOnlyListedButtons;
    }
}
