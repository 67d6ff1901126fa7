// Stands in for the maker's analytics SDK search data, which no registry serves.
package com.kakao.tiara.data

/** Search details of a log; the app starts a builder but reports none. */
class Search private constructor() {
    class Builder
}
