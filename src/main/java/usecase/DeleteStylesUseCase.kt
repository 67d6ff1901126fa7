/*
 * Deletes the given style ids of one designer through StyleService.deleteStyles.
 */
package usecase

import designer.api.StyleService

class DeleteStylesUseCase(
    private val repository: StyleService,
) {
    suspend fun execute(designerId: Long, styleIds: List<Long>) =
        repository.deleteStyles(designerId, styleIds)
}
