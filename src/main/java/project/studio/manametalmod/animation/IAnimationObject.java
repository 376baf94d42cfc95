package project.studio.manametalmod.animation;

/**
 * Something drawn with a keyframe animation: the renderer asks it for the state it plays.
 */
public interface IAnimationObject
{
	/** The animation it plays, null when none. */
	AnimationState getAnimationState();
}
