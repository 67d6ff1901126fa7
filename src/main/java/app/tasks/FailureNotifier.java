/*
 * Runs on the dispatcher's executor: under the dispatcher's lock, if a listener is set, it
 * converts task.k() with g_2.j and hands the result to onFailure.
 */
package app.tasks;

import i2.g_2;

final class FailureNotifier implements Runnable
{
	final FailureDispatcher dispatcher;
	final Task task;

	FailureNotifier(FailureDispatcher dispatcher, Task task)
	{
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (FailureDispatcher.getLock(dispatcher))
		{
			if (FailureDispatcher.getListener(dispatcher) != null)
			{
				FailureDispatcher.getListener(dispatcher).onFailure(g_2.j(task.k()));
			}
		}
	}
}
