// Stand-in for the host's net.minecraft.entity.ai.attributes.IAttributeInstance: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
}
