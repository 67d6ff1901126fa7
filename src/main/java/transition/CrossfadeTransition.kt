/*
 * Chooses and runs a fade between the view's old drawable and a newly loaded image. Factory.create
 * sends every non-success result and every memory-cache hit to the default immediate transition,
 * so only successful loads from other sources fade. transition then wraps both drawables in one
 * CrossfadeDrawable and hands it to the target's success or error callback.
 */
package transition

import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.drawable.CrossfadeDrawable

/**
 * Subclass of [Transition] that overlay the old [Drawable] with the new [Drawable]
 */
internal class CrossfadeTransition(
        private val target: TransitionTarget,
        private val result: ImageResult,
        private val durationMillis: Int,
        private val preferExactIntrinsicSize: Boolean
) : Transition {

    init {
        // Repeated here because the constructor can be called without going through Factory; a
        // duration of 0 throws IllegalArgumentException.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // Fades from the target's current drawable, which may be null, into the result drawable.
        // The fifth argument is true unless the result is a SuccessResult whose isPlaceholderCached is true.
        val drawable = CrossfadeDrawable(
                target.drawable,
                result.drawable,
                result.request.scale,
                durationMillis,
                (result !is SuccessResult || !result.isPlaceholderCached),
                preferExactIntrinsicSize
        )
        when (result) {
            is SuccessResult -> target.onSuccess(drawable)
            is ErrorResult -> target.onError(drawable)
        }
    }

    class Factory(private val durationMillis: Int = 100, private val preferExactIntrinsicSize: Boolean = false) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return when {
                // Example: a SuccessResult with dataSource MEMORY_CACHE is shown at once with no
                // fade, and an ErrorResult always takes this branch.
                result !is SuccessResult || result.dataSource === DataSource.MEMORY_CACHE -> {
                    Transition.Factory.DEFAULT.create(target, result)
                }
                else -> CrossfadeTransition(target, result, durationMillis, preferExactIntrinsicSize)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Factory &&
                    durationMillis == other.durationMillis &&
                    preferExactIntrinsicSize == other.preferExactIntrinsicSize
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual 31 multiplier; the defaults give 31 * 100 +
            // false.hashCode(), that is 3100 + 1237 = 4337.
            var result = durationMillis
            result = 31 * result + preferExactIntrinsicSize.hashCode()
            return result
        }
    }
}
