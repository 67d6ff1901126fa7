// Stands in for the maker's analytics SDK click data, which no registry serves.
package com.kakao.tiara.data

/** Where a click happened (up to three layers) and what was clicked. */
class Click private constructor(private val fields: Map<String, String>) {
    override fun toString() = "Click$fields"

    class Builder {
        private val fields = LinkedHashMap<String, String>()

        fun layer1(layer1: String) = apply { fields["layer1"] = layer1 }
        fun layer2(layer2: String) = apply { fields["layer2"] = layer2 }
        fun layer3(layer3: String) = apply { fields["layer3"] = layer3 }
        fun copy(copy: String) = apply { fields["copy"] = copy }
        fun clickUrl(clickUrl: String) = apply { fields["click_url"] = clickUrl }
        fun image(image: String) = apply { fields["image"] = image }
        fun ordNum(ordNum: String) = apply { fields["ordnum"] = ordNum }
        fun impressionType(impressionType: String) = apply { fields["imp_type"] = impressionType }
        fun impressionId(impressionId: String) = apply { fields["imp_id"] = impressionId }
        fun impressionProvider(impressionProvider: String) = apply { fields["imp_provider"] = impressionProvider }

        fun build() = Click(LinkedHashMap(fields))
    }
}
