// Stand-in for the host's net.minecraft.client.resources.I18n: only what this mod calls, doing its plain work.
package net.minecraft.client.resources;

public class I18n
{
}
