package com.kakao.sdk.user.model

import serialization.JsonName

/**
 * Every field is nullable, so any of them may be absent in a parsed response.
 */
data class UserShippingAddresses(
        /**
         * 사용자의 회원번호
         */
        var userId: Long?,
        /**
         * true인 경우 배송지 정보를 제공하기 위해 선택 동의가 필요함을 의미
         */
        @JsonName("shipping_addresses_needs_agreement")
        var needsAgreement: Boolean?,
        /**
         * 배송지 정보
         */
        var shippingAddresses: List<ShippingAddress>?
)
