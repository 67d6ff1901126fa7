/*
 * Enumerates service and consent kinds, beginning with UNKNOWN.
 */
package com.kakao.beauty.model.designer

enum class ServiceType {
    UNKNOWN,
    FULL_CONSENT,
    GENERAL,
    SERVICE,
    PRIVACY,
    EVENT_NOTI_AGREE,
    EVENT_AND_MARKETING_AGREE,
    ;
}
