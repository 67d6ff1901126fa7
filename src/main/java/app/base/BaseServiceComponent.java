package app.base;

import app.generated.GeneratedGraph;
import app.graph.ViewModelGraph;
import app.lifecycle.ViewModelFactory;

/**
 * Declares no members; it joins the view-model graph with the view-model map entry point.
 */
public abstract class BaseServiceComponent implements ViewModelGraph, ViewModelFactory.ViewModelMapEntryPoint, GeneratedGraph {
}
