// Stand-in for the host's net.minecraft.client.renderer.entity.RenderEntity: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

public class RenderEntity extends Render
{
}
