package app.analytics;

import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.analytics2.AnalyticsBreadcrumbRegistrar;
import app.analytics2.AnalyticsEventListener;
import app.analytics2.CrashlyticsEventLogger;
import app.analytics2.NoOpEventListener;
import app.analytics2.TimeoutEventListener;
import app.breadcrumbs.BreadcrumbListener;
import app.breadcrumbs.BreadcrumbRegistrar;
import app.breadcrumbs.LoggingBreadcrumbRegistrar;
import app.connector.AnalyticsHub;
import app.deferred.DeferredProvider;
import app.deferred.DeferredValue;
import app.diagnostics.CrashLogger;

/**
 * Provides entry points for {@link BreadcrumbListener}s and {@link
 * AnalyticsEventListener}s. This object is capable of accepting listeners even before
 * the {@link AnalyticsHub} has itself become available.
 */
public class AnalyticsBridge {

    /**
     * The hub is resolved later; the bridge subscribes to it only once, from the constructor.
     */
    private final DeferredProvider<AnalyticsHub> analyticsProvider;

    /** A list of pending registered {@link BreadcrumbListener}s, in the case where
     * 1. the bridge receives them before the analytics connector is initialized and
     * 2. the connector becomes available at runtime. */
    @GuardedBy("this")
    private final List<BreadcrumbListener> pendingListeners;

    /** Volatile is sufficient since we only access the single object reference. */
    private volatile BreadcrumbRegistrar connector;

    /**
     * The stub listener until the analytics connector is available, then {@link TimeoutEventListener}.
     * Volatile is sufficient since we only access the single object reference.
     */
    private volatile AnalyticsEventListener eventListener;

    /** Primary constructor for {@link AnalyticsBridge}. */
    public AnalyticsBridge(DeferredProvider<AnalyticsHub> analyticsProvider) {
        // The defaults are a logging breadcrumb stub and a no-op event listener, which stay in use
        // until the hub arrives. Only a LoggingBreadcrumbRegistrar stub has its listeners queued
        // for later transfer.
        this(analyticsProvider,
                new LoggingBreadcrumbRegistrar(),
                new NoOpEventListener());
    }

    /**
     * Both stubs must be non-null, because the fields are read without null checks until the swap.
     */
    public AnalyticsBridge(
            DeferredProvider<AnalyticsHub> analyticsProvider,
            @NonNull BreadcrumbRegistrar breadcrumbConnectorStub,
            @NonNull AnalyticsEventListener eventListener) {
        this.analyticsProvider = analyticsProvider;
        this.connector = breadcrumbConnectorStub;
        // The list is created before subscribing, because the availability callback reads it.
        this.pendingListeners = new ArrayList<>();
        this.eventListener = eventListener;
        // This is called last so that the callback only ever sees fully assigned fields.
        registerConnectorListener();
    }

    /**
     * Registers callback to receive updates when {@link AnalyticsHub} is
     * available.
     */
    private void registerConnectorListener() {
        analyticsProvider.whenAvailable(this::onConnectorAvailable);
    }

    /** Forwards the event to the current event listener. */
    private void logEvent(String type, Bundle args) {
        eventListener.logEvent(type, args);
    }

    /** Registers the listener with the current breadcrumb registrar. */
    private void addListener(BreadcrumbListener listener) {
        // This takes the same lock as the swap in onConnectorAvailable. A listener is therefore
        // either queued before the swap and moved, or added after it straight to the real
        // registrar, so none is lost.
        synchronized (this) {
            // If we are still using the stub, store the listeners so we can re-register them with the
            // real connector if it becomes available later.
            if (connector instanceof LoggingBreadcrumbRegistrar) {
                pendingListeners.add(listener);
            }
            connector.registerHandler(listener);
        }
    }

    /** Swaps in the real listeners once the analytics connector is available. */
    private void onConnectorAvailable(DeferredValue<AnalyticsHub> analyticsConnector) {
        CrashLogger.getLogger().debug("AnalyticsConnector now available.");
        AnalyticsHub realConnector = analyticsConnector.get();

        CrashlyticsEventLogger eventReceiver = new CrashlyticsEventLogger(realConnector);
        CrashlyticsListener crashlyticsListener = new CrashlyticsListener();
        // A null handle means neither the "clx" nor the "crash" origin could be registered. In
        // that case both stubs stay in place.
        AnalyticsHub.ListenerHandle connection =
                registerCrashlyticsListener(realConnector, crashlyticsListener);

        if (connection != null) {
            CrashLogger.getLogger().debug("Registered Firebase Analytics listener.");
            AnalyticsBreadcrumbRegistrar breadcrumbReceiver = new AnalyticsBreadcrumbRegistrar();
            // Events sent to the receiver are bounded by a 500 ms timeout.
            TimeoutEventListener logger =
                    new TimeoutEventListener(
                            eventReceiver,
                            500,
                            TimeUnit.MILLISECONDS);

            // Moving the queued listeners and publishing the new fields happen in one step under
            // the lock shared with addListener.
            synchronized (this) {
                // Move the listeners registered with the stub over to the real registrar.
                for (BreadcrumbListener listener : pendingListeners) {
                    breadcrumbReceiver.registerHandler(listener);
                }

                // The hub listener is already registered at this point. Until these setters run,
                // its dispatch drops events because both receivers are still null.
                crashlyticsListener.setCrashListener(breadcrumbReceiver);
                // set the forwarding endpoint for log events
                crashlyticsListener.setClxListener(logger);

                // pendingListeners is kept after the swap, but it no longer grows because
                // connector is no longer the logging stub.
                connector = breadcrumbReceiver;
                eventListener = logger;
            }
        } else {
            CrashLogger.getLogger()
                    .warn(
                            "Could not register Firebase Analytics listener; a listener is already"
                                    + " registered.");
        }
    }

    // Falls back to the "crash" origin when the "clx" origin cannot be registered.
    private static AnalyticsHub.ListenerHandle registerCrashlyticsListener(
            @NonNull AnalyticsHub analyticsConnector,
            @NonNull CrashlyticsListener clxListener) {
        // The "clx" origin is preferred; "crash" is tried only if that registration returns null.
        AnalyticsHub.ListenerHandle connection =
                analyticsConnector.registerListener("clx", clxListener);
        if (connection == null) {
            CrashLogger.getLogger().debug(
                    "Could not register AnalyticsConnectorListener with Crashlytics origin.");
            connection =
                    analyticsConnector.registerListener("crash", clxListener);
            if (connection != null) {
                CrashLogger.getLogger()
                        .warn(
                                "A new version of the Google Analytics for Firebase SDK is now available."
                                        + " For improved performance and compatibility with Crashlytics, please"
                                        + " update to the latest version.");
            }
        }
        return connection;
    }

    /** Returns an event listener that forwards to the current event listener. */
    public AnalyticsEventListener getEventListener() {
        // This returns a forwarder rather than the current listener, so holders pick up the later
        // swap to the timeout listener.
        return this::logEvent;
    }

    /** Returns a breadcrumb registrar that forwards to the current registrar. */
    public BreadcrumbRegistrar getConnectorListener() {
        // This returns a forwarder, so listeners added after the hub arrives go to the real
        // registrar.
        return this::addListener;
    }
}
