package device

/**
 * Reads the phone number of the device's own line.
 */
interface PhoneNumberSource {
    /**
     * Returns the number in domestic form, or an empty string when the device does not expose it.
     */
    fun getPhoneNumber(): String
}
