/*
 * Immutable account record implementing BrazeAccountResponse, pairing a brazeId with its
 * properties.
 */
package com.kakao.beauty.data.api.internal.response.hairshop

import androidx.annotation.Keep
import com.kakao.beauty.data.api.response.hairshop.BrazeAccountResponse

/**
 * brazeProperty holds the concrete BrazePropertyResponseImpl elements, and may be an empty list
 * but never null.
 */
@Keep
internal data class BrazeAccountResponseImpl(
    override val brazeId: String,
    override val brazeProperty: List<BrazePropertyResponseImpl>
) : BrazeAccountResponse
