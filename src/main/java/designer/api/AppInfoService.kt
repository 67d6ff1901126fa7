/*
 * Declares suspend lookups for app info, and its five methods share names and return types with
 * five in ServiceInfoService.
 */
package designer.api

import result.Result2

interface AppInfoService {
    suspend fun getErme(): Result2<String>
    suspend fun getHelpUrl(): Result2<String>
    suspend fun getInquiryUrl(): Result2<String>
    suspend fun getLimitStylePhotoRegisterCount(): Result2<Int>
    suspend fun getOpenSourceLicenceUrl(): Result2<String>
}
