package app.breadcrumbs;

import androidx.annotation.Nullable;

/**
 * Source of breadcrumb events. The listener given to registerHandler may be null.
 */
public interface BreadcrumbRegistrar {
    // Register method for listening for events.
    void registerHandler(@Nullable BreadcrumbListener listener);
}
