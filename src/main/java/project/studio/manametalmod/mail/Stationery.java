package project.studio.manametalmod.mail;

/**
 * The paper a mail is written on. Sent and saved by ordinal: add new papers at the end.
 */
public enum Stationery
{
	/**
	 * The only paper, ordinal 0; it must stay first.
	 */
	Normal
}
