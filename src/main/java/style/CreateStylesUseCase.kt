/*
 * Passes a designer's style edit forms to StyleService.createStyles and returns its result
 * unchanged.
 */
package style

import com.kakao.beauty.model.designer.StyleEditForm
import designer.api.StyleService

class CreateStylesUseCase(
    private val repository: StyleService,
) {
    suspend fun createStyles(designerId: Long, styles: List<StyleEditForm>) =
        repository.createStyles(designerId, styles)
}
