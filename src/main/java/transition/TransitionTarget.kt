package transition

import android.graphics.drawable.Drawable
import coil.target.Target

/**
 * An interface that interacts with the views during transitions.
 *
 */
interface TransitionTarget : Target {

    /** The current [Drawable] of the view. Return null if there isn't a current [Drawable]. */
    val drawable: Drawable?
}
