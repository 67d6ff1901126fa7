/*
 * Function type with two contravariant parameters, called through an invoke operator.
 */
package functions

import kotlin.Function as FunctionDelegate

interface TwoArgFunction<in P1, in P2, out R> : FunctionDelegate<R> {

    operator fun invoke(p1: P1, p2: P2): R
}
