/*
 * Serves as the no-animation fallback: Transition.Factory.DEFAULT is an instance of this Factory,
 * and transition passes the result's own drawable straight to the target's success or error
 * callback.
 */
package transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult

/** A [Transition] that immediately sets the image drawable into the view. */
internal class ImmediateTransition(
        private val target: TransitionTarget,
        private val result: ImageResult
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class Factory : Transition.Factory {
        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return ImmediateTransition(target, result)
        }

        /**
         * Factory holds no state, so every instance equals every other, which matches the shared
         * class-based hashCode below.
         */
        override fun equals(other: Any?) = other is Factory

        // All instances are equal.
        override fun hashCode() = Factory::class.java.hashCode()
    }
}
