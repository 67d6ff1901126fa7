package remoteconfig;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Receives each config update or the error of a failed fetch.
 */
public interface ConfigUpdateListener {

    /**
     * Called with a config update.
     *
     * @param configUpdate The config update object, which currently has a set of updated keys.
     */
    void onUpdate(@NonNull ConfigUpdate configUpdate);

    /** Called with the error of a failed update. */
    void onFetchError(FirebaseRemoteConfigException error);
}
