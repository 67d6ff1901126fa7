package lanmetro.listener;

import com.google.firebase.perf.session.PerfSession;

/**
 * Callback interface that takes one PerfSession per onLanmeTro call.
 */
public interface LanmeTroListener {

    /**
     * Called with a perf session.
     *
     * @param session the perf session
     */
    public void onLanmeTro(final PerfSession session);
}
