/*
 * Ways a step can treat input aimed at the background screen.
 */
package project.studio.manametalmod.client.tutorial;

public enum TutorialInputMode {
    BLOCK_BACKGROUND,
    ALLOWED_BUTTONS_ONLY,
    PASS_THROUGH
}
