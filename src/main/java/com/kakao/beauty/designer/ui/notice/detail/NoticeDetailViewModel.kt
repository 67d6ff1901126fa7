/*
 * Loads one notice by id through the use case and publishes its URL as LiveData for the detail
 * fragment. Each loadNotice call launches a new coroutine in the base class scope, so repeated
 * calls can each post a value. A success overwrites content, and a failure is rethrown inside that
 * coroutine.
 */
package com.kakao.beauty.designer.ui.notice.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import result.Result2 as Result
import notice.GetNoticeUseCase

@HiltViewModel
class NoticeDetailViewModel @Inject constructor(
        private val getNoticeUseCase: GetNoticeUseCase
) : BaseViewModel() {

    private val _content = MutableLiveData<String>()
    val content: LiveData<String> = _content

    fun loadNotice(noticeId: Long) {
        scope.launch {

            // Only Success updates content. Failure rethrows its throwable instead of posting
            // anything, and any other result kind is ignored.
            when (val response = getNoticeUseCase(noticeId)) {
                is Result.Success -> {
                    _content.value = response.value.url
                }
                is Result.Failure -> throw response.throwable
                else -> Unit
            }
        }
    }
}
