/*
 * Stores the designer id in PreferenceStorage and replaces the previous value, with no network
 * call.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class SetCurrentDesignerIdUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    fun execute(designerId: Long) {
        preferenceStorage.designerId = designerId
    }
}
