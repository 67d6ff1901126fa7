/*
 * A titled board that lists OperationBoardStylerResponse entries for stylers.
 */
package com.kakao.beauty.data.api.response.hairshop

interface AroundStylerOperationBoardResponse {
    val title: String
    val stylers: List<OperationBoardStylerResponse>
}
