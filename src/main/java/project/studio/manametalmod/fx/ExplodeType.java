package project.studio.manametalmod.fx;

/**
 * The look of an explosion effect (MessageExplodeFX): fire or magic, in three strengths.
 */
public enum ExplodeType
{
	/**
	 * Each look runs from its first to its third strength, in order.
	 */
	flame1, flame2, flame3, magic1, magic2, magic3;
}
