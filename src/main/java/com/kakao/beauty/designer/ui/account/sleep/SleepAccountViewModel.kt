/*
 * Holds the sleep-account screen's profile data and turns the two button actions into one-shot
 * events. On creation it loads the designer profiles and publishes the first profile's photo URL
 * and nickname. The wake-up click calls AwakeSleepAccountUseCase and emits awakeSleepCompleted
 * only on Success. The close click emits dismissEvent at once, without any request. A Failure from
 * either use case is rethrown inside the coroutine launched on scope, so no error value is stored
 * here.
 */
package com.kakao.beauty.designer.ui.account.sleep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import event.Event
import kotlinx.coroutines.launch
import result.Result2
import result.map
import usecase.AwakeSleepAccountUseCase
import designer.GetDesignerProfilesUseCase

class SleepAccountViewModel(
    private val getDesignerProfilesUseCase: GetDesignerProfilesUseCase,
    private val awakeSleepAccountUseCase: AwakeSleepAccountUseCase,
) : BaseViewModel() {

    private val mutableName = MutableLiveData<String>()//포토 url
    val name: LiveData<String> = mutableName

    private val mutableNickName = MutableLiveData<String>()
    val nickName: LiveData<String> = mutableNickName

    private val mutableAwakeSleepCompleted = MutableLiveData<Event<Unit>>()
    val awakeSleepCompleted: LiveData<Event<Unit>> = mutableAwakeSleepCompleted

    private val mutableDismiss = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = mutableDismiss

    /**
     * Runs once per ViewModel instance, so configuration changes don't reload the profile. No shop
     * has been selected yet at launch, so this is the first profile, as on the home screen.
     */
    init {
        scope.launch {
            // If the profile list reaches first() empty, it throws NoSuchElementException inside
            // the coroutine instead of producing a Failure.
            val result = getDesignerProfilesUseCase.execute().map { it.first() }
            if (result is Result2.Success) {
                val profile = result.data
                // The photo URL goes into the name LiveData, so layouts bound to name receive a
                // URL.
                mutableName.value = profile.photoUrl
                mutableNickName.value = profile.nickName
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    fun onAwakeSleepAccountButtonClicked() {
        scope.launch {
            val result = awakeSleepAccountUseCase()
            if (result is Result2.Success) {
                // Wrapping Unit in Event lets the observer treat the completion as a one-shot
                // signal rather than state.
                mutableAwakeSleepCompleted.value = Event.unit()
            }
            if (result is Result2.Failure) {
                throw result.exception
            }
        }
    }

    /**
     * Set synchronously on the calling thread, so closing never waits on a request.
     */
    fun onCloseClicked() {
        mutableDismiss.value = Event.unit()
    }
}
