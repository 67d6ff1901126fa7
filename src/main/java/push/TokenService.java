/*
 * Push-token contract: register callbacks, fetch a token as a Task, store one with an app version,
 * read a nullable token.
 */
package push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface TokenService {
    void addCallback(Callback listener);

    @NonNull
    Task<String> fetchToken();

    void store(@NonNull String appVersion, @NonNull String token);

    @Nullable
    String getToken();

    interface Callback {
    }
}
