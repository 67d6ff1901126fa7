// Stands in for the maker's analytics SDK content meta data, which no registry serves.
package com.kakao.tiara.data

/** Describes a content item: its id, name, type, provider, author, image and tags. */
class Meta private constructor(private val fields: Map<String, String>) {
    override fun toString() = "Meta$fields"

    class Builder {
        private val fields = LinkedHashMap<String, String>()

        fun id(id: String) = apply { fields["id"] = id }
        fun name(name: String) = apply { fields["name"] = name }
        fun type(type: String) = apply { fields["type"] = type }
        fun category(category: String) = apply { fields["category"] = category }
        fun provider(provider: String) = apply { fields["provider"] = provider }
        fun providerId(providerId: String) = apply { fields["provider_id"] = providerId }
        fun providerType(providerType: String) = apply { fields["provider_type"] = providerType }
        fun author(author: String) = apply { fields["author"] = author }
        fun authorId(authorId: String) = apply { fields["author_id"] = authorId }
        fun image(image: String) = apply { fields["image"] = image }
        fun tags(tags: String) = apply { fields["tags"] = tags }

        fun build() = Meta(LinkedHashMap(fields))
    }
}
