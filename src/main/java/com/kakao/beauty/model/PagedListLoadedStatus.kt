/*
 * Lists the four boundary cases a paged list can report to its callers.
 */
package com.kakao.beauty.model

/**
 * Which boundary of a paged list was reached: the first page loaded, nothing loaded at all, or the
 * first or last loaded item.
 */
enum class PagedListLoadedStatus {
    InitialLoaded, ZeroItems, ItemAtFront, ItemAtEnd
}
