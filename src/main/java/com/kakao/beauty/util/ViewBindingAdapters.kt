/*
 * Provides data-binding adapters that turn layout attributes into view calls: visibility from
 * booleans, HTML and phone-number text, wrapped click listeners, keyboard show and hide, highlight
 * colour, selection and edit state, string resources, and image loading. Each adapter is static so
 * generated binding code can call it directly. Image attributes come in pairs: the URL form parses
 * the string and forwards it to the Uri form. The Uri form loads with Glide for the ordinary
 * attributes and with Picasso for the big ones.
 */
package com.kakao.beauty.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.kakao.beauty.hairshop.designer.R
import com.squareup.picasso.Picasso
import java.util.Locale

object ViewBindingAdapters {

    @BindingAdapter("invisibleUnless")
    @JvmStatic
    fun setInvisibleUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("goneUnless")
    @JvmStatic
    fun setGoneUnless(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("groupGoneUnless")
    @JvmStatic
    fun setGroupGoneUnless(group: Group, visible: Boolean) {
        // A Group passes its visibility on to every view it references, so one boolean hides or
        // shows them together.
        group.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private val disallowedCharsRegex = "[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]".toRegex()

    @Suppress("DEPRECATION")
    @BindingAdapter("htmlText")
    @JvmStatic
    fun setHtmlText(view: TextView, text: String?) {
        // A null text leaves whatever the view already shows rather than clearing it.
        text?.let {
            view.text = it.htmlToSpanned()
        }
    }

    @BindingAdapter("phoneNumberText")
    @JvmStatic
    fun setPhoneNumberText(view: TextView, phone: String?) {
        phone?.let {
            // Formatting follows the default locale's country; a null phone leaves the current
            // text in place.
            view.text = PhoneNumberUtils.formatNumber(it, Locale.getDefault().country)
        }
    }

    @BindingAdapter("onSingleClick")
    @JvmStatic
    fun setOnSingleClick(view: View, listener: View.OnClickListener?) {
        if (listener != null) {
            // The listener is wrapped in DebouncedClickListener; passing null removes any click
            // listener.
            view.setOnClickListener(DebouncedClickListener(listener))
        } else {
            view.setOnClickListener(null)
        }
    }

    @BindingAdapter("isShowSoftInputKeyboard")
    @JvmStatic
    fun setShowSoftInputKeyboard(editText: EditText, show: Boolean) {
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        if (show) {
            // Focus is requested first and the keyboard is shown 100 ms later on the view's
            // handler, so the show request targets an already focused field.
            editText.requestFocus()
            editText.postDelayed({ showKeyboardDelayed(imm, editText) }, 100)
        } else if (!show) {
            // Hiding goes by the field's window token rather than by which view has focus.
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    @BindingAdapter("highlighted")
    @JvmStatic
    fun setHighlighted(view: TextView, highlighted: Boolean) {
        // The view's own colours are kept in a tag the first time, so turning the highlight off
        // restores them instead of guessing a default.
        val defaultColors = view.getTag(R.id.tag_default_text_colors) as? ColorStateList
            ?: view.textColors.also { view.setTag(R.id.tag_default_text_colors, it) }
        if (highlighted) {
            view.setTextColor(ContextCompat.getColor(view.context, R.color.utils_text_highlight))
        } else {
            view.setTextColor(defaultColors)
        }
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @BindingAdapter("editEnabled")
    @JvmStatic
    fun setEditEnabled(editText: EditText, enabled: Boolean) {
        // A disabled field can neither be typed into nor keep the focus it had.
        editText.isEnabled = enabled
        editText.isFocusable = enabled
        editText.isFocusableInTouchMode = enabled
        if (!enabled) editText.clearFocus()
    }

    /**
     * Uses the one-argument Html.fromHtml, which is why setHtmlText suppresses the deprecation
     * warning.
     */
    private fun String.htmlToSpanned(): Spanned = Html.fromHtml(this)

    private fun showKeyboardDelayed(inputMethodManager: InputMethodManager, editText: EditText) {
        inputMethodManager.showSoftInput(editText, 0)
    }

    @Suppress("DEPRECATION")
    @BindingAdapter("android:text")
    @JvmStatic
    fun setTextRes(view: TextView, @StringRes resId: Int) {
        // Zero is never a valid resource id, so it clears the text; any other id is resolved by
        // setText.
        if (resId == 0) {
            view.text = null
        } else {
            view.setText(resId)
        }
    }

    @JvmStatic
    @BindingAdapter(
        "imageUrl",
        "placeholder",
        requireAll = false
    )
    fun loadImageUrl(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?
    ) {
        // A null url becomes a null Uri, which loadImageUri treats as placeholder-only.
        val uri = if (url != null) Uri.parse(url) else null
        loadImageUri(imageView, uri, placeholder)
    }

    @JvmStatic
    @BindingAdapter(
        "imageUri",
        "placeholder",
        requireAll = false
    )
    fun loadImageUri(
        imageView: ImageView,
        uri: Uri?,
        placeholder: Drawable?
    ) {
        try {
            // With no Uri the placeholder drawable itself is loaded as the image; otherwise it
            // shows until the Uri's image arrives. The catch only sees exceptions thrown while the
            // request is being set up, not errors from the asynchronous load.
            Glide.with(imageView)
                .run { if (uri == null) load(placeholder) else load(uri).apply(RequestOptions().placeholder(placeholder)) }
                .into(imageView)
        } catch (e: Exception) {
            // Image loading failures are ignored
        }
    }

    @JvmStatic
    @BindingAdapter(
        "bigImageUrl",
        "placeholder",
        requireAll = false
    )
    fun loadBigImageUrl(
        imageView: ImageView,
        url: String?,
        placeholder: Drawable?
    ) {
        // As with imageUrl, a null url becomes a null Uri before forwarding.
        val uri = if (url != null) Uri.parse(url) else null
        loadBigImageUri(imageView, uri, placeholder)
    }

    @JvmStatic
    @BindingAdapter(
        "bigImageUri",
        "placeholder",
        requireAll = false
    )
    fun loadBigImageUri(
        imageView: ImageView,
        uri: Uri?,
        placeholder: Drawable?
    ) {
        // Unlike the Glide path there is no try/catch here; a given placeholder also serves as the
        // error image, and a null one leaves Picasso's defaults for both.
        Picasso.get()
            .load(uri)
            .apply { placeholder?.let { placeholder(it).error(it) } }
            .into(imageView)
    }
}
