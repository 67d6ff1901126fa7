package device

/**
 * Holds the Android context that device services are built from.
 */
interface DeviceContext
