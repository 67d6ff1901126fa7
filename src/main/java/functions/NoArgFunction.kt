/*
 * Callable producing R from no arguments; R is invariant, not out.
 */
package functions

import kotlin.Function as FunctionDelegate

interface NoArgFunction<R> : FunctionDelegate<R> {

    operator fun invoke(): R
}
