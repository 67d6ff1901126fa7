package debug

/**
 * Marks the object that holds what debug-build checks need; it declares no members of its own.
 */
interface DebugCheckManager
