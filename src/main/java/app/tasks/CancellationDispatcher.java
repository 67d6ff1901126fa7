/*
 * Reacts to a finished task only when task.p() is true. It first checks under the lock that a
 * listener is set, then queues a CancellationNotifier on the executor. That runnable rechecks the
 * listener under the same lock and passes it task.l(). The static getters let the runnable reach
 * the private lock and listener.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class CancellationDispatcher implements TaskCompletionListener
{
	private final Executor executor;
	private final Object lock = new Object();
	private ReservationDetailLayoutKeys listener;

	public CancellationDispatcher(@NonNull Executor executor, @NonNull ReservationDetailLayoutKeys listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	static ReservationDetailLayoutKeys getListener(CancellationDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(CancellationDispatcher dispatcher)
	{
		return dispatcher.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.p())
		{
			synchronized (lock)
			{
				if (listener == null)
				{
					return;
				}
			}
			executor.execute(new CancellationNotifier(this, task));
		}
	}
}
