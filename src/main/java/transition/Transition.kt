package transition

import androidx.annotation.MainThread
import coil.request.ImageResult

/**
 * A class that controls how a result is animated over time.
 */
interface Transition {

    interface Factory {

        /** Create a new [Transition] for [target]. */
        fun create(target: TransitionTarget, result: ImageResult): Transition

        companion object {
            @JvmField
            val DEFAULT: Factory = ImmediateTransition.Factory()
        }
    }

    /** Begin transitioning from the [TransitionTarget]'s current drawable to the result. */
    @MainThread
    fun transition()
}
