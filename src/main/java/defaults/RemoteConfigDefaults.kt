/*
 * One read-only map handed to the remote config as its defaults, so every key reads a defined
 * value before any fetch.
 */
package defaults

/**
 * The remote config values in force until a fetch is activated, keyed as the config reads them
 * (lower case). Lists are JSON arrays of strings; pages without a default URL stay empty.
 */
object RemoteConfigDefaults {
    /**
     * The one numeric default is a Long, the type numeric config values are read as.
     */
    val defaults: Map<String, Any> = mapOf(
        "binary_paths" to "[]",
        "erme" to "",
        "help_url" to "",
        "inquiry_url" to "",
        "integrity" to "[]",
        "invitation_information_url" to "",
        "limit_style_photo_register_count" to 10L,
        "open_source_licence_url" to "",
        "policy_right_url" to "",
        "privacy_policy_url" to "",
    )
}
