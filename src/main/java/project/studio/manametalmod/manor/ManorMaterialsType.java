/*
 * Lists the three building materials a manor can use; no data is attached.
 */
package project.studio.manametalmod.manor;

public enum ManorMaterialsType {
	Wooden,
	Quartz,
	Stonebricks,
}
