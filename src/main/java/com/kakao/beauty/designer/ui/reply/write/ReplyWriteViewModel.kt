/*
 * Backs a screen where the current designer writes a new reply to a review or edits their existing
 * one. On creation it resolves the designer id and loads that designer's profile, while the caller
 * supplies the review through setReview. Each change to the reply text recomputes whether
 * submitting is allowed. submitReply then sends a write or an edit request and publishes the
 * review, carrying the returned reply, as a one-shot event; failures go to the shared error
 * LiveData.
 */
package com.kakao.beauty.designer.ui.reply.write

import designer.GetCurrentDesignerIdUseCase
import event.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Review
import app.style.di.EditReplyUseCase
import app.style.di.WriteReplyUseCase
import kotlinx.coroutines.launch
import result.Result2 as Result
import model.Profile
import usecase.GetDesignerProfileUseCase

class ReplyWriteViewModel(
    private val getCurrentDesignerIdUseCase: GetCurrentDesignerIdUseCase,
    private val getDesignerProfileUseCase: GetDesignerProfileUseCase,
    private val writeReplyUseCase: WriteReplyUseCase,
    private val editReplyUseCase: EditReplyUseCase
) : BaseViewModel() {
    val replyInput = MutableLiveData<String>()

    /**
     * Stays -1 until loadProfile assigns it. The profile is set only after this, and submitReply
     * waits for the profile, so requests see the loaded id.
     */
    private var designerId: Long = -1
    private val mutableProfile = MutableLiveData<Profile>()
    val profile: LiveData<Profile> = mutableProfile

    private val mutableReview = MutableLiveData<Review>()
    val review: LiveData<Review> = mutableReview

    private val mediatorSubmitEnabled = MediatorLiveData<Boolean>()
    val submitEnabled: LiveData<Boolean> = mediatorSubmitEnabled

    private val mutableResult = MutableLiveData<Event<Review>>()
    val result: LiveData<Event<Review>> = mutableResult

    init {
        (submitEnabled as MediatorLiveData<Boolean>).addSource(replyInput) { input ->
            updateSubmitEnabled(input)
        }
        loadProfile()
    }

    private fun updateSubmitEnabled(input: String?) {
        // Example: with an existing reply "Thanks", input "Thanks" gives false, "Thanks!" gives
        // true, and blank input always gives false.
        mediatorSubmitEnabled.value = if (input.isNullOrBlank()) {
            false
        } else {
            input != mutableReview.value?.reply?.comment
        }
    }

    fun setReview(review: Review) {
        // Must come before prefilling the input, so the recompute it triggers compares against
        // this review and an unchanged prefill stays disabled.
        mutableReview.value = review
        // A missing or blank existing reply leaves the input as it was.
        if (!review.reply?.comment.isNullOrBlank()) {
            replyInput.value = review.reply?.comment
        }
    }

    private fun loadProfile() = scope.launch {
        designerId = getCurrentDesignerIdUseCase()
        getDesignerProfileUseCase(designerId).let { json ->
            when (json) {
                is Result.Success -> {
                    mutableProfile.value = json.value
                }
                is Result.Failure -> {
                    mutableErrorLiveData.value = Event(json.error)
                }
                // Loading causes no state change.
                Result.Loading -> Unit
            }
        }
    }

    fun submitReply() {
        // Returns silently before the profile has loaded or before a review is set.
        if (mutableProfile.value == null || mutableReview.value == null) {
            return
        }
        // A review that already has a reply gets it edited, otherwise a new reply is written
        when (mutableReview.value?.hasReplyComment()) {
            // Null input is sent as an empty string.
            true -> editReply(mutableProfile.value!!, mutableReview.value!!, replyInput.value ?: "")
            else -> writeReply(mutableProfile.value!!, mutableReview.value!!, replyInput.value ?: "")
        }
    }

    private fun writeReply(profile: Profile, review: Review, newComment: String) = scope.launch {
        writeReplyUseCase(profile.shop.shopId, review.id, newComment, profile.displayName, designerId).let { json ->
            when (json) {
                is Result.Success -> {
                    // The observer receives the original review with the reply returned by the
                    // server swapped in.
                    mutableResult.value = Event(review.copy(reply = json.value))
                }
                is Result.Failure -> {
                    mutableErrorLiveData.value = Event(json.error)
                }
                Result.Loading -> Unit
            }
        }
    }

    private fun editReply(profile: Profile, review: Review, newComment: String) = scope.launch {
        // The existing reply's author is kept, falling back to the profile name, and the duration is
        // sent blank. A review without a reply makes this return without a request.
        val reply = review.reply?.copy(
            comment = newComment,
            duration = "",
            author = review.reply?.author ?: profile.displayName
        ) ?: return@launch

        editReplyUseCase(profile.shop.shopId, reply, designerId).let { json ->
            when (json) {
                is Result.Success -> {
                    mutableResult.value = Event(review.copy(reply = json.value))
                }
                is Result.Failure -> {
                    mutableErrorLiveData.value = Event(json.error)
                }
                Result.Loading -> Unit
            }
        }
    }
}
