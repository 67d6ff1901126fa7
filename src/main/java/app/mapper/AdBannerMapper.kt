/*
 * Maps an ad banner response to AdBanner, turning null fields into false, empty text or -1, while
 * exist passes unchanged.
 */
package app.mapper

import com.kakao.beauty.data.api.response.designer.AdBannerResponse
import model.AdBanner

internal fun AdBannerResponse.toAdBanner() = AdBanner(
    active = active ?: false,
    end = end ?: "",
    exist = exist,
    id = id ?: -1L,
    image = image ?: "",
    link = link ?: "",
    start = start ?: "",
    title = title ?: "",
)
