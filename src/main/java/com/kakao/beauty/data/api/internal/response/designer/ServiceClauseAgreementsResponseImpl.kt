/*
 * Concrete ServiceClauseAgreementsResponse for one service clause and its agreement state. Only
 * the id, title and mandatory flag are non-null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ServiceClauseAgreementsResponse

/**
 * agreedAt is kept as a nullable raw string, and nothing here parses it.
 */
data class ServiceClauseAgreementsResponseImpl(
    override val serviceClauseId: Long,

    override val title: String,

    override val type: String?,

    override val contentUrl: String?,

    override val description: String?,

    override val mandatory: Boolean,

    override val agreedAt: String?
) : ServiceClauseAgreementsResponse
