/*
 * Fetches from StyleService the style tags that match one gender and one hair length; the use case
 * is invoked as a function.
 */
package usecase

import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import designer.api.StyleService

class GetStyleTagsUseCase(
    private val repository: StyleService,
) {
    suspend operator fun invoke(gender: Gender, hairLength: HairLength) =
        repository.getStyleTags(gender, hairLength)
}
