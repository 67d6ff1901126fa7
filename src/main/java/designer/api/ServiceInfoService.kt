/*
 * Declares suspend lookups returning Result2: a ServiceUrl list, four Strings and an Int. Every
 * method but getInfoItems matches an AppInfoService signature.
 */
package designer.api

import model.ServiceUrl
import result.Result2

interface ServiceInfoService {
    suspend fun getInfoItems(): Result2<List<ServiceUrl>>

    suspend fun getOpenSourceLicenceUrl(): Result2<String>

    suspend fun getLimitStylePhotoRegisterCount(): Result2<Int>

    suspend fun getInquiryUrl(): Result2<String>

    suspend fun getErme(): Result2<String>

    suspend fun getHelpUrl(): Result2<String>
}
