/*
 * Fetches the style category codes from StyleService when the use case is invoked as a function.
 */
package usecase

import designer.api.StyleService

class GetStyleCategoryCodesUseCase(
    private val repository: StyleService,
) {
    suspend operator fun invoke() = repository.getStyleCodes()
}
