// Stand-in for the host's tw.pearki.mcmod.muya.common.SendType: only what this mod calls, doing its plain work.
package tw.pearki.mcmod.muya.common;

/** What a part's data is written for: the save of its entity, or a message to a client. */
public enum SendType
{
	Save, Client
}
