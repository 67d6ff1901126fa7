package app.breadcrumbs;

import androidx.annotation.NonNull;

/**
 * Receives breadcrumb events.
 */
public interface BreadcrumbListener {
    /**
     * Called with a breadcrumb event.
     *
     * @param breadcrumb the breadcrumb event
     */
    void onBreadcrumb(@NonNull String breadcrumb);
}
