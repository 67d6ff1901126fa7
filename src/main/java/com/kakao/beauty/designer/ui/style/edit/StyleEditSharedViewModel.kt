/*
 * Relays keyboard visibility and height through a SharedFlow with no replay, so only collectors
 * active at emission receive each value.
 */
package com.kakao.beauty.designer.ui.style.edit

import com.kakao.beauty.designer.ui.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class StyleEditSharedViewModel : BaseViewModel() {
    private val _keyboardFlow = MutableSharedFlow<Pair<Boolean, Int>>()
    val keyboardFlow: SharedFlow<Pair<Boolean, Int>> = _keyboardFlow

    fun onReceiveKeyboardData(visibleKeyboard: Boolean, keyboardHeight: Int) {
        // Emitting is a suspending call, so it is launched in the view model's scope.
        scope.launch {
            _keyboardFlow.emit(visibleKeyboard to keyboardHeight)
        }
    }
}
