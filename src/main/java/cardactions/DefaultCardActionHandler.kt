/*
 * Provides a handler that overrides nothing, so it keeps the do-nothing defaults.
 */
package cardactions

class DefaultCardActionHandler : CardActionHandler
