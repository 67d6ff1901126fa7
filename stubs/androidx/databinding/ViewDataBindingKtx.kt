// Stands in for the data binding runtime, which no registry serves.
package androidx.databinding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/** Lets generated bindings observe a Flow (a StateFlow of the view model) like a LiveData. */
object ViewDataBindingKtx {

    private val CREATE_STATE_FLOW_OBSERVER = ViewDataBinding.FieldObserverFactory { binding, localFieldId ->
        StateFlowObserver(binding, localFieldId)
    }

    /**
     * Observes [observable] in slot [localFieldId] of [viewDataBinding] while the binding's
     * lifecycle owner is at least STARTED; a null flow empties the slot. True if the slot changed.
     */
    @JvmStatic
    fun updateStateFlowRegistration(viewDataBinding: ViewDataBinding, localFieldId: Int, observable: Flow<*>?): Boolean =
        viewDataBinding.updateRegistration(localFieldId, observable, CREATE_STATE_FLOW_OBSERVER)

    /** Collects the flow in the owner's lifecycle scope and reports each value as a change. */
    private class StateFlowObserver(binding: ViewDataBinding, localFieldId: Int) :
        ViewDataBinding.FieldObserver(binding, localFieldId) {

        private var ownerRef: WeakReference<LifecycleOwner>? = null
        private var job: Job? = null

        override fun setLifecycleOwner(owner: LifecycleOwner?) {
            if (ownerRef?.get() === owner) return
            job?.cancel()
            job = null
            ownerRef = owner?.let { WeakReference(it) }
            val flow = target as? Flow<*>
            if (owner != null && flow != null) start(owner, flow)
        }

        override fun startObserving(target: Any) {
            val owner = ownerRef?.get() ?: return
            start(owner, target as Flow<*>)
        }

        override fun stopObserving(target: Any) {
            job?.cancel()
            job = null
        }

        private fun start(owner: LifecycleOwner, flow: Flow<*>) {
            job?.cancel()
            job = owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { onTargetChanged(0) }
                }
            }
        }
    }
}
