/*
 * Fetches the designer's account through the use case and publishes it as account LiveData. It
 * fetches once on construction and again on each loadData call. A Success result replaces the
 * value, a Failure rethrows its throwable inside the coroutine, and any other result is ignored.
 */
package com.kakao.beauty.designer.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Account
import event.Event
import kotlinx.coroutines.launch
import result.Result2
import usecase.GetDesignerAccountUseCase

class AccountInfoViewModel(private val getDesignerAccountUseCase: GetDesignerAccountUseCase) : BaseViewModel() {

    private val mutableAccount = MutableLiveData<Account>()
    val account: LiveData<Account> get() = mutableAccount

    private val mutableEvent = MutableLiveData<Event<Unit>>()
    val event: LiveData<Event<Unit>> get() = mutableEvent

    /**
     * Starts loading when the view model is created, so the screen gets its data without the
     * fragment calling loadData.
     */
    init {
        loadData()
    }

    fun loadData() {
        scope.launch {
            when (val result = getDesignerAccountUseCase.execute()) {
                is Result2.Success -> {
                    mutableAccount.value = result.value
                }

                is Result2.Failure -> throw result.throwable
                else -> Unit
            }
        }
    }

    fun clearEvent() {
        mutableEvent.value = Event.empty()
    }
}
