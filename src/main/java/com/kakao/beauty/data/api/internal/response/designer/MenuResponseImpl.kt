/*
 * Holds one menu: its name, normal and sales prices, and its options.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.MenuResponse

/**
 * Because the class is internal, it is visible only inside its module.
 */
internal data class MenuResponseImpl(
    override val name: String,
    override val normalPrice: Int,
    override val salesPrice: Int,
    override val options: List<MenuOptionResponseImpl>,
) : MenuResponse
