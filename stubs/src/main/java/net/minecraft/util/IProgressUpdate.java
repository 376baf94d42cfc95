// Stand-in for the host's net.minecraft.util.IProgressUpdate: only what this mod calls, doing its plain work.
package net.minecraft.util;

/** Told how far a long task (such as saving the world) has come; nothing of it is called here. */
public interface IProgressUpdate
{
}
