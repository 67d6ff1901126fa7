/*
 * Three entry points, execute, invoke and getDesignerId, all read the same stored value, so they
 * always agree.
 */
package designer

import com.kakao.beauty.data.local.PreferenceStorage

class GetCurrentDesignerIdUseCase(
    private val preferenceStorage: PreferenceStorage,
) {
    /**
     * Reads the stored id on every call; it is -1 until a designer has been selected.
     */
    fun execute(): Long = preferenceStorage.designerId

    /** Same as execute; some callers invoke the use case directly. */
    operator fun invoke(): Long = execute()

    /** Same as execute, under the name the style register screen calls. */
    fun getDesignerId(): Long = execute()
}
