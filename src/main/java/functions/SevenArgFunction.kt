/*
 * Marker type for seven-parameter functions returning R; declares no invoke.
 */
package functions

import kotlin.Function as FunctionDelegate

interface SevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> : FunctionDelegate<R>
