/*
 * Implements the designer account service by passing most calls straight to DesignerApi and by
 * tracking one SMS phone verification across several calls. sendSmsVerificationCode resets the
 * stored number, key and code, then keeps the key and number the server accepted.
 * checkSmsVerificationCodeValidity stores the code once the server confirms it.
 * setMobilePhoneNumber and signUp go ahead only when all three are present and the number matches,
 * and they clear the state on success. So these calls must run in that order on the same instance,
 * which holds the state.
 */
package com.kakao.beauty.data.repository.internal.designer

import result.Result2
import com.kakao.beauty.model.designer.Account
import com.kakao.beauty.model.designer.ServiceType
import model.Profile
import model.ServiceClause
import model.SmsVerificationInformation
import designer.api.AccountService
import designer.api.DesignerApi
import java.security.InvalidParameterException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultDesignerAccountRepository(private val repository: DesignerApi) : AccountService {

    // State of the SMS verification currently in progress
    private var verificationId: String? = null
    private var verificationCode: String? = null
    private var phoneNumber: String? = null

    /**
     * Only some calls switch to this IO dispatcher with withContext; the push token, profile
     * lookup, notification, account and logout calls run on the caller's context.
     */
    private val dispatcher = Dispatchers.IO

    private fun clearState() {
        verificationId = null
        verificationCode = null
        phoneNumber = null
    }

    /**
     * Returns true only when a key and a confirmed code exist and the stored number equals the
     * argument. For example, after a code is sent to a number but before it is checked,
     * verificationCode is still null, so this returns false.
     */
    private fun matchesPhoneNumber(phoneNumber: String): Boolean {
        return !verificationId.isNullOrBlank() &&
                !verificationCode.isNullOrBlank() &&
                this.phoneNumber.equals(phoneNumber)
    }

    override suspend fun unregisterPushToken(deviceId: String, pushType: String): Result2<Unit> {
        return repository.unregisterPushToken(deviceId, pushType)
    }

    override suspend fun getDesigner(id: Long): Result2<Profile> {
        return repository.getDesigner(id)
    }

    override suspend fun registerPushToken(deviceId: String, pushToken: String, pushType: String)
            : Result2<Unit> {
        return repository.registerPushToken(deviceId, pushToken, pushType)
    }

    override suspend fun editProfile(
        id: Long,
        nickName: String,
        displayLevel: String,
        shortIntro: String,
        debutedOn: Int,
        longIntro: String,
        kageAccessKey: String?
    ): Result2<Unit> {
        return withContext(dispatcher) {
            repository.updateProfile(
                    id,
                    nickName,
                    displayLevel,
                    shortIntro,
                    debutedOn,
                    longIntro,
                    kageAccessKey
            )
        }
    }

    override suspend fun setMobilePhoneNumber(phoneNumber: String): Result2<Account> {
        return withContext(dispatcher) {
            // A mismatch returns a Failure without calling the API; the non-null assertions below
            // hold because matchesPhoneNumber already rejected null or blank values.
            val result = if (!matchesPhoneNumber(phoneNumber)) {
                Result2.Failure(InvalidParameterException("InvalidParameter key = $verificationId, code = $verificationCode"))
            } else {
                repository.signInWithPhone(phoneNumber, verificationId!!, verificationCode!!)
            }

            // State is cleared only on success, so after a failed sign-in the same verified code
            // can be used again.
            if (result is Result2.Success) {
                clearState()
            }

            return@withContext result
        }
    }

    override suspend fun signUp(
        kakaoAccessToken: String,
        checkedServiceClauseSet: Set<Int>,
        mobile: String
    ): Result2<Unit> {
        return withContext(dispatcher) {
            val result = if (!matchesPhoneNumber(mobile)) {
                Result2.Failure(InvalidParameterException("InvalidParameter key = $verificationId, code = $verificationCode"))
            } else {
                // Passes the stored phoneNumber, which equals mobile once the match passed,
                // together with the fixed provider value "KAKAO".
                repository.signUpWithKakao(
                        kakaoAccessToken,
                        checkedServiceClauseSet,
                        "KAKAO",
                        phoneNumber!!,
                        verificationId!!,
                        verificationCode!!
                )
            }

            if (result is Result2.Success) {
                clearState()
            }

            return@withContext result
        }
    }

    override suspend fun checkSmsVerificationCodeValidity(code: String): Result2<Boolean> {
        return withContext(dispatcher) {
            // With no prior successful send, verificationId is null, result stays null and the
            // Failure below is returned; a missing number is sent as an empty string.
            val result = verificationId?.let {
                repository.verifySmsCode(it, code, phoneNumber ?: "")
            }
            // The code is kept only when the server answers Success with true; a false answer or a
            // failure leaves any earlier code in place.
            if (result is Result2.Success && result.value) {
                verificationCode = code
            }

            return@withContext result
                    ?: Result2.Failure(InvalidParameterException("InvalidParameter key = $verificationId, code = $verificationCode"))
        }
    }

    override suspend fun logout() = repository.logout()

    override suspend fun deleteAccount(): Result2<Unit> {
        return withContext(dispatcher) {
            repository.unlinkAccount()
        }
    }

    override suspend fun sendSmsVerificationCode(phoneNumber: String)
            : Result2<SmsVerificationInformation> {
        return withContext(dispatcher) {
            // Clearing before the request means a failed request leaves no earlier verification
            // behind, so later matches fail until a send succeeds.
            this@DefaultDesignerAccountRepository.phoneNumber = null
            this@DefaultDesignerAccountRepository.verificationId = null
            this@DefaultDesignerAccountRepository.verificationCode = null

            when (val result = repository.requestPhoneCertification(phoneNumber)) {
                is Result2.Success -> {
                    verificationId = result.value.key
                    this@DefaultDesignerAccountRepository.phoneNumber = phoneNumber
                    Result2.Success(result.value)
                }

                else -> Result2.Failure((result as Result2.Failure).exception)
            }
        }
    }

    override suspend fun updateNotificationSettings(
        enableReservationNoti: Boolean,
        enableEventNoti: Boolean
    ): Result2<Account> {
        return repository.updateNotificationSettings(enableReservationNoti, enableEventNoti)
    }

    override suspend fun getMyAccount(): Result2<Account> {
        return repository.getMyAccount()
    }

    override suspend fun getServiceClause(): Result2<List<ServiceClause>> {
        return withContext(dispatcher) {
            // A separate consent-all entry with id -1 is placed at the head of the list returned
            // from the API.
            val allClause = ServiceClause(
                id = -1L,
                title = "뷰티메이트 전체 약관에 동의",
                type = ServiceType.FULL_CONSENT
            )
            return@withContext when (val result = repository.getShopList()) {
                is Result2.Success -> {
                    // Clauses of UNKNOWN type are dropped, so a result of [A, UNKNOWN] becomes
                    // [consent-all, A]; a Failure is passed on unchanged.
                    Result2.Success((listOf(allClause) + (result.value.filterNot { it.type == ServiceType.UNKNOWN })).toList())
                }

                else -> result
            }
        }
    }

    override suspend fun getDesigners(): Result2<List<Profile>> {
        return repository.getDesigners()
    }
}
