/*
 * Designer profile fields from the API; every one may be null.
 */
package com.kakao.beauty.data.api.response.designer

interface DesignerResponse {
    val id: Long?
    val name: String?
    val position: String?
    val shopName: String?
    val shopBranchName: String?
    val url: String?
    val serviceStylerId: Long?
}
