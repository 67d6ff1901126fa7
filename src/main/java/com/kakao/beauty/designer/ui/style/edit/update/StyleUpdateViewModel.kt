/*
 * Loads existing styles into one edit form each, lets the user page through them by index, and
 * saves all of them in one update. bindStyleEditForms builds the forms with
 * convertImageUrlToImagePath, records each form's starting image path, and resets the index to 0.
 * The left and right buttons keep the index between 0 and the form count minus one, and emit each
 * move on indexChange. On completion, an invalid form sends the user to that form. Otherwise only
 * images changed since binding are uploaded, and the forms go to UpdateStylesUseCase. loading is
 * set to true and back to false around both binding and upload.
 */
package com.kakao.beauty.designer.ui.style.edit.update

import result.ApiResultHandler
import result.Result2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Style
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.util.ImagePath
import designer.GetCurrentDesignerIdUseCase
import event.Event
import imageload.ImageFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import styleupdate.UpdateStylesUseCase

class StyleUpdateViewModel(
    private val uploadImageUseCase: ImageFetcher,
    private val designerIdUseCase: GetCurrentDesignerIdUseCase,
    private val updateStylesUseCase: UpdateStylesUseCase
) : BaseViewModel() {
    /**
     * Both converters must be assigned before binding or uploading, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var convertImageUrlToImagePath: suspend (String) -> ImagePath
    lateinit var convertImagePathToFilePath: suspend (String) -> String

    private val editForms = MutableStateFlow<List<StyleEditForm>>(listOf())
    /**
     * Holds the image path of each form id as it was at binding time. Later paths are compared
     * with it to skip unchanged images.
     */
    private var imagePathsById: Map<Long, String> = mapOf()
    private val _currentIndex = MutableLiveData<Int>()
    val currentIndex: LiveData<Int> = _currentIndex

    /**
     * Tracks the number of forms and is the upper bound for moving right.
     */
    val totalRegisterIndex: LiveData<Int> = editForms.asLiveData(viewModelScope.coroutineContext).map { it.size }
    /**
     * The button is enabled only when there is at least one form and every form is valid.
     */
    val isEnableCompleteButton: LiveData<Boolean> = editForms.asLiveData(viewModelScope.coroutineContext)
        .map { !it.isNullOrEmpty() && it.all { it.isValid } }

    private val _uploadSucceeded = MutableSharedFlow<Boolean>()
    val uploadSucceeded: SharedFlow<Boolean> = _uploadSucceeded

    private val _loading = MutableSharedFlow<Boolean>()
    val loading: SharedFlow<Boolean> = _loading

    private val _completeEvent = MutableSharedFlow<Unit>()
    val completeEvent: SharedFlow<Unit> = _completeEvent

    private val _indexChange = MutableSharedFlow<Int>()
    val indexChange: SharedFlow<Int> = _indexChange

    private val _backPressed = MutableSharedFlow<Unit>()
    val backPressed: SharedFlow<Unit> = _backPressed

    private val _uploadResult = MutableLiveData<Event<List<StyleEditForm>>>()
    val uploadResult: LiveData<Event<List<StyleEditForm>>> = _uploadResult

    fun onBackPressed() {
        viewModelScope.launch {
            _backPressed.emit(Unit)
        }
    }

    fun onClickLeftButton() {
        viewModelScope.launch {
            // Nothing happens before binding sets an index, or when the index is already 0.
            _currentIndex.value?.let {
                if (it > 0) {
                    _currentIndex.value = it - 1
                    _indexChange.emit(it - 1)
                }
            }
        }
    }

    fun onClickRightButton() {
        viewModelScope.launch {
            _currentIndex.value?.let {
                // The elvis binds tighter than the comparison, and the bound falls back to 0 while
                // there is no count. With 3 forms, index 1 moves to 2; at index 2 the check is 3 <
                // 3, so the index stays.
                if (it + 1 < totalRegisterIndex.value ?: 0) {
                    _currentIndex.value = it + 1
                    _indexChange.emit(it + 1)
                }
            }
        }
    }

    fun onCompleteEditButtonClicked() {
        viewModelScope.launch {
            // indexOfFirst returns -1 when no form is invalid, and also for an empty list, so both
            // cases go straight to upload.
            editForms.value.indexOfFirst { it.isValid.not() }
                .also {
                    if (it < 0) {
                        uploadStyleEditFormInternal()
                    } else {
                        // The jump to the first invalid form is emitted before completeEvent.
                        _indexChange.emit(it)
                        _completeEvent.emit(Unit)
                    }
                }
        }
    }

    fun setCurrentIndex(position: Int) {
        _currentIndex.value = position
    }

    fun updateStyleEditForm(updateEditForm: StyleEditForm) {
        // Every form with a matching id is replaced. An id that matches no form leaves the list
        // unchanged.
        editForms.value = editForms.value.map {
            if (it.id == updateEditForm.id) {
                updateEditForm
            } else it
        }
    }

    fun bindStyleEditForms(styles: List<Style>) {
        viewModelScope.launch {
            _loading.emit(true)
            // Converting each origin image URL suspends, so the whole mapping runs on the IO
            // dispatcher.
            editForms.value = withContext(Dispatchers.IO) {
                styles.toStyleEditForms()
            }
            // If ids repeat, the path of the last form with that id is kept.
            imagePathsById = editForms.value.map { it.id to it.imagePath }.toMap()
            _currentIndex.value = 0
            _uploadResult.value = Event(editForms.value)
            _loading.emit(false)
        }
    }

    private suspend fun List<Style>.toStyleEditForms(): List<StyleEditForm> =
        map {
            StyleEditForm(
                id = it.id,
                tag = it.tag,
                gender = it.gender,
                length = it.length,
                introduce = it.introduce,
                imagePath = convertImageUrlToImagePath(it.originImage).absolutePath
            )
        }

    private suspend fun uploadStyleEditFormInternal() {
        _loading.emit(true)
        // The first image upload that throws cancels the rest of the mapping and turns the whole
        // batch into a Failure.
        val formsResult: Result2<List<StyleEditForm>> = try {
            Result2.Success(editForms.value.map { addKageAccessKeyResultInternal(it) })
        } catch (e: Throwable) {
            Result2.Failure(e as Exception)
        }
        when (
            val result = ApiResultHandler.handle(formsResult) {
                updateStylesUseCase.execute(
                    designerId = designerIdUseCase.execute(),
                    styles = it
                )
            }
        ) {
            is Result2.Success -> {
                _loading.emit(false)
                _uploadSucceeded.emit(true)
            }
            is Result2.Failure -> {
                _loading.emit(false)
                // loading is cleared before the exception is rethrown out of the coroutine, so
                // uploadSucceeded is not emitted.
                throw result.exception
            }
            Result2.Loading -> {}
        }
    }

    private suspend fun addKageAccessKeyResultInternal(form: StyleEditForm): StyleEditForm {
        // Images unchanged since binding are not uploaded again
        if (form.imagePath == imagePathsById[form.id].orEmpty()) return form
        // A successful upload stores the returned key in kageAccessKey. Loading leaves the form as
        // it was, and Failure throws, which ends the batch at the try above.
        return when (val result = uploadImageUseCase.fetchImage(convertImagePathToFilePath(form.imagePath))) {
            is Result2.Success -> {
                form.copy(kageAccessKey = result.value.key)
            }
            is Result2.Loading -> form
            is Result2.Failure -> throw result.exception
        }
    }
}
