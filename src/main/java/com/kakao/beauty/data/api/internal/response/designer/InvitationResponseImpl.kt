/*
 * Describes one invitation; rejectedAt, canceledAt and acceptedAt may be null, while invitedAt,
 * expiredAt, mobile and status are required.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.InvitationResponse

/**
 * shop and designer use the concrete Impl types, which Kotlin allows because an overriding val may
 * narrow its declared type.
 */
data class InvitationResponseImpl(
  override val id: Long,
  override val invitedAt: String,
  override val rejectedAt: String?,
  override val canceledAt: String?,
  override val expiredAt: String,
  override val acceptedAt: String?,
  override val shop: ShopResponseImpl,
  override val designer: DesignerResponseImpl,
  override val mobile: String,
  override val status: String
) : InvitationResponse
