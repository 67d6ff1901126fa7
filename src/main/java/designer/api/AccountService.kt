package designer.api

import com.kakao.beauty.model.designer.Account
import model.DesignerProfile
import model.Shop
import model.SmsVerificationInformation
import result.Result2

/**
 * Every call suspends and wraps its outcome in Result2.
 */
interface AccountService {
    suspend fun getMyAccount(): Result2<Account>

    suspend fun getShopList(): Result2<List<Shop>>

    suspend fun signInWithPhoneNumber(phoneNumber: String): Result2<Account>

    /**
     * checkedServiceClauseSet is a Set, so a repeated clause number counts only once.
     */
    suspend fun signUp(kakaoAccessToken: String, checkedServiceClauseSet: Set<Int>, mobile: String): Result2<Unit>

    suspend fun requestPhoneCertification(phoneNumber: String): Result2<SmsVerificationInformation>

    /**
     * Takes only the code, unlike DesignerApi.verifySmsCode, which also takes a key and the phone
     * number.
     */
    suspend fun verifyCode(code: String): Result2<Boolean>

    suspend fun logout(): Result2<Unit>

    suspend fun withdraw(): Result2<Unit>

    suspend fun getDesigners(): Result2<List<DesignerProfile>>

    suspend fun getDesigner(id: Long): Result2<DesignerProfile>

    suspend fun updateProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String,
    ): Result2<Unit>

    suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String): Result2<Unit>

    suspend fun unregisterPushToken(deviceId: String, pushType: String): Result2<Unit>

    /**
     * Unlike the other updates, this one yields an Account rather than Unit.
     */
    suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean,
    ): Result2<Account>
}
