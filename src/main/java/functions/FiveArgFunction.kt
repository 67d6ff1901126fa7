/*
 * Marker type for five-parameter functions returning R; declares no invoke.
 */
package functions

import kotlin.Function as FunctionDelegate

interface FiveArgFunction<in P1, in P2, in P3, in P4, in P5, out R> : FunctionDelegate<R>
