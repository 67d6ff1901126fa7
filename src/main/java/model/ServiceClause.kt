/*
 * Describes a service clause with an optional content URL and description, defaulting to not
 * mandatory and not agreed.
 */
package model

import com.kakao.beauty.model.designer.ServiceType

data class ServiceClause(
    val id: Long,
    val title: String,
    val type: ServiceType,
    val contentUrl: String? = null,
    val description: String? = null,
    val mandatory: Boolean = false,
    val agree: Boolean = false
) {
    val isAgree get() = agree
    /**
     * Null and blank both count as absent.
     */
    val hasContentUrl = !contentUrl.isNullOrBlank()
    val hasDescription = !description.isNullOrBlank()
    val isMandatory get() = mandatory
}
