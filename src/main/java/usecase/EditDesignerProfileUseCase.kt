/*
 * Passes every profile field, in the same order, to AccountService.editProfile. The use case
 * neither checks nor changes any field, so blank strings are sent as they are.
 */
package usecase

import designer.api.AccountService

class EditDesignerProfileUseCase(
    private val repository: AccountService,
) {
    /**
     * A null kageAccessKey leaves the profile photo unchanged.
     */
    suspend fun execute(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?,
    ) = repository.editProfile(id, nickName, displayLevel, shortIntro, debutedOn, longIntro, kageAccessKey)
}
