/*
 * Concrete ServiceClausesResponse for one clause. It has a non-null contentUrl as well as a
 * separate hasContentUrl flag.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ServiceClausesResponse

/**
 * Unlike the agreement type, type and contentUrl are non-null here, while mandatory is a nullable
 * Boolean.
 */
data class ServiceClausesResponseImpl(
    override val id: Long,

    override val title: String,

    override val type: String,

    override val contentUrl: String,

    override val hasContentUrl: Boolean,

    override val description: String?,

    override val mandatory: Boolean?
) : ServiceClausesResponse
