package app.diagnostics;

import androidx.annotation.NonNull;

import app.session.NativeSessionInfo;

/** A bridge to the native Crashlytics component. */
public interface NativeBridge {

  /**
   * Open a new native session.
   *
   * @param sessionId The ID of the session.
   * @param generator the generator of the session.
   * @param startedAtSeconds The start time of the session.
   * @param appData Session values
   */
  void openSession(
      @NonNull String sessionId,
      @NonNull String generator,
      long startedAtSeconds,
      @NonNull NativeSessionInfo appData);

  /**
   * Reports whether the native side holds a session with this ID.
   */
  boolean hasSession(@NonNull String sessionId);

  /** Get a NativeFileLocator instance for a session. */
  @NonNull
  NativeFileLocator getFileLocator(@NonNull String sessionId);

  /** Checks whether the native handler is available. */
  boolean isNativeAvailable();
}
