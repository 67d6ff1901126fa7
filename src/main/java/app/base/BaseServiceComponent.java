/*
 * Merges the Hilt ViewModelComponent with the view-model map entry point and adds no members.
 */
package app.base;

import app.viewmodel.HiltViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseServiceComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelMapEntryPoint, GeneratedComponent {
}
