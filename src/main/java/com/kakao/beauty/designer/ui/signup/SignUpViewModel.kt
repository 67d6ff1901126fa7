/*
 * Holds the sign-up screen state: the clause list loaded at construction, the typed text, and
 * whether sign-up may proceed. Checks and toggles from the list replace the clause list. Each list
 * change or text change recomputes canSignUp through the mediator. The sign-up click sends the
 * agreed clause ids and the text with the login SDK token, then logs in and emits a one-shot
 * sign-up event.
 */
package com.kakao.beauty.designer.ui.signup

import event.Event
import usecase.GetServiceClauseListUseCase
import usecase.SignUpUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.domain.designer.auth.GetAccessTokenUseCase
import com.kakao.beauty.domain.designer.auth.LoginWithSdkTokenUseCase
import com.kakao.beauty.model.designer.ServiceType
import com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException
import com.kakao.beauty.util.replaceAt
import kotlinx.coroutines.launch
import model.ServiceClause
import result.Result2 as Result

class SignUpViewModel(
    private val getLoginSdkAccessTokenUseCase: GetAccessTokenUseCase,
    private val getServiceClauseListUseCase: GetServiceClauseListUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val createAuthTokenUseCase: LoginWithSdkTokenUseCase
) : BaseViewModel(), SignUpListener {

    private val mutableServiceClauses = MutableLiveData<List<ServiceClause>>()
    val serviceClauses: LiveData<List<ServiceClause>> = mutableServiceClauses


    private val mutableClauseClickEvent = MutableLiveData<Event<ServiceClause>>()
    val clauseClickEvent: LiveData<Event<ServiceClause>> = mutableClauseClickEvent

    private val mutableSignUpEvent = MutableLiveData<Event<Boolean>>()
    val signUpEvent: LiveData<Event<Boolean>> = mutableSignUpEvent

    val inputText: MutableLiveData<String> = MutableLiveData()

    private val mutableCanSignUp = MediatorLiveData<Boolean>()
    val canSignUp: LiveData<Boolean> = mutableCanSignUp

    /**
     * Both sources are added before loading starts, so the first loaded list already updates
     * canSignUp.
     */
    init {
        mutableCanSignUp.addSource(inputText) {
            mutableCanSignUp.value = isSignUpEnabled()
        }
        mutableCanSignUp.addSource(mutableServiceClauses) {
            mutableCanSignUp.value = isSignUpEnabled()
        }

        scope.launch {
            loadData()
        }
    }

    private fun collectSelectedClauses() = mutableServiceClauses.value?.filter { it.isAgree }?.toSet() ?: emptySet()

    /**
     * Compares the mandatory clauses in the whole list with the agreed mandatory ones. With 3
     * mandatory and 2 agreed, 2 >= 3 gives false. Blank or missing text always disables sign-up.
     */
    private fun isSignUpEnabled(): Boolean {
        val mandatoryCount = mutableServiceClauses.value?.count { it.isMandatory } ?: 0

        return if (inputText.value.isNullOrBlank()) {
            false
        } else {
            collectSelectedClauses().count { it.isMandatory } >= mandatoryCount
        }
    }

    /**
     * Only a success replaces the list. Any result, including a failure, is then passed to
     * dispatchResult with loadData as its callback.
     */
    private suspend fun loadData() {
        val result = getServiceClauseListUseCase.execute()
        when (result) {
            is Result.Success -> mutableServiceClauses.value = result.value
            else -> {}
        }
        result.dispatchResult {
            loadData()
        }
    }

    /**
     * Only indices above 0 are updated, so a clause at position 0 or one not found (-1) leaves the
     * list unchanged. The current list must contain a FULL_CONSENT clause, since first throws
     * otherwise.
     */
    override fun onServiceClauseChecked(serviceClause: ServiceClause, checked: Boolean) {
        val index = mutableServiceClauses.value?.indexOfFirst {
            it.id == serviceClause.id
        }

        val current = mutableServiceClauses.value ?: emptyList()
        if (index != null && index > 0) {
            val copyCurrent = current.replaceAt(index, serviceClause.copy(agree = checked)).filterNot {
                it.type == ServiceType.FULL_CONSENT
            }
            // FULL_CONSENT is excluded here, so 4 of 4 other clauses agreed gives true and 3 of 4
            // gives false.
            val isFullCheck = copyCurrent.count { it.isAgree } == copyCurrent.size

            // The full-consent clause goes first and is agreed only when every other clause is.
            mutableServiceClauses.value = listOf(current.first { it.type == ServiceType.FULL_CONSENT }.copy(agree = isFullCheck)) + copyCurrent
        }
    }

    /**
     * Clauses without a content URL emit no click event.
     */
    override fun onClauseDetailClicked(serviceClause: ServiceClause) {
        if (serviceClause.hasContentUrl) {
            mutableClauseClickEvent.value = Event(serviceClause)
        }
    }

    fun clearSignUpEvent() {
        mutableSignUpEvent.value = Event(false)
    }

    /**
     * Unchecking clears just that clause, while checking sets agree on every clause, so turning
     * full consent on agrees to all. A null list stays null.
     */
    override fun onServiceClauseToggled(serviceClause: ServiceClause, checked: Boolean) {
        mutableServiceClauses.value = mutableServiceClauses.value?.run {
            if (checked.not())  replaceAt(indexOfFirst { it.id == serviceClause.id }, serviceClause.copy(agree = false))
            else map { it.copy(agree = true) }
        }
    }

    /**
     * Throws InvalidKakaoAccessTokenException inside the coroutine when there is no SDK token, and
     * inputText must be non-null here. Clause ids are converted with toInt(). On success it logs
     * in with the same token before emitting Event(true), and a Failure rethrows its exception.
     */
    fun onSignUpButtonClicked() {
        scope.launch {
            val accessToken = getLoginSdkAccessTokenUseCase.getAccessToken() ?: throw InvalidKakaoAccessTokenException(null)

            when (val result = signUpUseCase.execute(accessToken,  collectSelectedClauses().map { it.id.toInt() }.toSet(), inputText.value!!)) {
                is Result.Success -> {
                    createAuthTokenUseCase.loginWithSdkToken(accessToken)
                    mutableSignUpEvent.value = Event(true)
                }
                is Result.Failure -> throw result.exception
                else -> {}
            }
        }
    }
}
