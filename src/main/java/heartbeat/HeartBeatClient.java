package heartbeat;

import app.tasks.Task;

public interface HeartBeatClient {
    /**
     * The heartbeat string is delivered through the returned task.
     */
    Task<String> fetchHeartBeat();
}
