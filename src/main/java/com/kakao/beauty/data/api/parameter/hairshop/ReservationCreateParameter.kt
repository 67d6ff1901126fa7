package com.kakao.beauty.data.api.parameter.hairshop

/**
 * Date and time travel as separate integers; nothing here checks they form a real date.
 */
data class ReservationCreateParameter(
        val byStyle: Boolean,

        // 'DD'
        val day: Int,

        val extra: Boolean,

        // 'HH'
        val hour: Int,

        // 'MM'
        val minute: Int,

        // 'MM'
        val month: Int,

        val productHairLengthId: Long,

        // product_id
        val productId: Long,

        // style id
        val styleId: Long?,

        // styler id
        val stylerId: Long,

        // 'YYYY'
        val year: Int
)
