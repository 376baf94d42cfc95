// Stand-in for the host's net.minecraft.client.model.ModelBiped: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

/** The model of a two-legged body. */
public class ModelBiped extends ModelBase
{
}
