package app.delegate

/**
 * Singleton with no members, so referencing it creates no state.
 */
internal object NoOpDelegates {

}
