/*
 * Acts only when task.n() is true. After a locked check that a listener is set, it queues an
 * AuthModule built from this dispatcher on the executor. Only the dispatcher is given to that
 * runnable, not the task, so nothing from the task reaches the listener through this path.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

final class SuccessDispatcher implements TaskCompletionListener
{
	private final Executor executor;
	private final Object lock = new Object();
	private NoticeEventListener listener;

	public SuccessDispatcher(@NonNull Executor executor, @NonNull NoticeEventListener listener)
	{
		this.executor = executor;
		this.listener = listener;
	}

	static NoticeEventListener getListener(SuccessDispatcher dispatcher)
	{
		return dispatcher.listener;
	}

	static Object getLock(SuccessDispatcher dispatcher)
	{
		return dispatcher.lock;
	}

	@Override
	public final void onComplete(@NonNull Task task)
	{
		if (task.n())
		{
			synchronized (lock)
			{
				if (listener == null)
				{
					return;
				}
			}
			executor.execute(new AuthModule(this));
		}
	}
}
