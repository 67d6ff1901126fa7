/*
 * Maps content metadata onto the analytics event's content model by passing each of its ten fields
 * across by name, unchanged.
 */
package app.contentmeta

import app.analytics3.EventInfo

fun ContentMeta.toModel(): EventInfo.ContentInfo {
    return EventInfo.ContentInfo(
        name = name,
        id = id,
        linkUrl = linkUrl,
        imageUrl = imageUrl,
        providerId = providerId,
        providerName = providerName,
        providerType = providerType,
        authorId = authorId,
        authorName = authorName,
        customProps = customProps
    )
}
