/*
 * Eight card types, running from FIRST_VISIT and WAITING to the female and male recommend and
 * normal variants.
 */
package com.kakao.beauty.data.api.response.hairshop

enum class HomeCardResponseType {
    FIRST_VISIT,
    WAITING,
    D_DAY, REVIEW, FEMALE_RECOMMEND, MALE_RECOMMEND, FEMALE_NORMAL, MALE_NORMAL
}
