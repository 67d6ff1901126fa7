// Stands in for the maker's analytics SDK screen usage data, which no registry serves.
package com.kakao.tiara.data

/** How long a screen was used, in milliseconds as text. */
class Usage private constructor(private val duration: String?) {
    override fun toString() = "Usage(duration=$duration)"

    class Builder {
        private var duration: String? = null

        fun duration(duration: String) = apply { this.duration = duration }

        fun build() = Usage(duration)
    }
}
