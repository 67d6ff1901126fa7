/*
 * Data-binding adapters that turn style-edit state into how views look: photo counters, gender
 * toggle buttons, hair-length labels, an enabled text field and a flex row of tag chips. Each
 * adapter runs when its bound value changes and writes straight to the view. Hair length is turned
 * into display text through string resources. toHairLength reverses this by comparing against the
 * same resources, so the two functions must stay paired.
 */
package com.kakao.beauty.designer.ui.style.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleTag
import databinding.StyleTagItemBinding

@BindingAdapter("hairLength")
fun TextView.setHairLengthText(length: HairLength?) {
    // A null length leaves the previous text in place rather than clearing it.
    length?.let { text = it.getHairLengthText(context) }
}

@BindingAdapter("currentRegisterIndex", "totalRegisterPhotoSize")
fun TextView.setRegisterPhotoCount(currentRegisterIndex: Int?, totalRegisterPhotoSize: Int?) {
    // The index is zero-based, so index 2 of 5 photos shows as 3 of 5. A null index counts as the
    // first photo.
    val current = (currentRegisterIndex ?: 0) + 1
    val total = totalRegisterPhotoSize ?: 1
    // A null total, or a total of 1 or 0, selects the single-photo string with no counter.
    text = if (total <= 1) {
        context.getString(R.string.register_photo_single)
    } else {
        context.getString(R.string.register_photo_count_format, current, total)
    }
}

@BindingAdapter("currentUpdateIndex", "totalUpdatePhotoSize")
fun TextView.setUpdatePhotoCount(currentUpdateIndex: Int?, totalUpdatePhotoSize: Int?) {
    val current = (currentUpdateIndex ?: 0) + 1
    val total = totalUpdatePhotoSize ?: 1
    // Follows the same rule as the register counter, but uses the update strings.
    text = if (total <= 1) {
        context.getString(R.string.update_photo_single)
    } else {
        context.getString(R.string.update_photo_count_format, current, total)
    }
}

@BindingAdapter("genderByFeMale")
fun MaterialButton.setGenderFemaleChecked(gender: Gender?) {
    // A null gender leaves both buttons unchecked. The text appearance follows the checked state,
    // so the selected button is styled differently.
    isChecked = gender == Gender.FEMALE
    setButtonTextStyle(this, isChecked)
}

@BindingAdapter("genderByMale")
fun MaterialButton.setGenderMaleChecked(gender: Gender?) {
    isChecked = gender == Gender.MALE
    setButtonTextStyle(this, isChecked)
}

@BindingAdapter("isCompletedButton")
fun MaterialButton.setCompletedButtonColor(completed: Boolean) {
    val colorRes = if (completed) R.color.completed_button_background else R.color.default_button_background
    setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

@BindingAdapter("enableByHasGender")
fun TextView.setEnabledByGender(enableByHasGender: Boolean?) {
    // Null counts as disabled, and the text appearance follows the same flag.
    isEnabled = enableByHasGender == true
    setTextAppearance(if (enableByHasGender == true) R.style.SelectedTextAppearance else R.style.UnselectedTextAppearance)
}

@BindingAdapter("styleTags")
fun FlexboxLayout.setStyleTags(list: List<StyleTag>?) {
    // Children are rebuilt from scratch on every change, so views added here by other code are
    // dropped.
    removeAllViews()
    val itemsToAdd = when {
        // A null or empty list shows a placeholder followed by the add button. Otherwise there is
        // one chip per tag, and the add button always comes last.
        list.isNullOrEmpty() -> listOf(createNoTagView(this), createAddTagButton(this))
        else -> list.map { createTagView(this, it) } + listOf(createAddTagButton(this))
    }
    itemsToAdd.forEach { addView(it) }
}

private fun createAddTagButton(group: ViewGroup) =
    LayoutInflater.from(group.context).inflate(
        R.layout.add_tag_button,
        group, false
    )

private fun createNoTagView(group: ViewGroup) =
    LayoutInflater.from(group.context).inflate(
        R.layout.no_tag_view,
        group, false
    )

/**
 * The chip is inflated without being attached, so setStyleTags decides the order when it adds the
 * views.
 */
private fun createTagView(group: ViewGroup, tag: StyleTag): View = StyleTagItemBinding.inflate(
    LayoutInflater.from(group.context), group, false
).apply {
    item = tag
}.run { root }

private fun setButtonTextStyle(button: MaterialButton, selected: Boolean) {
    button.setTextAppearance(if (selected) R.style.SelectedTextAppearance else R.style.UnselectedTextAppearance)
}

/**
 * The when is exhaustive, so a new HairLength value will not compile until it is given a string
 * here.
 */
fun HairLength.getHairLengthText(context: Context): String = when (this) {
    HairLength.LONG -> context.getString(R.string.hair_length_long_text)
    HairLength.BOB -> context.getString(R.string.hair_length_bob_text)
    HairLength.MEDIUM -> context.getString(R.string.hair_length_medium_text)
    HairLength.SHORT -> context.getString(R.string.hair_length_short_text)
    HairLength.UNKNOWN -> context.getString(R.string.hair_length_unknown_text)
}

/**
 * Matching compares against the strings for this context, so only text that getHairLengthText
 * produced with the same resources maps back. The unknown text and any other string give UNKNOWN.
 */
fun String.toHairLength(context: Context) = when (this) {
    context.getString(R.string.hair_length_long_text) -> HairLength.LONG
    context.getString(R.string.hair_length_bob_text) -> HairLength.BOB
    context.getString(R.string.hair_length_medium_text) -> HairLength.MEDIUM
    context.getString(R.string.hair_length_short_text) -> HairLength.SHORT
    else -> HairLength.UNKNOWN
}
