/*
 * Gives the int ids that setVariable compares against. handler and presenter both equal
 * eventListener's 2, so any of the three names selects the same variable.
 */
package app.resources.ids

/**
 * Ids of the data binding variables of the review layouts, as this module's mapper names them
 * (0 stands for every variable at once). The click handler of a review row is its eventListener.
 */
object BindingVariables {
    const val _all = 0
    const val count = 1
    const val eventListener = 2
    const val handler = eventListener
    const val presenter = eventListener
    const val reply = 5
    const val review = 6
    const val viewModel = 7
}
