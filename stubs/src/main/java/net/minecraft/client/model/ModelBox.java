// Stand-in for the host's net.minecraft.client.model.ModelBox: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

public class ModelBox
{
}
