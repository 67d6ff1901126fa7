/*
 * Immutable, module-internal value holder for a customer's name and mobile.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.CustomerResponse

internal data class CustomerResponseImpl(
  override val name: String,
  override val mobile: String
) : CustomerResponse
