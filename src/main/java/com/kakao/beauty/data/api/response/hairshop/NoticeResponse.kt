/*
 * A notice's link, content, date, number and title, all nullable.
 */
package com.kakao.beauty.data.api.response.hairshop

interface NoticeResponse {
    val appLink: String?
    val content: String?
    val date: String?
    val number: Int?
    val title: String?
}
