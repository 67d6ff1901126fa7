/*
 * Wraps one non-null sleep flag; internal, so visible only within this module.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.IsSleepAccountResponse

internal data class IsSleepAccountResponseImpl(
  override val sleep: Boolean
) : IsSleepAccountResponse
