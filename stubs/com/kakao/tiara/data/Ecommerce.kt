// Stands in for the maker's analytics SDK commerce data, which no registry serves.
package com.kakao.tiara.data

/** Commerce details of a log; the app starts a builder but reports none. */
class Ecommerce private constructor() {
    class Builder
}
