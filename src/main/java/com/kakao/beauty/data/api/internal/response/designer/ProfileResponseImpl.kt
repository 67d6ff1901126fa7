package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ProfileResponse

/**
 * shop is declared as the concrete ShopResponseImpl, so building a profile requires that
 * implementation.
 */
data class ProfileResponseImpl(
    override val id: Long,

    // 서비스에서 쓰이는 디자이너 아이디
    override val serviceStylerId: Long,

    // 헤어스토어용 닉네임
    override val nickName: String,

    // 레벨
    override val level: String,

    // 화면에 보여지는 레벨
    override val displayLevel: String,

    // 레벨
    override val levelCode: String,

    override val debutedOn : Int,

    // 짧은 소개
    override val shortIntro: String,

    // 긴 소개
    override val longIntro: String,

    // 프로필 사진
    override val photoUrl: String,

    override val onlineReservationOpen: String,
    override val onlineReservationClose: String,
    override val regularHolidays: List<String>,

    // 매장 정보
    override val shop: ShopResponseImpl,
    override val kakaohairshopAppScheme : String,
    override val active: Boolean
) : ProfileResponse
