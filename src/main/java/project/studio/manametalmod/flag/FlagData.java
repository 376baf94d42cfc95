/*
 * A flag design: a base color plus up to nine layers, each a pattern with its color, kept in two
 * parallel byte arrays. Every change clears a cached texture key. getTextureKey rebuilds it on
 * demand, for example "3:1,5;" for base 3 with one layer of pattern 1 in color 5. The design
 * round-trips through NBT. On an item stack it lives under the "FlagData" tag, and the base color
 * is also copied into the item damage.
 */
package project.studio.manametalmod.flag;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class FlagData
{
	public static final int MAX_LAYERS = 9;
	public static final String ITEM_KEY = "FlagData";
	/**
	 * Stored as the ordinal that FlagColor.byId returns.
	 */
	private byte baseColor;
	private byte[] patterns = new byte[0];
	private byte[] colors = new byte[0];
	/**
	 * The cached key; null means it must be rebuilt.
	 */
	private transient String textureKey;

	public FlagData()
	{
		this(0);
	}

	public FlagData(int baseColor)
	{
		this.baseColor = (byte) FlagColor.byId(baseColor).ordinal();
	}

	public int getBaseColor()
	{
		// Masking with 15 reads the byte back as 0 to 15.
		return this.baseColor & 15;
	}

	public void setBaseColor(int baseColor)
	{
		this.baseColor = (byte) FlagColor.byId(baseColor).ordinal();
		this.textureKey = null;
	}

	public int getLayerCount()
	{
		// Both arrays are always replaced together at equal lengths, so the minimum is their
		// shared length.
		return Math.min(this.patterns.length, this.colors.length);
	}

	public FlagPattern getPattern(int layer)
	{
		// Masking with 255 turns a negative byte back into 0 to 255. There is no bounds check, so
		// layer must be below getLayerCount.
		return FlagPattern.byId(this.patterns[layer] & 255);
	}

	public FlagColor getLayerColor(int layer)
	{
		return FlagColor.byId(this.colors[layer] & 15);
	}

	public void setLayer(int layer, FlagPattern pattern, FlagColor color)
	{
		// Out-of-range layers and null arguments are ignored without any signal.
		if (layer < 0 || layer >= this.getLayerCount() || pattern == null || color == null)
			return;
		this.patterns[layer] = (byte) pattern.ordinal();
		this.colors[layer] = (byte) color.ordinal();
		this.textureKey = null;
	}

	public void removeLayer(int layer)
	{
		int count = this.getLayerCount();
		if (layer < 0 || layer >= count)
			return;
		// Example: with 4 layers, removing layer 1 copies layer 0, then copies layers 2 and 3 into
		// positions 1 and 2.
		byte[] newPatterns = new byte[count - 1];
		byte[] newColors = new byte[count - 1];
		if (layer > 0)
		{
			System.arraycopy(this.patterns, 0, newPatterns, 0, layer);
			System.arraycopy(this.colors, 0, newColors, 0, layer);
		}
		if (layer + 1 < count)
		{
			System.arraycopy(this.patterns, layer + 1, newPatterns, layer, count - layer - 1);
			System.arraycopy(this.colors, layer + 1, newColors, layer, count - layer - 1);
		}
		this.patterns = newPatterns;
		this.colors = newColors;
		this.textureKey = null;
	}

	public void moveLayer(int layer, int direction)
	{
		int targetLayer = layer + direction;
		// Swaps with the layer at layer + direction, so moving the last layer up or layer 0 down
		// does nothing.
		if (layer < 0 || targetLayer < 0 || layer >= this.getLayerCount() || targetLayer >= this.getLayerCount())
			return;
		byte pattern = this.patterns[layer];
		byte color = this.colors[layer];
		this.patterns[layer] = this.patterns[targetLayer];
		this.colors[layer] = this.colors[targetLayer];
		this.patterns[targetLayer] = pattern;
		this.colors[targetLayer] = color;
		this.textureKey = null;
	}

	public boolean addLayer(FlagPattern pattern, FlagColor color)
	{
		// The cap of 9 equals MAX_LAYERS.
		if (pattern == null || color == null || this.getLayerCount() >= 9)
			return false;
		int count = this.getLayerCount();
		this.patterns = Arrays.copyOf(this.patterns, count + 1);
		this.colors = Arrays.copyOf(this.colors, count + 1);
		this.patterns[count] = (byte) pattern.ordinal();
		this.colors[count] = (byte) color.ordinal();
		this.textureKey = null;
		return true;
	}

	public FlagData copy()
	{
		FlagData copy = new FlagData(this.getBaseColor());
		copy.patterns = this.patterns.clone();
		copy.colors = this.colors.clone();
		// The key can be carried over because strings cannot change and the copy's layers match.
		copy.textureKey = this.textureKey;
		return copy;
	}

	public String getTextureKey()
	{
		if (this.textureKey != null)
			return this.textureKey;
		// Sized at 4 characters plus 6 per layer as a capacity guess.
		StringBuilder builder = new StringBuilder(4 + this.getLayerCount() * 6);
		builder.append(this.getBaseColor()).append(':');
		for (int layer = 0; layer < this.getLayerCount(); ++layer)
			builder.append(this.getPattern(layer).ordinal()).append(',').append(this.getLayerColor(layer).ordinal()).append(';');
		this.textureKey = builder.toString();
		return this.textureKey;
	}

	public void writeToNBT(NBTTagCompound tag)
	{
		tag.func_74774_a("Base", (byte) this.getBaseColor());
		// Trimmed to the layer count in case the arrays differ in length.
		tag.func_74773_a("Patterns", Arrays.copyOf(this.patterns, this.getLayerCount()));
		tag.func_74773_a("Colors", Arrays.copyOf(this.colors, this.getLayerCount()));
	}

	public static FlagData readFromNBT(NBTTagCompound tag)
	{
		// A null tag gives a plain design with base 0.
		FlagData data = new FlagData(tag != null ? tag.func_74771_c("Base") & 15 : 0);
		if (tag == null)
			return data;
		byte[] patterns = tag.func_74770_j("Patterns");
		byte[] colors = tag.func_74770_j("Colors");
		// Entries beyond nine layers or beyond the shorter array are dropped; addLayer also
		// enforces the cap.
		int count = Math.min(MAX_LAYERS, Math.min(patterns.length, colors.length));
		for (int layer = 0; layer < count; ++layer)
			data.addLayer(FlagPattern.byId(patterns[layer] & 255), FlagColor.byId(colors[layer] & 15));
		return data;
	}

	public static FlagData fromItem(ItemStack stack)
	{
		// Type 10 is a compound tag. Without it, the item's damage value becomes the base color
		// and the design has no layers.
		if (stack != null && stack.func_77942_o() && stack.func_77978_p().func_150297_b(ITEM_KEY, 10))
			return readFromNBT(stack.func_77978_p().func_74775_l(ITEM_KEY));

		return new FlagData(stack != null ? stack.func_77960_j() : 0);
	}

	public void writeToItem(ItemStack stack)
	{
		if (stack == null)
			return;
		stack.func_77964_b(this.getBaseColor());
		// The existing tag is copied so other data on the stack is kept and only the FlagData
		// entry is replaced.
		NBTTagCompound root = stack.func_77942_o() ? (NBTTagCompound) stack.func_77978_p().func_74737_b() : new NBTTagCompound();
		NBTTagCompound dataTag = new NBTTagCompound();
		this.writeToNBT(dataTag);
		root.func_74782_a(ITEM_KEY, dataTag);
		stack.func_77982_d(root);
	}
}
