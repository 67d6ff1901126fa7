package com.kakao.beauty.model.hairshop

/**
 * 상품 카테고리.
 */
enum class ProductCategory {
    /** 특수. */
    SPECIAL,
    /** 커트. */
    CUT,
    /** 펌. */
    PERM,
    /** 염색. */
    COLOR,
    /** 클리닉. */
    CLINIC,
    /** 스타일링. */
    STYLING,
    /** 메이크업. */
    MAKEUP,
    /** 익스텐션. */
    EXTENSION,
    /** 히트. */
    HEAT,
    /** 컨설팅. */
    CONSULTING,
    /** 특징. */
    NAILSPECIAL,
    /** 손톱. */
    NAILCARE,
    /** 페디큐어. */
    PEDICURE,
    /** 속눈썹. */
    EYELASHES,
    /** 제모. */
    WAXING,
    /** 알 수 없음. */
    UNKNOWN
}
