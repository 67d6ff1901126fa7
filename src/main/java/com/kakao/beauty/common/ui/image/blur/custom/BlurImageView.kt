/*
 * Lets the user blur only the image areas they stroke over. setImageURI shows the image and, after
 * layout, gives the overlay the rectangle the image fills. After each stroke, onActionUp
 * re-renders: the view is snapshotted, the stroke paths mask it, the masked band is blurred with
 * RenderScript and drawn back over the snapshot, and the result is shown. saveBlurredImage
 * snapshots once more, crops to that rectangle and writes a JPEG temp file.
 */
package com.kakao.beauty.common.ui.image.blur.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.kakao.beauty.common.ui.image.blur.BlurLayouts
import com.kakao.beauty.R.id as ResourceIds
import com.kakao.beauty.util.AnimatorUtil
import java.io.FileOutputStream

/**
 * 블러 처리를 위한 이미지 View
 *
 * [BlurOverlayView]를 감싸고있는 부모 뷰
 * 부분 블러를 위한 동작 수행
 */
class BlurImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @Suppress("UNUSED_PARAMETER") defStyleAttr: Int = 0
) : FrameLayout(context, attrs) {


    /**
     * Stays null until setImageURI; the blurRadius setter ignores changes while it is null.
     */
    private var imageUri: Uri? = null
        get() = field

    private val strokeWidth =
            35f * resources.displayMetrics.density

    private var paint = Paint()

    private val renderScript = RenderScript.create(context)

    private val blurOverlayView: BlurOverlayView

    private val renderImageView: ImageView

    private val blurProgressBar: ProgressBar

    var blurRadius = 13f
        @Suppress("unused")
        get() = field

        set(value) {
            // Accepts only radii in (1, 25], the range ScriptIntrinsicBlur allows; e.g. 30 is
            // dropped and the current value kept.
            if (!(value > 1f && value <= 25f)) {
                return
            }

            imageUri?.let {
                // Hidden while re-rendering so the touch outline is not captured in the snapshot,
                // then shown again.
                blurOverlayView.hideOverlay()
                field = value
                updateBlurImage()
                blurOverlayView.showOverlay()
            }
        }

    init {
        View.inflate(context, BlurLayouts.EXTRA_LAYOUT, this)

        blurOverlayView = findViewById(ResourceIds.blurOverlayView)
        renderImageView = findViewById(ResourceIds.renderImageView)
        blurProgressBar = findViewById(ResourceIds.blurProgressBar)

        // Runs after each finished stroke; the overlay already hid its outline on touch up, so the
        // re-render excludes it.
        blurOverlayView.onActionUp = {
            updateBlurImage()
            blurOverlayView.showOverlay()
        }
    }

    /**
     * 이미지의 특정 부분만 블러 처리하여 Bitmap 객체로 반환하는 함수
     */
    private fun renderBlurredBitmap(pathList: List<Path>): Bitmap {
        // Resets the image view to the original first, so earlier blurred output is not
        // snapshotted and blurred again.
        renderImageView.setImageURI(imageUri)

        // 렌더링을 위한 객체 생성
        val mainBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        mainBitmap.density = resources.displayMetrics.densityDpi

        // 원본 Bitmap Canvas에 draw
        this.draw(Canvas(mainBitmap))


        // 결과를 그릴 Bitmap 객체
        val overlayBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val overlayCanvas = Canvas(overlayBitmap)

        // 블러 처리 할 부분을 칠하는 Bitmap 객체
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val selectedBitmap = bitmap
        val canvas = Canvas(selectedBitmap)

        paint = Paint()
        paint.isAntiAlias = true

        // 블러 처리 할 부분을 칠함
        canvas.drawARGB(0, 0, 0, 0)
        // Paths are stroked, not filled, at the overlay's 35dp width, so the mask is the band the
        // finger swept.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth

        pathList.forEach { path ->
            canvas.drawPath(path, paint)
        }

        // SRC_IN keeps the snapshot's pixels only where the mask already has paint, leaving the
        // rest transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(mainBitmap, 0f, 0f, paint)

        // 원본 이미지를 먼저 그린 뒤 블러 처리된 부분을 위에 덮어 그림
        overlayCanvas.drawBitmap(mainBitmap, 0f, 0f, null)

        var blurBitmap = bitmap
        // Four passes, since 1 until 5 excludes 5; each blurs the previous output, so the
        // softening compounds.
        for (i in 1 until 5) {
            blurBitmap = blurBitmap(blurBitmap)
        }

        // Only the masked, blurred band has opaque pixels, so drawing it over the intact snapshot
        // changes just the stroked areas.
        overlayCanvas.drawBitmap(blurBitmap, 0f, 0f, null)

        mainBitmap.recycle()
        bitmap.recycle()
        blurBitmap.recycle()

        return overlayBitmap
    }

    /**
     * Bitmap에 블러 처리
     */
    private fun blurBitmap(bitmap: Bitmap): Bitmap {

        // 입력과 같은 크기로 복사
        val output = Bitmap.createScaledBitmap(
                bitmap,
                Math.round(bitmap.width.toDouble()).toInt(),
                Math.round(bitmap.height.toDouble()).toInt(),
                false
        )

        val outputBitmap = Bitmap.createBitmap(output)
        val blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        val inAlloc = Allocation.createFromBitmap(renderScript, output)
        val tmpIn = Allocation.createFromBitmap(renderScript, outputBitmap)

        blurScript.setRadius(blurRadius)
        // The blur reads inAlloc and writes tmpIn; copyTo then moves the result into outputBitmap,
        // which is returned.
        blurScript.setInput(inAlloc)
        blurScript.forEach(tmpIn)
        tmpIn.copyTo(outputBitmap)

        return outputBitmap
    }

    /**
     * 해당 View에서 표시된 이미지가 포함된 사각 범위를 반환
     *
     * @param imageView 블러 처리 될 이미지가 그려진 이미지 뷰
     * @return 이미지 뷰에 비해 상대적인 이미지 사각 범위
     */
    private fun computeWindowRect(imageView: ImageView): IntArray {
        val rect = IntArray(4)

        // 이미지 매트릭스 값
        val matrixAsFloatArray = FloatArray(9)

        // 이미지 줌 레벨 및 스트레칭 요소 취득
        val imageMatrix = imageView.imageMatrix
        imageMatrix.getValues(matrixAsFloatArray)

        // Only scale is read, not translation, because the margins below assume the image is
        // centered in the view.
        val scaleX = matrixAsFloatArray[Matrix.MSCALE_X]
        val scaleY = matrixAsFloatArray[Matrix.MSCALE_Y]

        // 원본 비트맵의 사이즈
        val drawable = imageView.drawable
        val imageWidth = drawable.intrinsicWidth
        val imageHeight = drawable.intrinsicHeight

        // 원본 사이즈와 줌 레벨로 표시 사이즈 계산
        val scaledImageWidth = Math.round(scaleX * imageWidth)
        val scaledImageHeight = Math.round(scaleY * imageHeight)

        rect[2] = scaledImageWidth
        rect[3] = scaledImageHeight

        // 이미지가 뷰의 중앙에 있으므로 여백을 포함한 범위 계산
        val screenWidth = imageView.width
        val screenHeight = imageView.height

        // E.g. a 1000x500 drawable at scale 1.08 in a 1080x1920 view shows as 1080x540, giving top
        // (1920-540)/2 = 690, left 0 and rect 0, 690, 1080, 1230.
        val topMargin = (screenHeight - scaledImageHeight) / 2
        val leftMargin = (screenWidth - scaledImageWidth) / 2

        rect[0] = leftMargin
        rect[1] = topMargin

        rect[2] += leftMargin
        rect[3] += topMargin

        return rect
    }

    /**
     * Bitmap 객체를 Uri로 변환하여 return
     */
    private fun saveToTempFile(inImage: Bitmap): Uri {
        val tempFile = createTempFile()

        // use closes the stream even if compress throws; JPEG keeps no alpha, and 100 is its
        // highest quality.
        FileOutputStream(tempFile).use { outputStream ->
            inImage.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        return Uri.fromFile(tempFile)
    }

    private fun updateBlurImage() {
        val blurredBitmap = renderBlurredBitmap(blurOverlayView.getBlurPathList())
        renderImageView.setImageBitmap(blurredBitmap)
    }

    fun refresh() {
        // reset clears every stroke, so the re-render below has no paths and shows the unblurred
        // image.
        blurOverlayView.reset()
        updateBlurImage()
        blurOverlayView.showOverlay()
    }

    fun saveBlurredImage(): Uri {

        // Hidden before the synchronous draw below so the outline is not saved; the dark fill
        // outside the image is cropped away.
        blurOverlayView.hideOverlay()
        blurOverlayView.invalidate()

        // Requires setImageURI's posted call to have set this rect; an empty Rect gives a
        // zero-size crop and createBitmap throws.
        val imageRect = blurOverlayView.blurWindowRect

        // 현재 Bitmap 객체 생성
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.density = resources.displayMetrics.densityDpi

        val canvas = Canvas(bitmap)
        this.draw(canvas)

        // 이미지 부분 만 크롭
        val croppedBitmap = Bitmap.createBitmap(
                bitmap,
                imageRect.left,
                imageRect.top,
                imageRect.right - imageRect.left,
                imageRect.bottom - imageRect.top
        )

        return saveToTempFile(croppedBitmap)
    }

    fun setProgressVisible(visible: Boolean) {
        AnimatorUtil.setVisibilityState(blurProgressBar, visible, true)
    }

    fun setImageURI(uri: Uri) {
        imageUri = uri
        renderImageView.setImageURI(imageUri)
        // Posted so the window rect is computed after layout, when the image view has its size and
        // image matrix.
        renderImageView.post {
            this.blurOverlayView.setBlurWindowRect(computeWindowRect(renderImageView))
        }
    }

}
