/*
 * Turns a list of picked images into style edit forms, tracks which form is on screen, and uploads
 * the forms once all are valid. bindStyleEditForms seeds the forms and resets the index to the
 * first form. The arrow handlers then move the index within bounds, while updateStyleEditForm
 * swaps in edited forms, which drives the form count and the enabled state of the complete button.
 * On completion, either the index of the first invalid form is emitted or every image is uploaded
 * in turn before the styles are created, with loading and completion signalled through shared
 * flows.
 */
package com.kakao.beauty.designer.ui.style.edit.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.ImageItem
import com.kakao.beauty.model.designer.StyleEditForm
import designer.GetCurrentDesignerIdUseCase
import event.Event
import imageload.ImageFetcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import result.Result2 as ApiResult
import result.flatMapSuccess
import result.onFailure
import result.onSuccess
import style.CreateStylesUseCase

class StyleRegisterViewModel(
    private val uploadImageUseCase: ImageFetcher,
    private val createStylesUseCase: CreateStylesUseCase,
    private val designerIdUseCase: GetCurrentDesignerIdUseCase
) : BaseViewModel() {
    /**
     * Must be assigned before an upload starts, because each form's image path is converted
     * through it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var imagePathToFilePath: suspend (String) -> String
    private val styleEditForms: MutableStateFlow<List<StyleEditForm>> =
        MutableStateFlow(emptyList())

    private val currentIndexData = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = currentIndexData
    val totalRegisterIndex: LiveData<Int> =
        styleEditForms.asLiveData(scope.coroutineContext).map { it.size }

    /**
     * The isNotEmpty check matters because all() is true for an empty list, so without it an empty
     * form list would enable the button.
     */
    val isEnableCompleteButton: LiveData<Boolean> =
        styleEditForms.asLiveData(scope.coroutineContext).map { forms ->
            forms.isNotEmpty() && forms.all { it.isValid }
        }

    /**
     * These flows have no replay, so an emit with no collector is not kept for a later subscriber.
     */
    private val uploadCompleteFlow = MutableSharedFlow<Boolean>()
    val uploadCompleteEvents: SharedFlow<Boolean> = uploadCompleteFlow

    private val uploadLoadingFlow = MutableSharedFlow<Boolean>()
    val uploadLoadingEvents: SharedFlow<Boolean> = uploadLoadingFlow

    private val backPressedFlow = MutableSharedFlow<Unit>()
    val backPressedEvents: SharedFlow<Unit> = backPressedFlow

    private val completeClickedFlow = MutableSharedFlow<Unit>()
    val completeClickedEvents: SharedFlow<Unit> = completeClickedFlow

    private val indexChangedFlow = MutableSharedFlow<Int>()
    val indexChangedEvents: SharedFlow<Int> = indexChangedFlow

    private val uploadResultData = MutableLiveData<Event<List<StyleEditForm>>>()
    val uploadResult: LiveData<Event<List<StyleEditForm>>> = uploadResultData

    /**
     * Ids are list positions, so three images give ids 0, 1 and 2, which updateStyleEditForm later
     * matches on.
     */
    private fun List<ImageItem>.toStyleEditForms() = mapIndexed { index, imageItem ->
        StyleEditForm(
            id = index.toLong(),
            imagePath = imageItem.imagePath
        )
    }

    // Uploads the form's image and stores the returned access key in the form.
    private suspend fun StyleEditForm.addKageAccessKeyResultInternal(): StyleEditForm =
        when (val result = uploadImageUseCase.fetchImage(imagePathToFilePath(imagePath))) {
            is ApiResult.Success -> copy(kageAccessKey = result.data.key)
            is ApiResult.Failure -> throw result.error
            is ApiResult.Loading -> Any() as StyleEditForm
        }

    // Uploads the images of all forms, then creates the styles for the current designer.
    private suspend fun uploadStyleEditFormInternal() {
        uploadLoadingFlow.emit(true)
        val formsResult: ApiResult<List<StyleEditForm>> = try {
            // Uploads run one after another; the first failure throws out of map, skips the
            // remaining forms and becomes a Failure below.
            ApiResult.Success(styleEditForms.value.map { it.addKageAccessKeyResultInternal() })
        } catch (e: Throwable) {
            ApiResult.Failure(e as Exception)
        }
        // createStyles is reached only when every upload succeeded; an upload Failure passes
        // straight through to onFailure.
        flatMapSuccess(formsResult) { forms ->
            createStylesUseCase.createStyles(designerIdUseCase.getDesignerId(), forms)
        }.apply {
            onSuccess {
                uploadLoadingFlow.emit(false)
                uploadCompleteFlow.emit(true)
            }
            onFailure { ex ->
                uploadLoadingFlow.emit(false)
                throw ex
            }
        }
    }

    fun onBackPressed() {
        scope.launch {
            backPressedFlow.emit(Unit)
        }
    }

    fun onClickLeftButton() {
        scope.launch {
            currentIndexData.value?.let {
                // From index 0 nothing happens; from index 2 the index becomes 1 and is emitted.
                if (it > INDEX_MIN_VALUE) {
                    val index = it - 1
                    currentIndexData.value = index
                    indexChangedFlow.emit(index)
                }
            }
        }
    }

    fun onClickRightButton() {
        scope.launch {
            currentIndexData.value?.let {
                val index = it + 1
                // With three forms, a move from index 2 tries 3, which is not below 3, so the
                // index stays at 2.
                if (index < (totalRegisterIndex.value ?: 0)) {
                    currentIndexData.value = index
                    indexChangedFlow.emit(index)
                }
            }
        }
    }

    fun onCompleteEditButtonClicked() {
        scope.launch {
            // indexOfFirst gives -1 when every form is valid, which is the only case below the
            // minimum and so the only path to the upload.
            val invalidSingIndex = styleEditForms.value.indexOfFirst { !it.isValid }
            if (invalidSingIndex < INDEX_MIN_VALUE) {
                uploadStyleEditFormInternal()
            } else {
                // The view is moved to the first invalid form, for example index 1 for forms
                // valid, invalid, invalid.
                indexChangedFlow.emit(invalidSingIndex)
                completeClickedFlow.emit(Unit)
            }
        }
    }

    fun setCurrentIndex(position: Int) {
        // The position is stored without a bounds check and without emitting an index-changed
        // event.
        currentIndexData.value = position
    }

    fun updateStyleEditForm(updateEditForm: StyleEditForm) {
        styleEditForms.value = styleEditForms.value.map {
            // The form with a matching id is replaced; if no id matches, the list keeps the same
            // contents.
            if (it.id == updateEditForm.id) updateEditForm else it
        }
    }

    fun bindStyleEditForms(imageItems: List<ImageItem>) {
        scope.launch {
            // Rebinding replaces all earlier edits and access keys and sends the index back to the
            // first form.
            styleEditForms.value = imageItems.toStyleEditForms()
            currentIndexData.value = INDEX_MIN_VALUE
            val formValue = styleEditForms.value
            uploadResultData.value = Event(formValue)
        }
    }

    companion object {
        private const val INDEX_MIN_VALUE = 0
    }
}
