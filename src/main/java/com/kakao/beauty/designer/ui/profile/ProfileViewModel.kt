/*
 * Backs a designer profile edit screen. loadProfile fetches a Profile, keeps it as the saved
 * snapshot and copies its fields into LiveData that the view binds and edits. Five of those fields
 * are combined into a ProfileEditForm stream, and comparing it with the snapshot enables or
 * disables the confirm button. onClickConfirmButton uploads a changed photo first, then sends the
 * edit and, on success, makes the current form the new snapshot. One-off UI actions (photo picker,
 * viewer, year picker, profile card, back navigation, loading) go out as SharedFlow events that
 * only reach active collectors.
 */
package com.kakao.beauty.designer.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.kakao.beauty.designer.analytics.AnalyticsTracker
import com.kakao.beauty.designer.analytics.reservationToEvent
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.util.ImagePath
import result.Result2 as Result
import imageload.ImageFetcher
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Profile
import usecase.EditDesignerProfileUseCase
import usecase.GetDesignerProfileUseCase

internal class ProfileViewModel(
    private val getDesignerProfileUseCase: GetDesignerProfileUseCase,
    private val editDesignerProfileUseCase: EditDesignerProfileUseCase,
    private val uploadImageUseCase: ImageFetcher,
) : BaseViewModel() {
    /**
     * Year choices run from YEAR_START up to the current year, so a current year Y yields Y - 1899
     * strings in ascending order.
     */
    private val years by lazy {
        (YEAR_START..getCurrentYear()).map(Int::toString)
    }
    private val days by lazy {
        // Java's shortWeekdays array leaves index 0 empty, so dropping blank entries leaves the
        // seven weekday names starting at index 0.
        fun extractDays(format: DateFormatSymbols) =
            format.shortWeekdays.filter { !it.isNullOrBlank() }.toList()
        val koreanDates = extractDays(DateFormatSymbols(Locale.KOREA))
        val usDates = extractDays(DateFormatSymbols(Locale.US))
        (CALENDAR_START..CALENDAR_END).map {
            // Pairs the Korean and US short name for the same weekday index, which
            // CALENDAR_START..CALENDAR_END keeps within 0..6.
            Day(koreanDates[it], usDates[it])
        }
    }
    /**
     * Becomes true after the first successful save and is never reset, so back presses report
     * whether anything was saved during this ViewModel's life.
     */
    private var profileSaved = false
    /**
     * Last loaded or saved form; null until a load or save succeeds.
     */
    private var snapshot: ProfileEditForm? = null
    private var designerProfile: Profile? = null
    private var profileId: Long = INVALID_PROFILE_ID
    private val savedName = MutableLiveData<String>()
    val savedNameLiveData: LiveData<String> = savedName
    /**
     * Holds the photo path or URL: the profile's photoUrl after a load, or a local absolute path
     * after an image edit.
     */
    private val name = MutableLiveData<String>("")
    val nameLiveData: LiveData<String> = name
    private val specialty = MutableLiveData<String>("")
    val specialtyLiveData: LiveData<String> = specialty
    val location = MutableLiveData<String>("")
    val phone = MutableLiveData<String>("")
    private val careerYears = MutableLiveData(getCurrentYear())
    /**
     * Appends the Korean year suffix to the selected year number for display.
     */
    val designerDebutedOn: LiveData<String> = careerYears.map { "${it}년" }
    private val editable = MutableLiveData<Boolean>()
    val editableLiveData: LiveData<Boolean> = editable
    private val uploading = MutableLiveData<Boolean>()
    val uploadingLiveData: LiveData<Boolean> = uploading
    val intro = MutableLiveData<String>("")
    private var profileUrl = ""
    private val displayText = MutableLiveData<String>()
    val displayTextLiveData: LiveData<String> = displayText
    private val confirmEnabled = MediatorLiveData<Boolean>()
    val confirmEnabledLiveData: LiveData<Boolean> = confirmEnabled
    private val changePhotoEvent = MutableSharedFlow<Unit>()
    val changePhotoEvents: SharedFlow<Unit> = changePhotoEvent
    private val viewPhotoEvents = MutableSharedFlow<String>()
    val viewPhotoFlow: SharedFlow<String> = viewPhotoEvents
    private val debutedOnEvents = MutableSharedFlow<Pair<List<String>, String>>()
    val debutedOnFlow: SharedFlow<Pair<List<String>, String>> = debutedOnEvents
    private val loadingState = MutableSharedFlow<Boolean>()
    val loadingStates: SharedFlow<Boolean> = loadingState
    private val profileCardEvents = MutableSharedFlow<String>()
    val profileCardFlow: SharedFlow<String> = profileCardEvents
    private val backPressedEvents = MutableSharedFlow<Boolean>()
    val backPressedFlow: SharedFlow<Boolean> = backPressedEvents
    private val saving = MutableLiveData<Boolean>(false)
    val savingLiveData: LiveData<Boolean> = saving
    /**
     * combine emits only after all five sources have a value. Each starts with one, so a form is
     * emitted as soon as collection starts, and distinctUntilChanged drops repeats of an equal
     * form.
     */
    private val profileSnapshotFlow = combine(
        nameLiveData.asFlow(),
        location.asFlow(),
        phone.asFlow(),
        careerYears.asFlow(),
        intro.asFlow()
    ) { name, location, phone, career, intro ->
        ProfileEditForm(name, location, phone, career, intro)
    }.distinctUntilChanged()

    init {
        scope.launch {
            // the confirm button is enabled while the form differs from the last saved state
            profileSnapshotFlow.collect {
                confirmEnabled.value = it != snapshot
            }
        }
    }

    fun loadProfile(profileId: Long) {
        scope.launch {
            // Stored so that a later save edits the same profile.
            this@ProfileViewModel.profileId = profileId
            val result = getDesignerProfileUseCase.execute(this@ProfileViewModel.profileId)
            if (result is Result.Success) {
                val profile = result.value
                designerProfile = profile
                // Assigned before the fields are bound, so the forms produced by binding are
                // compared with the loaded profile instead of null.
                snapshot = profile.toProfileEditForm()
                bindProfile(profile)
            }
            if (result is Result.Failure) {
                throw result.exception
            }
        }
    }

    fun onBackPressed() {
        scope.launch {
            backPressedEvents.emit(profileSaved)
        }
    }

    fun onChangePhotoClick() {
        scope.launch {
            changePhotoEvent.emit(Unit)
        }
    }

    fun onClickConfirmButton() {
        scope.launch {
            loadingState.emit(true)
            val currentName = name.value
            // A photo is uploaded only when the current value differs from the last saved one and
            // is not null. Otherwise null is sent, which marks the photo as unchanged.
            val photoUrl = if (savedName.value != currentName && currentName != null) {
                // 변경된 사진이 있을 경우 url upload 후 업데이트 url 전달
                uploadPhotoUrlInternal(currentName)
            } else {
                // 변경된 사진이 없으면 photoUrl은 null, 사진이 변경되지 않았다는 의미
                null
            }
            // The specialty value is sent as the first text field, and a missing year becomes 0.
            val result = editDesignerProfileUseCase.execute(
                profileId,
                specialty.value.orEmpty(),
                location.value.orEmpty(),
                phone.value.orEmpty(),
                careerYears.value ?: 0,
                intro.value.orEmpty(),
                photoUrl
            )
            if (result is Result.Success) {
                // Recording the saved photo stops the next save from uploading it again.
                savedName.value = name.value
                displayText.value = "${location.value.orEmpty()}  ${specialty.value.orEmpty()}"
                profileSaved = true
                snapshot = buildSnapshot()
                // Set directly because the snapshot stream does not re-emit an unchanged form
                // after the snapshot moves.
                confirmEnabled.value = false
                loadingState.emit(false)
                saving.value = true
            }
            if (result is Result.Failure) {
                val t = result.exception
                // Re-enabled so the user can retry, then the error is rethrown to the coroutine
                // scope.
                confirmEnabled.value = true
                loadingState.emit(false)
                saving.value = false
                throw t
            }
        }
    }

    fun onClickDesignerDebutedOn() {
        scope.launch {
            // Sends the full year list with the current selection, or an empty string when no year
            // is set.
            debutedOnEvents.emit(
                years to (careerYears.value?.toString() ?: "")
            )
        }
    }

    fun onClickProfileCard() {
        scope.launch {
            profileCardEvents.emit(profileUrl)
        }
    }

    fun onCompletedEditImage(createImagePath: () -> ImagePath) {
        scope.launch {
            // The path factory runs on the IO dispatcher, and the result is applied back on the
            // scope's own dispatcher.
            val imagePath = withContext(Dispatchers.IO) { createImagePath() }
            name.value = imagePath.absolutePath
            // Enables confirm right away, without waiting for the snapshot comparison.
            confirmEnabled.value = true
        }
    }

    fun setUploading(value: Boolean) {
        uploading.value = value
    }

    fun setEditable(value: Boolean) {
        editable.value = value
    }

    fun setCareerYears(year: Int) {
        careerYears.value = year
    }

    fun onViewPhotoClick() {
        // The click is recorded before the coroutine starts, even when no photo is set.
        AnalyticsTracker.trackClick(
            ProfileClickEvents.viewPhoto(),
            designerProfile?.reservationToEvent()
        )
        scope.launch {
            // Emits nothing while the photo value is null.
            name.value?.run {
                viewPhotoEvents.emit(this)
            }
        }
    }

    private fun bindProfile(profile: Profile) {
        name.value = profile.photoUrl
        savedName.value = profile.photoUrl
        specialty.value = profile.nickName
        location.value = profile.displayLevel
        phone.value = profile.shortIntro
        careerYears.value = profile.debutedOn
        intro.value = profile.longIntro
        profileUrl = profile.appScheme
        displayText.value = profile.displayName
    }

    /**
     * Mirrors the positional order used in profileSnapshotFlow, so a saved form compares equal to
     * the next emitted form when nothing has changed.
     */
    private fun buildSnapshot() = ProfileEditForm(
        photoUrl = name.value.orEmpty(),
        level = location.value.orEmpty(),
        intro = phone.value.orEmpty(),
        debutedOn = careerYears.value ?: 0,
        longIntro = intro.value.orEmpty(),
    )

    /**
     * A Success that holds no value, or a Loading result, gives null, so the edit goes ahead as if
     * the photo were unchanged.
     */
    private suspend fun uploadPhotoUrlInternal(imageUrl: String): String? = when (
        val result = uploadImageUseCase.fetchImage(imageUrl)
    ) {
        is Result.Success -> result.value?.url
        is Result.Failure -> {
            // The save stops here: loading ends and the error is shown, with the form as it was.
            loadingState.emit(false)
            // Rethrowing leaves the confirm coroutine before the edit call, so the snapshot and
            // saved photo keep their old values.
            throw result.exception
        }
        is Result.Loading -> null
    }

    companion object {
        /**
         * Lower bound of the year picker list.
         */
        private const val YEAR_START = 1900
        private const val CALENDAR_START = 0
        private const val CALENDAR_END = 6
        /**
         * Placeholder id kept until loadProfile supplies the real one.
         */
        private const val INVALID_PROFILE_ID = -1L
    }
}
