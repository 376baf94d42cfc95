// Stand-in for the host's net.minecraft.command.CommandBase: only what this mod calls, doing its plain work.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase implements ICommand
{
	/** Stand-in internal: the permission level a sender needs (operators have 4). */
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public static int func_71526_a(ICommandSender sender, String text)
	{
		try
		{
			return Integer.parseInt(text);
		}
		catch (NumberFormatException e)
		{
			// This throws a plain CommandException; the host's throws NumberInvalidException, a
			// subclass.
			throw new CommandException("commands.generic.num.invalid", text);
		}
	}

	public static int func_71532_a(ICommandSender sender, String text, int min, int max)
	{
		int value = func_71526_a(sender, text);
		if (value < min)
		{
			throw new CommandException("commands.generic.num.tooSmall", value, min);
		}
		if (value > max)
		{
			throw new CommandException("commands.generic.num.tooBig", value, max);
		}
		return value;
	}

	/** the sender as a player; fails when it isn't one. */
	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
		{
			return (EntityPlayerMP)sender;
		}
		throw new CommandException("commands.generic.player.notFound");
	}

	/** the online player of that name (any case); fails when there is none. */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		// Selectors such as @p match nobody here, unlike the host's.
		EntityPlayerMP player = server == null ? null : server.func_71203_ab().func_152612_a(name);
		if (player == null)
		{
			throw new CommandException("commands.generic.player.notFound");
		}
		return player;
	}

	/** the options that begin with the last argument (any case). */
	public static List func_71530_a(String[] args, String... options)
	{
		String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<String>();
		for (String option : options)
		{
			if (option.toLowerCase().startsWith(last))
			{
				matches.add(option);
			}
		}
		return matches;
	}

	@Override
	public int compareTo(Object other)
	{
		return func_71517_b().compareTo(((ICommand)other).func_71517_b());
	}
}
