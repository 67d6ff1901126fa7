/*
 * Queued by CompletionDispatcher: on the executor it holds the dispatcher's lock and, if the
 * listener is still set, passes the same task to its onComplete.
 */
package app.tasks;

final class TaskForwarder implements Runnable
{
	final CompletionDispatcher dispatcher;
	final Task task;

	TaskForwarder(CompletionDispatcher dispatcher, Task task)
	{
		this.dispatcher = dispatcher;
		this.task = task;
	}

	@Override
	public final void run()
	{
		synchronized (CompletionDispatcher.getLock(this.dispatcher))
		{
			if (CompletionDispatcher.getListener(this.dispatcher) != null)
			{
				CompletionDispatcher.getListener(this.dispatcher).onComplete(task);
			}
		}
	}
}
