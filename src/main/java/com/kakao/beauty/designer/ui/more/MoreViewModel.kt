/*
 * Backs a "more" screen: construction launches loadData, which publishes the version name, profile
 * image, account mobile, help and inquiry URLs and a new-notice flag into StateFlows, caches
 * service URLs, then loads the footer through the delegate. Click handlers turn taps into one-off
 * MoreEvent values on eventsFlow, which the screen collects. The terms and privacy handlers read
 * serviceUrls, so they only do something once loadData's chain has reached its last step.
 */
package com.kakao.beauty.designer.ui.more

import account.DeletePushTokenUseCase
import designer.GetCurrentDesignerIdUseCase
import usecase.GetDesignerAccountUseCase
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.designer.ui.etc.footer.FooterViewModelDelegate
import com.kakao.beauty.domain.designer.auth.GetKakaoProfileUseCase
import com.kakao.beauty.domain.designer.auth.IsTokenValidUseCase
import com.kakao.beauty.domain.designer.config.GetConfigItemList
import com.kakao.beauty.domain.designer.config.GetHelpUrl
import com.kakao.beauty.domain.designer.config.GetInquiryUrl
import com.kakao.beauty.domain.designer.config.GetOpenSourceLicenceUrl
import com.kakao.beauty.model.designer.ServiceType
import notice.CheckNewNoticeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import model.ServiceUrl
import result.flatMap
import result.onFailure
import result.onSuccess

class MoreViewModel(
    private val deviceUuid: String,
    private val versionName: String,
    private val requestLogoutUseCase: IsTokenValidUseCase,
    private val getDesignerAccountUseCase: GetDesignerAccountUseCase,
    private val getKakaoProfileUseCase: GetKakaoProfileUseCase,
    private val getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    private val getHelpUrlUseCase: GetHelpUrl,
    private val getInquiryUrlUseCase: GetInquiryUrl,
    private val getOpenSourceLicenceUrlUseCase: GetOpenSourceLicenceUrl,
    private val checkNewNoticeUseCase: CheckNewNoticeUseCase,
    private val getServiceUrlsUseCase: GetConfigItemList,
    private val deletePushTokenUseCase: DeletePushTokenUseCase,
    private val designerFooterViewModelDelegate: FooterViewModelDelegate,
) : BaseViewModel(), FooterViewModelDelegate by designerFooterViewModelDelegate {

    /**
     * Every state flow starts empty or false, so collectors see these defaults until the matching
     * request succeeds, and keep them if it never does.
     */
    private val _profileImageFlow = MutableStateFlow("")
    val profileImageFlow = _profileImageFlow.asStateFlow()

    private val _accountNameFlow = MutableStateFlow("")
    val accountNameFlow = _accountNameFlow.asStateFlow()

    private val _helpUrlFlow = MutableStateFlow("")
    val helpUrlFlow = _helpUrlFlow.asStateFlow()

    private val _inquiryUrlFlow = MutableStateFlow("")
    val inquiryUrlFlow = _inquiryUrlFlow.asStateFlow()

    /**
     * A plain field rather than a flow: it is written once by loadData and read on demand by the
     * terms and privacy handlers, and stays empty while loading or after any earlier failure in
     * the chain.
     */
    private var serviceUrls: List<ServiceUrl> = emptyList()

    private val _versionNameFlow = MutableStateFlow("")
    val versionNameFlow = _versionNameFlow.asStateFlow()

    private val _newNoticeFlow = MutableStateFlow(false)
    val newNoticeFlow = _newNoticeFlow.asStateFlow()

    /**
     * With no replay, an event emitted while nothing is collecting is dropped, and emit suspends
     * while a collector is slow.
     */
    private val _eventsFlow = MutableSharedFlow<MoreEvent>()
    val eventsFlow = _eventsFlow.asSharedFlow()

    init {
        scope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        _versionNameFlow.value = versionName

        // A profile failure is ignored and does not stop the steps below.
        getKakaoProfileUseCase.getKakaoProfile()
            .onSuccess {
                _profileImageFlow.value = it.profileImageUrl.orEmpty()
            }

        val account = getDesignerAccountUseCase.execute()
            .onSuccess {
                _accountNameFlow.value = it.mobile
            }

        // Each following request only runs if the previous one succeeded
        account
            .flatMap {
                getHelpUrlUseCase.execute()
            }
            .onSuccess {
                _helpUrlFlow.value = it
            }
            .flatMap {
                getInquiryUrlUseCase.execute()
            }
            .onSuccess {
                _inquiryUrlFlow.value = it
            }
            .flatMap {
                checkNewNoticeUseCase.execute()
            }
            .onSuccess {
                _newNoticeFlow.value = it
            }
            .flatMap {
                getServiceUrlsUseCase.execute()
            }
            .onSuccess {
                serviceUrls = it
            }
            .onFailure {
                throw it
            }

        loadFooterInternal()
    }

    fun onMobileClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.Close)
        }
    }

    fun onProfileClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.OpenDesigner(getCurrentDesignerIdUseCase.execute()))
        }
    }

    fun onNoticeClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.Settings2)
        }
    }

    fun onNotificationSettingClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.Logout)
        }
    }

    fun onLogoutClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.Help)
        }
    }

    fun onAccountDeleteClicked() {
        scope.launch {
            _eventsFlow.emit(MoreEvent.Back)
        }
    }

    fun onServiceTermsClicked(title: String) {
        // Takes the first entry of type SERVICE. If none is cached yet, the tap does nothing.
        serviceUrls.find {
            it.type == ServiceType.SERVICE
        }?.let {
            openWebView(
                url = it.url,
                title = title
            )
        }
    }

    fun onPrivacyPolicyClicked(title: String) {
        // Same lookup as the terms handler, for the PRIVACY type.
        serviceUrls.find {
            it.type == ServiceType.PRIVACY
        }?.let {
            openWebView(
                url = it.url,
                title = title
            )
        }
    }

    fun onOpenSourceLicenseClicked(title: String) {
        scope.launch {
            // A failed request is ignored, and a successful but null URL opens nothing.
            getOpenSourceLicenceUrlUseCase.execute()
                .onSuccess {
                    it?.let {
                        openWebView(it, title)
                    }
                }
        }
    }

    fun logOut() {
        scope.launch {
            // Both calls share one runCatching, so a failure in deleting the push token skips the
            // token check and the Home event.
            runCatching {
                deletePushTokenUseCase.execute(
                    uuid = deviceUuid,
                    provider = "gcm"
                )

                requestLogoutUseCase.isTokenValid()
            }.onSuccess {
                _eventsFlow.emit(MoreEvent.Home)
            }.onFailure {
                // The caught failure is rethrown inside the launched coroutine and not turned into
                // an event.
                throw it
            }
        }
    }

    private fun openWebView(
        url: String?,
        title: String,
    ) {
        scope.launch {
            // Null URLs are dropped here, which is why the callers can pass a possibly null URL
            // without checking it.
            if (url != null) {
                _eventsFlow.emit(MoreEvent.OpenWeb(url to title))
            }
        }
    }
}
