package heartbeat;

import heartbeat.f_2;
import n3.c_2;

public class HeartBeatProvider {
    public static c_2<?> createComponent() {
        // Each call wraps a new anonymous instance, so no instance is shared between components.
        return c_2.l(new f_2() {}, f_2.class);
    }
}
