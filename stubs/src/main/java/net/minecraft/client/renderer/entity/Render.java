// Stand-in for the host's net.minecraft.client.renderer.entity.Render: only what this mod calls, doing its plain work.
package net.minecraft.client.renderer.entity;

public abstract class Render
{
}
