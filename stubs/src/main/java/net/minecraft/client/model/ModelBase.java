// Stand-in for the host's net.minecraft.client.model.ModelBase: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

public abstract class ModelBase
{
}
