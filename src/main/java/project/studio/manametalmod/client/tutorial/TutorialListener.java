/*
 * Callbacks for a tutorial that finishes or is skipped. NONE ignores both and can be passed
 * wherever no reaction is needed.
 */
package project.studio.manametalmod.client.tutorial;

public interface TutorialListener {
    TutorialListener NONE = new TutorialListener() {
        @Override
        public void onComplete() {
        }

        @Override
        public void onSkip() {
        }
    };

    void onComplete();

    void onSkip();
}
