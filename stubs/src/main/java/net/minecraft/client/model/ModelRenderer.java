// Stand-in for the host's net.minecraft.client.model.ModelRenderer: only what this mod calls, doing its plain work.
package net.minecraft.client.model;

public class ModelRenderer
{
}
