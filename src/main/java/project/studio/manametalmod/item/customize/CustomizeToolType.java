package project.studio.manametalmod.item.customize;

/**
 * The families of looks a customized tool set is drawn in.
 */
public enum CustomizeToolType
{
	/**
	 * Each customized set is made with one of these; the methods in ItemCustomizeTools take it but
	 * never read it.
	 */
	Base, TitanBase, LegendOre, s1_Dark, s1_Mithril, s1_UniverseEnergy;
}
