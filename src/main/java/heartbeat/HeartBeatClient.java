/*
 * Supplies heartbeat data asynchronously as a string through a Task.
 */
package heartbeat;

import com.google.android.gms.tasks.Task;

public interface HeartBeatClient {
    Task<String> fetchHeartBeat();
}
