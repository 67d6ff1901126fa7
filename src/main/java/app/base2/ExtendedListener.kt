package app.base2

/**
 * Handler2 extends Listener directly, not ExtendedListener, so it carries only Listener's members.
 */
interface ExtendedListener : Listener {
    interface Handler2 : Listener
}
