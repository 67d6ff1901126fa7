/*
 * Acts only when both task.p() and task.n() are false, so tasks that CancellationDispatcher (p) or
 * SuccessDispatcher (n) would act on are skipped here. After a locked check that a listener is
 * set, it queues a FailureNotifier, which passes g_2.j(task.k()) to onFailure.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class FailureDispatcher implements TaskCompletionListener
{
	private final Executor executor;
	private final Object lock = new Object();
	private RequestLogoutUseCase listener;

	public FailureDispatcher(@NonNull Executor executor, @NonNull RequestLogoutUseCase listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	static RequestLogoutUseCase getListener(FailureDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(FailureDispatcher dispatcher)
	{
		return dispatcher.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (!task.p() && !task.n())
		{
			synchronized (lock)
			{
				if (listener == null)
				{
					return;
				}
			}
			executor.execute(new FailureNotifier(this, task));
		}
	}
}
