// Stands in for the maker's analytics SDK shown-content data, which no registry serves.
package com.kakao.tiara.data

/** One content item shown on screen: where (layers), which impression, and what content. */
class ViewImpContent private constructor(private val fields: Map<String, String>) {
    override fun toString() = "ViewImpContent$fields"

    class Builder {
        private val fields = LinkedHashMap<String, String>()

        fun layer1(layer1: String) = apply { fields["layer1"] = layer1 }
        fun layer2(layer2: String) = apply { fields["layer2"] = layer2 }
        fun layer3(layer3: String) = apply { fields["layer3"] = layer3 }
        fun impId(impId: String) = apply { fields["imp_id"] = impId }
        fun impProvider(impProvider: String) = apply { fields["imp_provider"] = impProvider }
        fun impType(impType: String) = apply { fields["imp_type"] = impType }
        fun impOrdNum(impOrdNum: String) = apply { fields["imp_ordnum"] = impOrdNum }
        fun id(id: String) = apply { fields["id"] = id }
        fun name(name: String) = apply { fields["name"] = name }
        fun type(type: String) = apply { fields["type"] = type }
        fun category(category: String) = apply { fields["category"] = category }
        fun provider(provider: String) = apply { fields["provider"] = provider }
        fun author(author: String) = apply { fields["author"] = author }

        fun build() = ViewImpContent(LinkedHashMap(fields))
    }
}
