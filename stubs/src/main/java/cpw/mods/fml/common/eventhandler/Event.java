// Stand-in for the host's cpw.mods.fml.common.eventhandler.Event: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

public class Event
{
	/** What a handler decided about a part of the event: DEFAULT leaves it to the game. */
	public enum Result
	{
		DENY, DEFAULT, ALLOW
	}

	private boolean canceled;

	/** True when the event's class or one of its superclasses carries @Cancelable. */
	public boolean isCancelable()
	{
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			if (c.isAnnotationPresent(Cancelable.class))
			{
				return true;
			}
		}
		return false;
	}

	public boolean isCanceled()
	{
		return canceled;
	}

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
		{
			throw new IllegalArgumentException("Attempted to cancel an event that is not cancelable: " + getClass().getName());
		}
		canceled = cancel;
	}
}
