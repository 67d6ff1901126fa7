/*
 * Runnable queued by CancellationDispatcher: on the executor thread it holds the dispatcher's lock
 * and, if the listener is still set, delivers task.l() to onResult.
 */
package app.tasks;

final class CancellationNotifier implements Runnable
{
	final CancellationDispatcher dispatcher;
	final Task task;

	CancellationNotifier(CancellationDispatcher dispatcher, Task task)
	{
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (CancellationDispatcher.getLock(dispatcher))
		{
			if (CancellationDispatcher.getListener(dispatcher) != null)
			{
				CancellationDispatcher.getListener(dispatcher).onResult(task.l());
			}
		}
	}
}
