/*
 * A menu option's name, desc, type and Long price, all required; internal to this module.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.MenuOptionResponse

internal data class MenuOptionResponseImpl(
  override val name: String,
  override val desc: String,
  override val type: String,
  override val price: Long
) : MenuOptionResponse
