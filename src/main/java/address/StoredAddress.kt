package address

/**
 * A favourite address as it is saved in the preferences, as JSON. Every field may be missing from
 * what was saved earlier, so each is nullable.
 */
data class StoredAddress(
    val address: String?,
    val longitude: Double?,
    val latitude: Double?,
)
