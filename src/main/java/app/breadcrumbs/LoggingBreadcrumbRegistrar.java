package app.breadcrumbs;

import androidx.annotation.Nullable;

import app.diagnostics.CrashLogger;

/** A BreadcrumbRegistrar stub which calls log when asked to register handlers. */
public class LoggingBreadcrumbRegistrar implements BreadcrumbRegistrar {
    @Override
    public void registerHandler(@Nullable BreadcrumbListener listener) {
        // The listener is never kept, so it never receives breadcrumbs. Each call only writes this
        // message.
        CrashLogger.getLogger()
                .log("Could not register handler for breadcrumbs events.");
    }
}
