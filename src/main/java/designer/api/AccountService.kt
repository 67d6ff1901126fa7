/*
 * Declares the account operations as suspend functions, each returning a Result2, so callers run
 * them inside a coroutine and unwrap success or failure themselves.
 */
package designer.api

import com.kakao.beauty.model.designer.Account
import model.Profile
import model.ServiceClause
import model.SmsVerificationInformation
import result.Result2

interface AccountService {
    suspend fun getMyAccount(): Result2<Account>

    suspend fun getServiceClause(): Result2<List<ServiceClause>>

    suspend fun setMobilePhoneNumber(phoneNumber: String): Result2<Account>

    /**
     * Clause choices arrive as a Set<Int>, so an id passed twice counts once, and nothing in the
     * types ties those ids to the items getServiceClause returns.
     */
    suspend fun signUp(kakaoAccessToken: String, checkedServiceClauseSet: Set<Int>, mobile: String): Result2<Unit>

    suspend fun sendSmsVerificationCode(phoneNumber: String): Result2<SmsVerificationInformation>

    /**
     * Takes only the code, while DesignerApi.verifySmsCode also takes a key and the phone number.
     */
    suspend fun checkSmsVerificationCodeValidity(code: String): Result2<Boolean>

    suspend fun logout(): Result2<Unit>

    suspend fun deleteAccount(): Result2<Unit>

    suspend fun getDesigners(): Result2<List<Profile>>

    suspend fun getDesigner(id: Long): Result2<Profile>

    suspend fun editProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?,
    ): Result2<Unit>

    suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result2<Unit>

    suspend fun unregisterPushToken(deviceId: String, pushType: String): Result2<Unit>

    suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean,
    ): Result2<Account>
}
