/*
 * Builds a Firebase component that adds an anonymous HeartBeatConsumer with no members to the set
 * of HeartBeatConsumer components.
 */
package heartbeat;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.components.Component;

public class HeartBeatProvider {
    public static Component<?> createComponent() {
        return Component.intoSet(new HeartBeatConsumer() {}, HeartBeatConsumer.class);
    }
}
