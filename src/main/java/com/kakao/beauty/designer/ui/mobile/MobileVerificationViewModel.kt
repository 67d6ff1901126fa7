/*
 * Drives a phone verification screen: it loads the account's mobile number, sends an SMS code and
 * then checks the code the user typed. loadPhoneNumber clears the verification state and fills
 * phoneNumber. requestSmsVerificationCode records the code length, the server timeout and the send
 * time. checkSmsVerificationCode uses those values to reject an expired code locally before asking
 * the server. A request must have succeeded before a check for the local expiry test to apply,
 * because until then lastSentTimeMillis stays 0.
 */
package com.kakao.beauty.designer.ui.mobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.exception.UnknownException
import event.Event
import kotlinx.coroutines.launch
import phone.GetPhoneNumberUseCase
import result.Result2 as Result
import usecase.CheckSmsVerificationCodeUseCase
import usecase.GetDesignerAccountUseCase
import usecase.SendSmsVerificationCodeUseCase

/**
 * 가입된 휴대전화번호 인증을 위한 뷰모델
 */
class MobileVerificationViewModel(
    private val getDesignerAccountUseCase: GetDesignerAccountUseCase,
    private val getPhoneNumberUseCase: GetPhoneNumberUseCase,
    private val sendSmsVerificationCodeUseCase: SendSmsVerificationCodeUseCase,
    private val checkSmsVerificationCodeUseCase: CheckSmsVerificationCodeUseCase
) : BaseViewModel() {

    // Dialog messages go out through the base toast channel and errors through the base error channel.
    private val _dialogMessageEvent get() = mutableToastResLiveData
    private val _error get() = mutableErrorLiveData

    // 인증번호 발송 또는 재발송 시 시간
    private var lastSentTimeMillis = 0L

    // 입력받은 인증번호
    private var verifiedCode: String? = null

    // 입력받은 전화번호
    val phoneNumber = MutableLiveData<String>()

    // 인증번호 입력칸의 최대 길이 (인증번호 자릿수)
    private val _maxLength = MutableLiveData<Int>()
    val maxLength: LiveData<Int> get() = _maxLength

    // 서버 인증 유효시간
    private val _expiryTime = MutableLiveData<Long>()
    /**
     * Timeout in milliseconds, taken from authenticationTimeoutMs in the send response; 0 after a
     * reset.
     */
    val expiryTimeLiveData: LiveData<Long> get() = _expiryTime

    // 인증번호 발송 또는 재발송 버튼 상태
    private val _buttonState = MutableLiveData(R.string.send_verification_code)
    val buttonStateLiveData: LiveData<Int> get() = _buttonState

    // API 에서 응답받은 인증 여부 상태값
    private val _verified = MediatorLiveData<Boolean>()
    val verifiedLiveData: LiveData<Boolean> get() = _verified

    // 인증 완료 시 하이픈을 제거한 전화번호 이벤트
    private val _messageEvent = MutableLiveData<Event<String>>()
    val messageEventLiveData: LiveData<Event<String>> get() = _messageEvent

    /**
     * Accepts only hyphenated numbers: "010-1234-5678" and "011-123-4567" match, while
     * "01012345678" and "012-1234-5678" do not.
     */
    private val phoneNumberRegex = Regex("^01(?:0|1|[6-9])-(?:\\d{3}|\\d{4})-\\d{4}\$")

    /**
     * A null receiver yields an empty string, so a missing phone number never throws here.
     */
    private fun String?.toHyphenFree(): String {
        return this?.replace("-", "") ?: ""
    }

    private fun CharSequence.matchesPhoneNumber(): Boolean {
        return matches(phoneNumberRegex)
    }

    /**
     * Returns to the unsent state; a zero lastSentTimeMillis also turns off the local expiry test
     * in checkSmsVerificationCode.
     */
    private fun resetFields() {
        _maxLength.value = 0
        _expiryTime.value = 0
        lastSentTimeMillis = 0
        _verified.value = false
        verifiedCode = null
    }

    /**
     * 계정 정보의 휴대전화번호를 가져온다.
     */
    fun loadPhoneNumber() {
        scope.launch {
            // Clears state before the lookup, so a reload never shows stale expiry or verification
            // values.
            resetFields()

            getDesignerAccountUseCase.execute().let { result ->

                if (result is Result.Success) {
                    val designerAccount = result.data
                    phoneNumber.value = designerAccount.mobile
                }

                if (result is Result.Failure) {
                    val exception = result.exception

                    // Used only when the account lookup fails; if this also fails, phoneNumber
                    // keeps its previous value.
                    getPhoneNumberUseCase.execute().let { phoneNumberGetResult ->
                        if (phoneNumberGetResult is Result.Success) {
                            val phoneNumber = phoneNumberGetResult.data
                            this@MobileVerificationViewModel.phoneNumber.value = phoneNumber
                        }
                    }
                }
            }
        }
    }

    /**
     * 인증번호 발송 또는 재발송
     * @param phoneNumber UI 에서 전달받은 전화번호
     */
    fun requestSmsVerificationCode(phoneNumber: String) {
        scope.launch {
            // An invalid format never reaches the server and leaves the button label unchanged.
            if (phoneNumber.matchesPhoneNumber()) {
                // The server receives digits only, e.g. "01012345678", while the LiveData below
                // keeps the hyphenated form.
                sendSmsVerificationCodeUseCase.execute(phoneNumber.toHyphenFree()).let { result ->
                    if (result is Result.Success) {
                        this@MobileVerificationViewModel.phoneNumber.value = phoneNumber
                        _maxLength.value = result.data.codeLength
                        _expiryTime.value = result.data.authenticationTimeoutMs
                        // Start of the expiry window that checkSmsVerificationCode measures
                        // against.
                        lastSentTimeMillis = System.currentTimeMillis()
                        _dialogMessageEvent.postValue(Event(R.string.verification_code_sent))
                    } else {
                        // A failed send clears the earlier code length and timeout, so an older
                        // code is no longer tracked locally.
                        resetFields()
                        val exception = (result as? Result.Failure)?.exception
                        _error.setValue(Event(exception ?: UnknownException()))
                    }
                    // Runs after both success and failure, so any attempt that passes validation
                    // switches the label to resend.
                    _buttonState.value = R.string.resend_verification_code
                }
            } else {
                _dialogMessageEvent.postValue(Event(R.string.invalid_phone_number))
            }
        }
    }

    /**
     * 인증번호 검증
     * @param code 사용자가 입력한 인증번호
     */
    fun checkSmsVerificationCode(code: String) {
        scope.launch {
            val currentTimeMillis = System.currentTimeMillis()
            val elapsedMillis = currentTimeMillis - lastSentTimeMillis
            // With a 180000 ms timeout and a code sent 200000 ms ago, the code is reported expired
            // without a server call; if nothing was sent, the code goes straight to the server.
            if (lastSentTimeMillis > 0 && elapsedMillis >= (_expiryTime.value ?: 0L)) {
                _dialogMessageEvent.postValue(Event(R.string.verification_code_expired))
            } else {
                checkSmsVerificationCodeUseCase.execute(code).let { result ->
                    if (result is Result.Success) {
                        verifiedCode = code
                        // The server's Boolean decides the outcome; a false result is a mismatch,
                        // not an error.
                        _verified.value = result.data

                        if (_verified.value == true) {
                            // Emits the hyphen-free number, e.g. "010-1234-5678" becomes
                            // "01012345678".
                            _messageEvent.value = Event(phoneNumber.value.toHyphenFree())
                            _dialogMessageEvent.postValue(Event(R.string.verification_completed))
                        } else {
                            _dialogMessageEvent.postValue(Event(R.string.verification_code_mismatch))
                        }
                    } else {
                        // A server error also resets the send state, so the user has to request a
                        // new code.
                        resetFields()
                        val exception = (result as? Result.Failure)?.exception
                        _error.setValue(Event(exception ?: UnknownException()))
                    }
                }
            }
        }
    }
}
