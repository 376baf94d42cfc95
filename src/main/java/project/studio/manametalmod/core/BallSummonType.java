package project.studio.manametalmod.core;

/**
 * What summoned a magic ball (EntityMagicBallNew.setSummonType), when a skill's balls behave as
 * its own.
 */
public enum BallSummonType
{
	/**
	 * none marks a ball that no skill summoned.
	 */
	none, NeedlePurgatory;
}
