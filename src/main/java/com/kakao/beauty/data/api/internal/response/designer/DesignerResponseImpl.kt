/*
 * Holds a designer's id, name, position, shop details, url and serviceStylerId, all nullable, so
 * callers must handle any of them missing.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.DesignerResponse

data class DesignerResponseImpl(
  override val id: Long?,
  override val name: String?,
  override val position: String?,
  override val shopName: String?,
  override val shopBranchName: String?,
  override val url: String?,
  override val serviceStylerId: Long?
) : DesignerResponse
