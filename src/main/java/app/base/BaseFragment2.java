package app.base;

import app.generated.GeneratedGraph;
import app.graph.RetainedGraph;

/**
 * Declares no members; it only combines the retained graph with the listed interfaces.
 */
public abstract class BaseFragment2
    implements RetainedGraph,
    dagger.hilt.android.internal.managers.a.a_2,
    dagger.hilt.android.internal.managers.b_2.d_2,
    GeneratedGraph {
}
