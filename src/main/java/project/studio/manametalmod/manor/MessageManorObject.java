/*
 * Plain holder of island build choices that the MessageManor constructor copies into an ID 0
 * request.
 */
package project.studio.manametalmod.manor;

public class MessageManorObject
{
	public int islands;
	public int building;
	public int block_grass;
	public int block_dirt;
	public int block_stone;
	public int block_grass_meta;
	public int block_dirt_meta;
	public int block_stone_meta;
	public int plant_type;
	public int tree_type;
	public int height;
	public int materials;
}
