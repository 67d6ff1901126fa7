/*
 * Holds the state of one style-edit form: image path, gender, hair length, tags and introduce
 * text. These are exposed as LiveData and combined into a single StateFlow. loadForm fills every
 * field, and user actions then change them. One-shot Event values tell the screen to open crop or
 * blur, show hair-length options, report a missing field, submit, or ask for confirmation.
 * Changing gender or opening hair-length options while tags are selected first asks for
 * confirmation. applyConfirmedGender then clears the tags and carries out the pending action.
 */
package com.kakao.beauty.designer.ui.style.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import event.Event
import com.kakao.beauty.designer.ui.base.BaseViewModel
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleEditForm
import com.kakao.beauty.model.designer.StyleTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class StyleEditItemViewModel : BaseViewModel() {
    /**
     * Holds -1 until loadForm sets the id of the loaded form.
     */
    private val formId = MutableStateFlow(-1L)

    private val _imagePath = MutableLiveData<String>()
    val imagePath: LiveData<String> = _imagePath

    private val _gender = MutableLiveData<Gender>()
    val gender: LiveData<Gender> = _gender

    private val _hairLength = MutableLiveData<HairLength>()
    val hairLength: LiveData<HairLength> = _hairLength

    private val _styleTags = MutableLiveData<List<StyleTag>>()
    val styleTags: LiveData<List<StyleTag>> = _styleTags

    /**
     * Public and mutable, so two-way binding can write the introduce text directly.
     */
    val introduce = MutableLiveData<String>()

    private val _cropEvent = MutableLiveData<Event<String>>()
    val cropEvent: LiveData<Event<String>> = _cropEvent

    private val _blurEvent = MutableLiveData<Event<String>>()
    val blurEvent: LiveData<Event<String>> = _blurEvent

    private val _submitEvent = MutableLiveData<Event<Triple<List<StyleTag>, Gender, HairLength>>>()
    val submitEvent: LiveData<Event<Triple<List<StyleTag>, Gender, HairLength>>> = _submitEvent

    private val _hairLengthOptionsEvent = MutableLiveData<Event<Pair<List<HairLength>, HairLength>>>()
    val hairLengthOptionsEvent: LiveData<Event<Pair<List<HairLength>, HairLength>>> = _hairLengthOptionsEvent

    private val _genderMissingEvent = MutableLiveData<Event<Unit>>()
    val genderMissingEvent: LiveData<Event<Unit>> = _genderMissingEvent

    private val _hairLengthMissingEvent = MutableLiveData<Event<Unit>>()
    val hairLengthMissingEvent: LiveData<Event<Unit>> = _hairLengthMissingEvent

    private val _confirmEvent = MutableLiveData<Event<StyleEditState>>()
    val confirmEvent: LiveData<Event<StyleEditState>> = _confirmEvent

    // The introduce text can be edited once a gender is chosen.
    val hasGender: LiveData<Boolean> = gender.map { it: Gender? -> it != null }

    // Form contents from the editable fields, stamped with the id of the loaded form
    val styleEditForm: StateFlow<StyleEditForm> = run {
        // combine emits only after all five sources have a value. Until every field, introduce
        // included, has been set (normally by loadForm), styleEditForm stays at the default
        // StyleEditForm().
        val contentsFlow = combine(
            imagePath.asFlow(), gender.asFlow(),
            hairLength.asFlow(), styleTags.asFlow(),
            introduce.asFlow()
        ) { imagePath, gender, length, tags, introduce ->
            StyleEditForm(
                imagePath = imagePath,
                gender = gender,
                length = length,
                tag = tags,
                introduce = introduce
            )
        }
        // Collection starts eagerly in the view model's scope, so the value stays current even
        // with no collector.
        combine(formId, contentsFlow) { id, form -> form.copy(id = id) }
            .stateIn(scope, SharingStarted.Eagerly, StyleEditForm())
    }

    private fun updateHairLengthOptions() {
        // With no gender chosen yet, the female list is used. Female offers four lengths and male
        // offers two.
        val list = when (gender.value ?: Gender.FEMALE) {
            Gender.FEMALE -> listOf(
                HairLength.LONG, HairLength.MEDIUM,
                HairLength.BOB, HairLength.SHORT
            )

            Gender.MALE -> listOf(
                HairLength.MEDIUM, HairLength.SHORT
            )
        }
        // The current hair length is sent along, or UNKNOWN if unset, so the picker can mark it.
        _hairLengthOptionsEvent.value = Event(list to (hairLength.value ?: HairLength.UNKNOWN))
    }

    private fun hasSelectedTags() = styleTags.value.isNullOrEmpty().not()

    fun selectGender(gender: Gender) {
        // Picking the current gender again does nothing: no confirmation and no hair-length reset.
        if (_gender.value == gender) return
        if (hasSelectedTags()) {
            // The tags and gender stay unchanged. The chosen gender travels in the confirm event
            // until applyConfirmedGender applies it.
            _confirmEvent.value = Event(StyleEditState.GenderEdit(gender))
        } else {
            _gender.value = gender
            // Hair length is reset because the available options depend on gender.
            _hairLength.value = HairLength.UNKNOWN
        }
    }

    fun showHairLengthOptions() {
        if (hasSelectedTags()) {
            _confirmEvent.value = Event(StyleEditState.Reset)
        } else {
            updateHairLengthOptions()
        }
    }

    fun setBlurredImagePath(blurredImagePath: String) {
        _imagePath.value = blurredImagePath
    }

    fun setCroppedImagePath(croppedImagePath: String) {
        _imagePath.value = croppedImagePath
    }

    fun setHairLength(selectHairLength: HairLength) {
        _hairLength.value = selectHairLength
    }

    fun setStyleTags(selectedStyleTags: List<StyleTag>) {
        _styleTags.value = selectedStyleTags
    }

    fun validateAndSubmit() {
        val tags = styleTags.value.orEmpty()
        val gender = gender.value
        val hairLength = hairLength.value
        // UNKNOWN counts as missing. Gender is checked first, so when both are missing only
        // genderMissingEvent fires.
        if (gender == null || hairLength == null || hairLength == HairLength.UNKNOWN) {
            if (gender == null) {
                _genderMissingEvent.value = Event.unit()
            } else {
                _hairLengthMissingEvent.value = Event.unit()
            }
        } else {
            // Tags are not validated, so an empty list can be submitted.
            _submitEvent.value = Event(Triple(tags, gender, hairLength))
        }
    }

    // Selected tags are cleared once the user confirms a change that invalidates them
    fun applyConfirmedGender() {
        // The pending action is read from the last confirm event. The tags are cleared even when
        // there is no such event, which falls to the else branch.
        val item = confirmEvent.value?.content
        _styleTags.value = emptyList()
        when (item) {
            is StyleEditState.Reset -> updateHairLengthOptions()
            is StyleEditState.GenderEdit -> {
                _gender.value = item.selectedGender
                _hairLength.value = HairLength.UNKNOWN
            }

            else -> Unit
        }
    }

    fun loadForm(styleEditForm: StyleEditForm) {
        // This sets every field, which lets the styleEditForm combine emit its first real form.
        formId.value = styleEditForm.id
        _imagePath.value = styleEditForm.imagePath
        _gender.value = styleEditForm.gender
        _hairLength.value = styleEditForm.length
        _styleTags.value = styleEditForm.tag
        introduce.value = styleEditForm.introduce
    }

    fun requestBlur() {
        // Nothing is sent when no image path has been set.
        imagePath.value?.let { _blurEvent.value = Event(it) }
    }

    fun requestCrop() {
        imagePath.value?.let { _cropEvent.value = Event(it) }
    }
}
