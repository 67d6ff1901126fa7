// Stands in for androidx.hilt.lifecycle.ViewModelInject (androidx.hilt lifecycle), which no registry serves.
package androidx.hilt.lifecycle

/**
 * Marks the constructor a view model is injected through.
 */
@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class ViewModelInject
