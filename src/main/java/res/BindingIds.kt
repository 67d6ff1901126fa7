/*
 * Consecutive constant ids from 0, so each variable name maps to one distinct Int.
 */
package res

/**
 * Variable ids of the sign-up bindings; 0 stands for a change of the whole observed object.
 */
object BindingIds {
    const val all = 0
    const val handler = 1
    const val itemViewModel = 2
    const val mobileViewModel = 3
    const val signUpViewModel = 4
}
