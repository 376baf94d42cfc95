// Stand-in for the host's net.minecraft.entity.ai.attributes.IAttribute: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
}
