/*
 * Converts style API responses into Style and StyleTag models, and paged style lists into
 * PagedResult. Unknown enum names fall back to a default constant instead of throwing.
 */
package app.mapper

import com.kakao.beauty.data.api.response.designer.StyleListResponse
import com.kakao.beauty.data.api.response.designer.StyleResponse
import com.kakao.beauty.data.api.response.designer.StyleTagResponse
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleTag
import result.PagedResult

/**
 * Null tags give an empty list, and a null stylingTip gives "". An unmatched gender becomes FEMALE
 * and an unmatched hairLength becomes UNKNOWN. Only the small thumbnail URL is kept.
 */
fun StyleResponse.toStyle() = Style(
        id,
        styleMasterTags?.map { it.toStyleTag() } ?: emptyList(),
        Gender.values().find { it.name == gender } ?: Gender.FEMALE,
        HairLength.values().find { it.name == hairLength } ?: HairLength.UNKNOWN,
        stylingTip ?: "",
        original,
        thumbnails.smallUrl
)

/**
 * Every element of content is mapped with toStyle, and totalCount and hasNext are passed through
 * as they are.
 */
fun StyleListResponse.toStylePage() = PagedResult(
        totalCount, hasNext, content.map(StyleResponse::toStyle)
)

/**
 * A null thumbnail becomes "".
 */
fun StyleTagResponse.toStyleTag() = StyleTag(
        id, category, hairLength, tag, thumbnail ?: ""
)

fun List<StyleTagResponse>.toStyleTags() = map(StyleTagResponse::toStyleTag)
