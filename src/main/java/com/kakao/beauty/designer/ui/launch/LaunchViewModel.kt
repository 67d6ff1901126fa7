/*
 * Drives the launch screen's startup sequence and reports each outcome to the screen as a one-shot
 * LiveData event. On creation it loads a URL in the background and starts a chain of checks:
 * permission guide, then app update, then login token, then account checks. The account checks
 * cover account state, push token registration, invitations and profiles. Each step either hands
 * control to the next or ends by emitting an event such as forceUpdate, accountNotFound or
 * invitationRequired, while several failures fall back to logout, which raises the loading flag. A
 * login started from the screen re-enters the same account checks through onLoginButtonClicked.
 */
package com.kakao.beauty.designer.ui.launch

import usecase.GetDesignerAccountUseCase
import designer.GetDesignerProfilesUseCase
import push.RegisterPushTokenUseCase
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.designer.auth.isDesignerAccountNotFoundError
import com.kakao.beauty.auth.designer.v2.error.DesignerAuthException
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.domain.designer.auth.IsLoggedInUseCase
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase
import com.kakao.beauty.domain.designer.auth.RequestLoginUseCase
import com.kakao.beauty.domain.designer.config.DesignerConfigSetup
import com.kakao.beauty.domain.designer.config.GetErmeUrl
import com.kakao.beauty.domain.designer.launch.CheckAppUpdateUseCase
import com.kakao.beauty.domain.designer.launch.PermissionGuideChecker
import com.kakao.beauty.model.designer.VersionInfo
import com.kakao.beauty.model.exception.DesignerAccountNotFoundException
import com.kakao.beauty.model.exception.UnknownException
import event.Event
import invitation.GetMyInvitationsUseCase
import kotlinx.coroutines.launch
import push.GetFcmPushTokenUseCase
import result.ApiResultHandler
import result.Result2
import result.map

/**
 * Logging out goes through requestLogoutUseCase: logout calls its isTokenValid method.
 */
class LaunchViewModel(
    private val appType: String,
    private val versionName: String,
    private val deviceUuid: String,
    private val appIntegrityCheckEnable: Boolean,
    private val checkAppUpdateUseCase: CheckAppUpdateUseCase,
    private val isViewedPermissionGuildScreenUseCase: PermissionGuideChecker,
    private val getDesignerAccountUseCase: GetDesignerAccountUseCase,
    private val requestLoginUseCase: RequestLoginUseCase,
    private val requestLogoutUseCase: IsTokenValidUseCase,
    private val getDesignerProfilesUseCase: GetDesignerProfilesUseCase,
    private val getMyInvitationsUseCase: GetMyInvitationsUseCase,
    private val registerPushTokenUseCase: RegisterPushTokenUseCase,
    private val getFcmPushTokenUseCase: GetFcmPushTokenUseCase,
    private val isValidLoginTokenUseCase: IsLoggedInUseCase,
    private val getErmeUseCase: GetErmeUrl,
    private val getIntegrityCheckUseCase: DesignerConfigSetup,
) : BaseViewModel() {
    /**
     * Starts empty and is replaced only when fetchErmeUrl succeeds. A failed fetch leaves it
     * empty, and anything that reads it before the fetch finishes also sees the empty value.
     */
    var ermeUrl: String = ""

    /**
     * Starts false. logout and a forced update set it true, and the account outcomes that end the
     * launch flow set it back to false.
     */
    private val _loading: MutableLiveData<Boolean> = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    private val _launchComplete: MutableLiveData<Event<Unit>> = MutableLiveData()
    val launchComplete: LiveData<Event<Unit>> get() = _launchComplete

    private val _forceUpdate: MutableLiveData<Event<Unit>> = MutableLiveData()
    val forceUpdate: LiveData<Event<Unit>> get() = _forceUpdate

    private val _toast: MutableLiveData<Event<LaunchToastType>> = MutableLiveData()
    val toast: LiveData<Event<LaunchToastType>> get() = _toast

    private val _proceed: MutableLiveData<Event<Unit>> = MutableLiveData()
    val proceed: LiveData<Event<Unit>> get() = _proceed

    private val _permissionGuideRequired: MutableLiveData<Event<Unit>> = MutableLiveData()
    val permissionGuideRequired: LiveData<Event<Unit>> get() = _permissionGuideRequired

    private val _accountReady: MutableLiveData<Event<Unit>> = MutableLiveData()
    val accountReady: LiveData<Event<Unit>> get() = _accountReady

    // 계정 정보 상태 관련
    private val _accountNotFound: MutableLiveData<Event<Unit>> = MutableLiveData()

    val accountNotFound: LiveData<Event<Unit>> get() = _accountNotFound

    private val _sleepAccount: MutableLiveData<Event<Unit>> = MutableLiveData()

    // 휴면계정
    val sleepAccount: LiveData<Event<Unit>> get() = _sleepAccount

    // 초대 여부 관련
    private val _invitationRequired: MutableLiveData<Event<Unit>> = MutableLiveData()

    val invitationRequired: LiveData<Event<Unit>> get() = _invitationRequired


    private val _error: MutableLiveData<Event<Exception>> = MutableLiveData()
    val error: LiveData<Event<Exception>> get() = _error

    /**
     * fetchErmeUrl runs in its own coroutine, so start does not wait for it, and the URL may still
     * be empty when later steps emit their events.
     */
    init {
        fetchErmeUrl()
        start()
    }

    /**
     * 권한 가이드를 보았는지 체크 후 동작 분리
     * 권한 가이드를 본 유저 / 보지 않은 유저
     */
    private fun checkPermissionGuideOrForceUpdate() {
        // A user who has not seen the guide gets permissionGuideRequired and the chain stops here.
        // Nothing in this class resumes it, so continuing takes another call to start or
        // checkForceUpdate.
        if (isViewedPermissionGuildScreenUseCase.isPermissionGuideViewed()) {
            checkForceUpdate()
        } else {
            _permissionGuideRequired.value = Event.empty()
        }
    }

    private fun fetchErmeUrl() {
        scope.launch {
            val result = getErmeUseCase.execute()
            if (result is Result2.Success) {
                ermeUrl = result.value
            }
        }
    }

    private suspend fun registerPushTokenIfPossible() {
        when (val result = getFcmPushTokenUseCase.execute()) {
            is Result2.Success -> {
                val fcmToken = result.value
                // Only a non-blank token is registered. An empty or whitespace-only token is
                // reported through error as UnknownException instead, and this function returns
                // nothing, so the caller's flow goes on either way.
                if (fcmToken.isBlank().not()) {
                    registerPushTokenUseCase.execute(
                        deviceToken = deviceUuid,
                        pushToken = fcmToken,
                        "gcm"
                    )
                } else {
                    _error.value = Event(UnknownException(Throwable("push token empty")))
                }
            }
            is Result2.Failure -> {
                _error.value = Event(result.exception)
            }
            is Result2.Loading -> Unit
        }
    }

    private suspend fun checkAccountStatusInternal() {
        // A sleeping account is turned into SleepAccountError inside map, and the Failure branch
        // below matches that object to emit sleepAccount.
        val accountResult: Result2<*> = getDesignerAccountUseCase.execute().map {
            if (it.isSleeping()) throw SleepAccountError
        }

        // 계정 확인에 성공한 경우에만 푸시 토큰 등록
        val registerResult: Result2<Unit> = when (accountResult) {
            is Result2.Success -> {
                // The push registration outcome does not steer the flow: registerResult becomes
                // Success here even when the token was blank or could not be fetched.
                registerPushTokenIfPossible()
                Result2.Success(Unit)
            }
            is Result2.Failure -> Result2.Failure(accountResult.exception)
            is Result2.Loading -> Result2.Loading
        }

        // registerResult and the invitation check go through ApiResultHandler.handle, and that
        // outcome feeds a second handle call with the profile check. Pending invitations throw
        // RemainInvitationError and an empty profile list throws InvitationRequiredError, and both
        // end as invitationRequired below.
        val result = ApiResultHandler.handle(
            registerResult,
        ) {
            getMyInvitationsUseCase.execute().map { list ->
                if (list.isNotEmpty()) throw RemainInvitationError()
            }
        }.let { mid ->
            ApiResultHandler.handle(mid) {
                getDesignerProfilesUseCase.execute().map { profiles ->
                    if (profiles.isEmpty()) throw InvitationRequiredError()
                }
            }
        }

        if (result is Result2.Success) {
            _loading.value = false
            _accountReady.value = Event.empty()
        }

        if (result is Result2.Failure) {
            when (result.exception) {
                is RemainInvitationError, is InvitationRequiredError -> {
                    // Unlike the other outcomes, this branch leaves the loading flag as it is.
                    _invitationRequired.value = Event(Unit)
                }
                is DesignerAccountNotFoundException -> {
                    _loading.value = false
                    _accountNotFound.value = Event.empty()
                }
                is SleepAccountError -> {
                    _loading.value = false
                    _sleepAccount.value = Event.empty()
                }
                else -> {
                    // Any other failure shows the login-failed toast, starts logout and then
                    // rethrows, so the exception leaves the coroutine that called this function.
                    _toast.value = Event(LaunchToastType.LOGIN_FAILED)
                    logout()
                    throw result.exception
                }
            }
        }
    }

    fun start() {
        checkPermissionGuideOrForceUpdate()
    }

    fun checkAccountStatus() {
        scope.launch { checkAccountStatusInternal() }
    }

    fun checkValidLoginToken() {
        scope.launch {
            // Without a login the flow goes to logout, which sets loading true, instead of
            // checking the account.
            if (isValidLoginTokenUseCase.isLoggedIn()) {
                checkAccountStatusInternal()
            } else {
                logout()
            }
        }
    }

    fun logout() {
        scope.launch {
            // Logout runs in the background, while loading is set true right away without waiting
            // for the call to finish.
            requestLogoutUseCase.isTokenValid()
        }
        _loading.value = true
    }

    fun onLoginButtonClicked(context: Context, useKakaoAccount: Boolean) {
        scope.launch {
            _loading.value = false

            // Any throw from requestLogin becomes a Failure, and a normal return becomes Success
            // and continues into the account checks.
            when (val loginResult: Result2<Unit> = try {
                requestLoginUseCase.requestLogin(context, useKakaoAccount)
                Result2.Success(Unit)
            } catch (e: Throwable) {
                Result2.Failure(e as Exception)
            }) {
                is Result2.Success -> checkAccountStatusInternal()
                is Result2.Failure -> {
                    recordException(loginResult.exception, "request_login_error_key")
                    // The safe cast yields null for any exception that is not a
                    // DesignerAuthException, and null, like false, falls to the else branch. For
                    // example, an IOException shows the login-failed toast and logs out, and only
                    // a confirmed missing account emits accountNotFound.
                    when ((loginResult.exception as? DesignerAuthException)?.isDesignerAccountNotFoundError()) {
                        true -> {
                            _loading.value = false
                            _accountNotFound.value = Event.empty()
                        }
                        else -> {
                            _toast.value = Event(LaunchToastType.LOGIN_FAILED)
                            logout()
                        }
                    }
                }
                is Result2.Loading -> Unit
            }
        }
    }

    fun onLoginFlowCompleted(completed: Boolean) {
        // A finished login flow lets the screen proceed, and an unfinished one logs out.
        if (completed) {
            _proceed.value = Event.empty()
        } else {
            logout()
        }
    }

    fun checkForceUpdate() {
        scope.launch {
            // Only FORCE stops the chain: it emits forceUpdate and keeps loading true, and no
            // login check follows. Any other update type continues to checkValidLoginToken, a
            // failed check logs out, and Loading does nothing.
            when (val result = checkAppUpdateUseCase.execute(appType, versionName)) {
                is Result2.Success -> {
                    when (result.value) {
                        VersionInfo.UpdateType.FORCE -> {
                            _forceUpdate.value = Event.empty()
                            _loading.value = true
                        }
                        else -> checkValidLoginToken()
                    }
                }

                is Result2.Failure -> {
                    logout()
                }
                else -> {}
            }

        }
    }

    companion object

}
