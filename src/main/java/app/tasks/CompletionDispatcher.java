/*
 * Unlike the other dispatchers, it tests no task state, so every completed task is handed on.
 * After confirming under the lock that a listener is set, it queues a TaskForwarder on the
 * executor. The forwarder rechecks under the same lock and calls the listener's onComplete with
 * the task.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class CompletionDispatcher implements TaskCompletionListener
{
	private final Executor executor;
	private final Object lock = new Object();
	private ServiceClauseDiffCallback listener;

	public CompletionDispatcher(@NonNull Executor executor, @NonNull ServiceClauseDiffCallback listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	static ServiceClauseDiffCallback getListener(CompletionDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(CompletionDispatcher dispatcher)
	{
		return dispatcher.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		synchronized (lock)
		{
			if (listener == null)
			{
				return;
			}
		}
		executor.execute(new TaskForwarder(this, task));
	}
}
