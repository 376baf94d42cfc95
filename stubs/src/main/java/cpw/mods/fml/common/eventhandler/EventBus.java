// Stand-in for the host's cpw.mods.fml.common.eventhandler.EventBus: only what this mod calls, doing its plain work.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Object> registered = new ArrayList<Object>();

	/** Subscribes every public @SubscribeEvent method of target that takes one Event. */
	public void register(Object target)
	{
		for (Object old : registered)
		{
			if (old == target)
			{
				return;
			}
		}
		registered.add(target);
		// Only annotations on the runtime class's own public methods are found here, unlike FML,
		// which also registers a method whose @SubscribeEvent sits on the superclass or interface
		// declaration it overrides.
		for (Method method : target.getClass().getMethods())
		{
			SubscribeEvent sub = method.getAnnotation(SubscribeEvent.class);
			if (sub == null)
			{
				continue;
			}
			Class<?>[] params = method.getParameterTypes();
			if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
			{
				throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take exactly one Event");
			}
			method.setAccessible(true);
			Listener listener = new Listener(target, method, params[0], sub.priority(), sub.receiveCanceled());
			// Stable insertion: after every listener of the same or a higher priority.
			int at = listeners.size();
			for (int i = 0; i < listeners.size(); i++)
			{
				if (listeners.get(i).priority.ordinal() > listener.priority.ordinal())
				{
					at = i;
					break;
				}
			}
			listeners.add(at, listener);
		}
	}

	public void unregister(Object target)
	{
		registered.remove(target);
		for (int i = listeners.size() - 1; i >= 0; i--)
		{
			if (listeners.get(i).target == target)
			{
				listeners.remove(i);
			}
		}
	}

	/** Calls every listener whose parameter accepts the event; returns whether it ended cancelled. */
	public boolean post(Event event)
	{
		for (Listener listener : new ArrayList<Listener>(listeners))
		{
			if (!listener.type.isInstance(event))
			{
				continue;
			}
			if (event.isCanceled() && !listener.receiveCanceled)
			{
				continue;
			}
			try
			{
				listener.method.invoke(listener.target, event);
			}
			catch (InvocationTargetException e)
			{
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
				{
					throw (RuntimeException) cause;
				}
				if (cause instanceof Error)
				{
					throw (Error) cause;
				}
				throw new RuntimeException(cause);
			}
			catch (IllegalAccessException e)
			{
				throw new RuntimeException(e);
			}
		}
		return event.isCanceled();
	}

	private static final class Listener
	{
		final Object target;
		final Method method;
		final Class<?> type;
		final EventPriority priority;
		final boolean receiveCanceled;

		Listener(Object target, Method method, Class<?> type, EventPriority priority, boolean receiveCanceled)
		{
			this.target = target;
			this.method = method;
			this.type = type;
			this.priority = priority;
			this.receiveCanceled = receiveCanceled;
		}
	}
}
