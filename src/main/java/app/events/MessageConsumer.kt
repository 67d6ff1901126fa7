/*
 * Single-method callback that receives one message of type T.
 */
package app.events

internal interface MessageConsumer<T> {
    fun accept(message: T)
}
