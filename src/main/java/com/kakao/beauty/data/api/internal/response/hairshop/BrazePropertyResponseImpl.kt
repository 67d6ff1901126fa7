/*
 * Immutable name and treatmentDate pair implementing BrazePropertyResponse, held in
 * BrazeAccountResponseImpl.brazeProperty.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.BrazePropertyResponse

/**
 * treatmentDate is a non-null String, left unparsed.
 */
@Keep
internal data class BrazePropertyResponseImpl(
    override val name: String,
    override val treatmentDate: String
) : BrazePropertyResponse
