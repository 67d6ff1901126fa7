/*
 * Immutable description of one piece of content; every field is optional and the custom properties
 * default to an empty map.
 */
package app.contentmeta

data class ContentMeta(
    val name: String? = null,
    val id: String? = null,
    val linkUrl: String? = null,
    val imageUrl: String? = null,
    val providerId: String? = null,
    val providerName: String? = null,
    val providerType: String? = null,
    val authorId: String? = null,
    val authorName: String? = null,
    val customProps: Map<String, Any> = emptyMap()
)
