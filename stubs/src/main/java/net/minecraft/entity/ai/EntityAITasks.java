// Stand-in for the host's net.minecraft.entity.ai.EntityAITasks: only what this mod calls, doing its plain work.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** An entity's tasks by priority (lower number first) and which of them are running. */
public class EntityAITasks
{
	private final List<Entry> entries = new ArrayList<Entry>();

	public void func_75776_a(int priority, EntityAIBase task)
	{
		this.entries.add(new Entry(priority, task));
	}

	/** Removes the task, resetting it when it runs. */
	public void func_85156_a(EntityAIBase task)
	{
		for (int i = this.entries.size() - 1; i >= 0; i--)
		{
			Entry entry = this.entries.get(i);
			if (entry.task == task)
			{
				if (entry.running)
				{
					entry.task.func_75251_c();
				}
				this.entries.remove(i);
			}
		}
	}

	/** One tick of the tasks (stop, start, update). */
	public void func_75774_a()
	{
		// The game does this start-and-stop pass only every third tick and checks running tasks
		// alone in between, while here it runs every tick.
		for (Entry entry : new ArrayList<Entry>(this.entries))
		{
			if (entry.running)
			{
				if (!entry.task.func_75253_b() || !this.canUse(entry))
				{
					entry.running = false;
					entry.task.func_75251_c();
				}
			}
			else if (this.canUse(entry) && entry.task.func_75250_a())
			{
				for (Entry other : this.entries)
				{
					// Running tasks of lower priority that share bits with it give way.
					if (other != entry && other.running && (other.task.func_75247_h() & entry.task.func_75247_h()) != 0)
					{
						other.running = false;
						other.task.func_75251_c();
					}
				}
				entry.running = true;
				entry.task.func_75249_e();
			}
		}
		for (Entry entry : new ArrayList<Entry>(this.entries))
		{
			if (entry.running)
			{
				entry.task.func_75246_d();
			}
		}
	}

	/** A task may run unless a running task of higher or equal priority that it shares bits with cannot be stopped. */
	private boolean canUse(Entry entry)
	{
		for (Entry other : this.entries)
		{
			if (other == entry || !other.running || (other.task.func_75247_h() & entry.task.func_75247_h()) == 0)
			{
				continue;
			}
			if (entry.priority >= other.priority)
			{
				return false;
			}
			if (!other.task.func_75252_g())
			{
				return false;
			}
		}
		return true;
	}

	private static class Entry
	{
		final int priority;
		final EntityAIBase task;
		boolean running;

		Entry(int priority, EntityAIBase task)
		{
			this.priority = priority;
			this.task = task;
		}
	}
}
