/*
 * Exposes style operations by forwarding each of the seven StyleService methods to DesignerApi
 * with the same arguments and returning the Result2 untouched. The declared return types let the
 * compiler check that DesignerApi's inferred types still match this service.
 */
package com.kakao.beauty.data.repository.internal.designer

import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleCode
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import designer.api.DesignerApi
import designer.api.StyleService
import model.AdBanner
import result.PagedResult
import result.Result2

internal class StyleRepositoryAdapter(
    private val repository: DesignerApi
) : StyleService {
    override suspend fun getStyleTags(gender: Gender, hairLength: HairLength): Result2<List<StyleTag>> =
        repository.getStyleTags(gender, hairLength)

    override suspend fun getStyles(designerId: Long, page: Int, size: Int): Result2<PagedResult<Style>> =
        repository.getStyles(designerId, page, size)

    override suspend fun getStyleCodes(): Result2<List<StyleCode>> = repository.getStyleCodes()

    /**
     * The profile call returns Result2<AdBanner?>: a successful result may hold no banner.
     */
    override suspend fun getDesignerProfile(): Result2<AdBanner?> = repository.getDesignerProfile()

    /**
     * Update and create accept the same list of edit forms and forward it whole in a single call,
     * with empty lists included.
     */
    override suspend fun updateStyles(designerId: Long, editForms: List<StyleEditForm>): Result2<Unit> =
        repository.updateStyles(designerId, editForms)

    override suspend fun createStyles(designerId: Long, editForms: List<StyleEditForm>): Result2<Unit> =
        repository.createStyles(designerId, editForms)

    /**
     * Deletion takes style ids rather than edit forms, with the designerId scoping the call as in
     * update and create.
     */
    override suspend fun deleteStyles(designerId: Long, styleIds: List<Long>): Result2<Unit> =
        repository.deleteStyles(designerId, styleIds)
}
