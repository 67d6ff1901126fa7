// Stands in for the maker's analytics SDK content list, which no registry serves.
package com.kakao.tiara.data

/** Content items reported together, in order. */
class ContentList<T> {
    private val contents = ArrayList<T>()

    fun addContent(content: T) {
        contents.add(content)
    }

    override fun toString() = contents.toString()
}
