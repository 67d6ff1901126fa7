/*
 * Names the fifteen placeholder cells of the loading skeleton as R.id constants, item1 through
 * item15, so the binding can reach each cell by id.
 */
package com.kakao.beauty.designer.ui.style.photo

/**
 * The placeholder cells of the loading skeleton, which its binding finds by id.
 */
object StyleShimmerId {
    /**
     * The numbers match the resource names one to one.
     */
    const val item1 = R.id.shimmer_item_1
    const val item2 = R.id.shimmer_item_2
    const val item3 = R.id.shimmer_item_3
    const val item4 = R.id.shimmer_item_4
    const val item5 = R.id.shimmer_item_5
    const val item6 = R.id.shimmer_item_6
    const val item7 = R.id.shimmer_item_7
    const val item8 = R.id.shimmer_item_8
    const val item9 = R.id.shimmer_item_9
    const val item10 = R.id.shimmer_item_10
    const val item11 = R.id.shimmer_item_11
    const val item12 = R.id.shimmer_item_12
    const val item13 = R.id.shimmer_item_13
    const val item14 = R.id.shimmer_item_14
    const val item15 = R.id.shimmer_item_15
}
