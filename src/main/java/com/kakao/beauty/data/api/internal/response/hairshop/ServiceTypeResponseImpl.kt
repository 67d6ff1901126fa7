/*
 * Immutable code and name pair behind ServiceTypeResponse; data class equality compares both
 * values.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import com.kakao.beauty.data.api.response.hairshop.ServiceTypeResponse

data class ServiceTypeResponseImpl(
    override val code: String,
    override val name: String
) : ServiceTypeResponse
