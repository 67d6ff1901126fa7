/*
 * Stands in for a NativeBridge that is not ready yet. The constructor asks the deferred provider
 * for a callback once the component exists, and that callback stores the component in an atomic
 * reference. Until then the query methods return defaults: a locator whose getters all return
 * null, not available, and no session. After that they forward to the stored bridge. openSession
 * never reads the reference; each call registers its own whenAvailable callback, which opens the
 * session on the component that callback receives.
 */
package app.diagnostics;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.deferred.DeferredProvider;
import app.deferred.DeferredValue;
import app.session.NativeSessionData;
import app.session.NativeSessionInfo;

/**
 * A delegate for {@link NativeBridge} that initially does nothing, but begins delegating once the
 * native component is available.
 */
public final class DeferredNativeBridge implements NativeBridge {

  /**
   * One shared locator is returned to every caller before the component arrives; each of its
   * getters returns null, which NativeFileLocator marks as allowed.
   */
  private static final NativeFileLocator NO_OP_LOCATOR = new NoOpFileLocator();
  /**
   * Stays null until onNativeComponentReady runs; the atomic reference lets threads other than the
   * one running the callback see the stored bridge without locking.
   */
  private final AtomicReference<NativeBridge> bridge = new AtomicReference<>(null);
  private final DeferredProvider<NativeBridge> nativeComponent;

  public DeferredNativeBridge(DeferredProvider<NativeBridge> nativeComponent) {
    this.nativeComponent = nativeComponent;
    nativeComponent.whenAvailable(this::onNativeComponentReady);
  }

  private void onNativeComponentReady(DeferredValue value) {
    Logger.getLogger().debug("Crashlytics native component now available.");
    // The cast relies on the provider's type parameter promising a NativeBridge.
    bridge.set((NativeBridge) value.get());
  }

  private static void openSessionNow(
      String sessionId,
      String sessionIdGenerator,
      long sessionStartedAtSeconds,
      NativeSessionInfo appData,
      DeferredValue value) {
    ((NativeBridge) value
        .get())
        .openSession(sessionId, sessionIdGenerator, sessionStartedAtSeconds, appData);
  }

  @NonNull
  @Override
  public NativeFileLocator getFileLocator(@NonNull String sessionId) {
    NativeBridge current = bridge.get();
    return current == null ? NO_OP_LOCATOR : current.getFileLocator(sessionId);
  }

  @Override
  public boolean isNativeAvailable() {
    NativeBridge current = bridge.get();
    return current != null && current.isNativeAvailable();
  }

  @Override
  public void openSession(
      @NonNull String sessionId,
      @NonNull String sessionIdGenerator,
      long sessionStartedAtSeconds,
      @NonNull NativeSessionInfo appData) {
    Logger.getLogger().info("Deferring native open session: " + sessionId);
    // The arguments are captured by the lambda, so the open waits on the provider and then uses
    // exactly the values given to this call.
    nativeComponent.whenAvailable(
        value ->
            openSessionNow(sessionId, sessionIdGenerator, sessionStartedAtSeconds, appData, value));
  }

  @Override
  public boolean hasSession(@NonNull String sessionId) {
    NativeBridge current = bridge.get();
    return current != null && current.hasSession(sessionId);
  }

  private static final class NoOpFileLocator implements NativeFileLocator {
    @Override
    public File getSessionDir() {
      return null;
    }

    @Override
    public File getReportsDir() {
      return null;
    }

    @Override
    public File getCacheDir() {
      return null;
    }

    @Override
    public NativeSessionData.AppData getAppData() {
      return null;
    }

    @Override
    public File getEventsFile() {
      return null;
    }

    @Override
    public File getMinidumpFile() {
      return null;
    }

    @Override
    public File getNativeDir() {
      return null;
    }
  }
}
