/*
 * Sends a designer's edited style forms to StyleService.updateStyles and returns whatever it
 * returns.
 */
package styleupdate

import com.kakao.beauty.model.designer.StyleEditForm
import designer.api.StyleService

class UpdateStylesUseCase(
    private val repository: StyleService,
) {
    suspend fun execute(designerId: Long, styles: List<StyleEditForm>) =
        repository.updateStyles(designerId, styles)
}
