// Stand-in for the host's tw.pearki.mcmod.muya.common.SendType: only what this mod calls, doing its plain work.
package tw.pearki.mcmod.muya.common;

public enum SendType
{
}
