/*
 * A memo's text and image list, both of them nullable.
 */
package com.kakao.beauty.data.api.response.designer

interface CustomerMemoResponse {
    val content: String?
    val images: List<String>?
}
