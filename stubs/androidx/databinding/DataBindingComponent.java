// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding;

/**
 * Passed through to generated bindings. The project's binding adapters are all static, so the
 * component carries no getters; it only travels from inflate/bind to the binding's constructor.
 */
public interface DataBindingComponent {
}
