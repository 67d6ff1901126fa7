/*
 * Returns whatever StyleService.getDesignerProfile returns; the call takes no designer id.
 */
package usecase

import designer.api.StyleService

class GetAdBannerUseCase(
    private val repository: StyleService,
) {
    /**
     * The banner shown above the style list.
     */
    suspend fun execute() = repository.getDesignerProfile()
}
