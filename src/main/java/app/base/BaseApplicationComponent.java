package app.base;

import app.context.ContextHelper;
import app.generated.GeneratedGraph;

/**
 * Declares no members; it includes ApplicationInjector so the application can be injected.
 */
public abstract class BaseApplicationComponent
    implements
    ContextHelper.EntryPoint,
    dagger.hilt.android.internal.managers.b_2.b_3,
    dagger.hilt.android.internal.managers.g_2.a,
    GeneratedGraph,
    ApplicationInjector {
}
