package device

/**
 * The device's location services as the data layer holds them.
 */
interface LocationProvider
