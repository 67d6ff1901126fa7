/*
 * Shares one persisted CRM flag between view models: writers call setCrmConnectedShop, readers
 * call either getter, and both go straight to PreferenceStorage.
 */
package crm

import com.kakao.beauty.data.local.PreferenceStorage

/**
 * Whether the selected shop is connected to a CRM. View models implement it by delegation, so
 * the flag set on the home screen is read by the reservation screens.
 */
interface CrmViewModelDelegate {
    fun isCrmConnected(): Boolean

    /** The same flag; some view models read it under this name. */
    fun isCrmConnectedShop(): Boolean = isCrmConnected()

    fun setCrmConnectedShop(value: Boolean)
}

/**
 * Keeps the flag in the preferences, so it outlives the view models that set and read it.
 */
class DefaultCrmViewModelDelegate(
    private val preferenceStorage: PreferenceStorage,
) : CrmViewModelDelegate {
    /**
     * Reads storage on every call with no cached copy, so a value set by another view model is
     * seen at once.
     */
    override fun isCrmConnected(): Boolean = preferenceStorage.isCrmConnectedShop

    override fun setCrmConnectedShop(value: Boolean) {
        preferenceStorage.isCrmConnectedShop = value
    }
}
