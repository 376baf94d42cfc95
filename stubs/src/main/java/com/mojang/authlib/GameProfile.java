// Stand-in for the host's com.mojang.authlib.GameProfile (the library Minecraft names players with): only what this mod calls, doing its plain work.
package com.mojang.authlib;

import java.util.UUID;

/** A player's id and name. */
public class GameProfile
{
	/**
	 * The id is stored but has no getter, unlike authlib's getId.
	 */
	private final UUID id;
	private final String name;

	public GameProfile(UUID id, String name)
	{
		this.id = id;
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
