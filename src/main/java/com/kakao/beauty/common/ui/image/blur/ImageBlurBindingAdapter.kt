/*
 * Data-binding adapters for the blur screen. One loads an image into a BlurImageView through a
 * resized temporary copy. Another maps a 0–100 ratio onto a blur radius. The third forwards a seek
 * bar's final position to a BlurRadiusListener.
 */
package com.kakao.beauty.common.ui.image.blur

import android.net.Uri
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.kakao.beauty.common.ui.image.blur.custom.BlurImageView
import com.kakao.beauty.util.resizeToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@BindingAdapter("blurImage")
fun BlurImageView.setBlurImage(blurImage: String?) {
    // With no lifecycle owner found from the view, the load is skipped silently.
    val lifecycle = findViewTreeLifecycleOwner() ?: return
    // The coroutine runs in the owner's lifecycleScope, so it is cancelled when that owner is
    // destroyed.
    lifecycle.lifecycleScope.launch {
        setProgressVisible(true)
        // Parsing and resizing run on the IO dispatcher; the progress toggles and setImageURI run
        // back on the scope's main dispatcher.
        val resizedBlurImageUri = withContext(Dispatchers.IO) {
            val originUri = Uri.parse(blurImage)
            context.resizeToTempFile(originUri).uri
        }
        setImageURI(resizedBlurImageUri)
        setProgressVisible(false)
    }
}

@BindingAdapter("minRadius", "maxRadius", "blurRadiusRatio")
fun BlurImageView.setBlurRadiusRange(minRadius: Int?, maxRadius: Int?, blurRadiusRatio: Int?) {
    // Null min or max fall back to 8 and 18. A null ratio leaves blurRadius unchanged.
    val min = minRadius ?: 8
    val max = maxRadius ?: 18
    val ratio = blurRadiusRatio ?: return
    // Linear interpolation: with min 8, max 18 and ratio 50, radius = 8 + 10 × 0.5 = 13.0. The
    // ratio is not clamped, so 150 gives 23.0.
    val radius = min + (max - min).times(ratio.toFloat() / 100f)
    blurRadius = radius
}

@BindingAdapter("onSeekBarProgressChanged")
fun SeekBar.setOnSeekBarProgressChanged(listener: BlurRadiusListener) {
    setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
        }

        // The radius is reported only when the drag ends, not on every step; a null seekBar
        // reports 0.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            listener.onRadiusChanged(seekBar?.progress ?: 0)
        }

    })
}
