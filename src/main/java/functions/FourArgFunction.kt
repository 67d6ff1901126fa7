/*
 * Function type with four contravariant parameters, called through an invoke operator.
 */
package functions

import kotlin.Function as FunctionDelegate

interface FourArgFunction<in P1, in P2, in P3, in P4, out R> : FunctionDelegate<R> {

    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
