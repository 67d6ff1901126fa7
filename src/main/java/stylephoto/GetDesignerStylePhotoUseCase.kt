/*
 * Fetches one page of a designer's styles from StyleService.getStyles, passing page and size
 * through unchanged.
 */
package stylephoto

import designer.api.StyleService

class GetDesignerStylePhotoUseCase(
    private val repository: StyleService,
) {
    /**
     * One page of the designer's styles; page counts from 0.
     */
    suspend operator fun invoke(designerId: Long, page: Int, size: Int) =
        repository.getStyles(designerId, page, size)
}
