/*
 * Carries an error's status, code and message; status and developerMessage may be null, while code
 * and message are required.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.DesignerErrorResponse

data class DesignerErrorResponseImpl(
  override val status: Int?,
  override val code: String,
  override val message: String,
  override val developerMessage: String?
) : DesignerErrorResponse
