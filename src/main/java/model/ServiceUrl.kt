/*
 * Pairs a URL string with the service type it belongs to.
 */
package model

import com.kakao.beauty.model.designer.ServiceType

data class ServiceUrl(
    val url: String,
    val type: ServiceType
)
