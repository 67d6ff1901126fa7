/*
 * Declares suspend calls to page through a designer's styles, look up tags and codes, and create,
 * update or delete styles in batches, each returning Result2.
 */
package designer.api

import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import model.AdBanner
import result.PagedResult
import result.Result2

interface StyleService {
    suspend fun getStyles(
        designerId: Long,
        page: Int,
        size: Int,
    ): Result2<PagedResult<Style>>

    suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>>

    suspend fun getStyleCodes(): Result2<List<StyleCode>>

    /**
     * Yields the same nullable AdBanner result as DesignerApi.getDesignerProfile, so success does
     * not guarantee a banner.
     */
    suspend fun getDesignerProfile(): Result2<AdBanner?>

    suspend fun updateStyles(
        designerId: Long,
        editForms: List<StyleEditForm>,
    ): Result2<Unit>

    suspend fun createStyles(
        designerId: Long,
        editForms: List<StyleEditForm>,
    ): Result2<Unit>

    /**
     * Deletion takes style ids, while create and update take StyleEditForm lists, so a list of
     * Style values has to be mapped to ids first.
     */
    suspend fun deleteStyles(
        designerId: Long,
        styleIds: List<Long>,
    ): Result2<Unit>
}
