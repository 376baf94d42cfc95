// Stand-in for the host's net.minecraft.block.material.Material: only what this mod calls, doing its plain work.
package net.minecraft.block.material;

public class Material
{
}
