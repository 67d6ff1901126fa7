/*
 * Holds one reassignable list of styler ids, each a Long.
 */
package com.kakao.beauty.data.api.parameter.hairshop

data class QuickDesignerUpdateParameter(
    var stylerIds: List<Long>
)
