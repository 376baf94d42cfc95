// Stand-in for the host's net.minecraftforge.common.config.Configuration: only what this mod calls, doing its plain work.
package net.minecraftforge.common.config;

public class Configuration
{
}
