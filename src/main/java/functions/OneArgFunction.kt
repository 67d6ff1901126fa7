/*
 * Function type taking one contravariant argument, called through an invoke operator.
 */
package functions

import kotlin.Function as FunctionDelegate

interface OneArgFunction<in P1, out R> : FunctionDelegate<R> {

    operator fun invoke(arg: P1): R
}
