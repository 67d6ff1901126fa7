// Stands in for com.theartofdev.edmodo.cropper.CropImageView (the image cropper library), which no registry serves.
package com.theartofdev.edmodo.cropper

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows an image with a crop window the user can move (drag inside) and resize (drag a corner,
 * or an edge when the aspect ratio is free). [saveCroppedImageAsync] cuts the image to the window
 * and writes it out; the listener then gets the written file's uri.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    enum class CropShape { RECTANGLE, OVAL }

    fun interface OnCropImageCompleteListener {
        fun onCropImageComplete(view: CropImageView, result: CropResult)
    }

    /** Outcome of a crop: [uri] of the written image, or null with the [error] that stopped it. */
    class CropResult internal constructor(
        val uri: Uri?,
        val error: Exception?,
    )

    /** Only drawn differently: the saved image is always the window's bounding rectangle. */
    var cropShape: CropShape = CropShape.RECTANGLE
        set(value) {
            field = value
            invalidate()
        }

    private var onCropImageCompleteListener: OnCropImageCompleteListener? = null

    private val density = resources.displayMetrics.density
    private val touchRadius = 24 * density
    private val minWindowSize = 42 * density

    private val mainHandler = Handler(Looper.getMainLooper())
    private var loadGeneration = 0

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val cropRect = RectF()

    // Width over height of the window when fixed, null when free.
    private var aspectRatio: Float? = null

    private var dragMode = DragMode.NONE
    private var lastX = 0f
    private var lastY = 0f

    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(170, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(170, 255, 255, 255)
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
    }
    private val guidelinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(170, 255, 255, 255)
        style = Paint.Style.STROKE
        strokeWidth = 1f * density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3f * density
    }
    private val overlayPath = Path()

    private enum class DragMode { NONE, MOVE, LEFT, TOP, RIGHT, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

    fun setOnCropImageCompleteListener(listener: OnCropImageCompleteListener?) {
        onCropImageCompleteListener = listener
    }

    /** Fixes the window to [aspectRatioX]:[aspectRatioY] and fits a new window to the image. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) {
        require(aspectRatioX > 0 && aspectRatioY > 0) {
            "Cannot set aspect ratio value to a number less than or equal to 0."
        }
        aspectRatio = aspectRatioX.toFloat() / aspectRatioY
        resetCropWindow()
        invalidate()
    }

    /**
     * Decodes the image off the main thread (scaled down to at most [MAX_DECODE_SIZE] pixels a
     * side, turned upright from its EXIF orientation) and shows it with a fresh crop window.
     */
    fun setImageUriAsync(uri: Uri) {
        val generation = ++loadGeneration
        val resolver = context.contentResolver
        executor.execute {
            val decoded = try {
                decodeUpright(resolver, uri)
            } catch (e: Exception) {
                // A failed load is only logged and the previous image stays; the library also
                // reports the error to a set-image listener.
                Log.w(TAG, "Failed to load image $uri", e)
                null
            }
            mainHandler.post {
                if (generation == loadGeneration && decoded != null) {
                    bitmap = decoded
                    layoutImage()
                    invalidate()
                }
            }
        }
    }

    /**
     * Cuts the shown image to the crop window, compresses it with [saveCompressFormat] at
     * [saveCompressQuality] into [saveUri] off the main thread, then reports to the listener on the
     * main thread.
     */
    fun saveCroppedImageAsync(
        saveUri: Uri,
        saveCompressFormat: Bitmap.CompressFormat,
        saveCompressQuality: Int,
    ) {
        val source = bitmap
        if (source == null) {
            onCropImageCompleteListener?.onCropImageComplete(
                this,
                CropResult(null, IllegalStateException("No image is shown to crop")),
            )
            return
        }
        val region = cropRegionInBitmap(source)
        val resolver = context.contentResolver
        executor.execute {
            val result = try {
                // Cuts from the scaled-down bitmap on screen; the library, when the image came
                // from a uri, decodes that uri again to crop at the source's resolution.
                val cropped = Bitmap.createBitmap(source, region.left, region.top, region.width(), region.height())
                val stream = resolver.openOutputStream(saveUri)
                    ?: throw IllegalStateException("Cannot open $saveUri for writing")
                stream.use { cropped.compress(saveCompressFormat, saveCompressQuality, it) }
                if (cropped !== source) cropped.recycle()
                CropResult(saveUri, null)
            } catch (e: Exception) {
                CropResult(null, e)
            }
            mainHandler.post { onCropImageCompleteListener?.onCropImageComplete(this, result) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutImage()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = bitmap ?: return
        canvas.drawBitmap(image, null, imageRect, bitmapPaint)

        overlayPath.reset()
        overlayPath.fillType = Path.FillType.EVEN_ODD
        overlayPath.addRect(imageRect, Path.Direction.CW)
        when (cropShape) {
            CropShape.RECTANGLE -> overlayPath.addRect(cropRect, Path.Direction.CW)
            CropShape.OVAL -> overlayPath.addOval(cropRect, Path.Direction.CW)
        }
        canvas.drawPath(overlayPath, dimPaint)

        if (dragMode != DragMode.NONE) drawGuidelines(canvas)

        when (cropShape) {
            CropShape.RECTANGLE -> {
                canvas.drawRect(cropRect, borderPaint)
                drawCorners(canvas)
            }
            CropShape.OVAL -> canvas.drawOval(cropRect, borderPaint)
        }
    }

    private fun drawGuidelines(canvas: Canvas) {
        val thirdWidth = cropRect.width() / 3
        val thirdHeight = cropRect.height() / 3
        for (i in 1..2) {
            val x = cropRect.left + thirdWidth * i
            val y = cropRect.top + thirdHeight * i
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, guidelinePaint)
            canvas.drawLine(cropRect.left, y, cropRect.right, y, guidelinePaint)
        }
    }

    private fun drawCorners(canvas: Canvas) {
        val length = min(20 * density, min(cropRect.width(), cropRect.height()) / 2)
        val r = cropRect
        canvas.drawLine(r.left, r.top, r.left + length, r.top, cornerPaint)
        canvas.drawLine(r.left, r.top, r.left, r.top + length, cornerPaint)
        canvas.drawLine(r.right, r.top, r.right - length, r.top, cornerPaint)
        canvas.drawLine(r.right, r.top, r.right, r.top + length, cornerPaint)
        canvas.drawLine(r.left, r.bottom, r.left + length, r.bottom, cornerPaint)
        canvas.drawLine(r.left, r.bottom, r.left, r.bottom - length, cornerPaint)
        canvas.drawLine(r.right, r.bottom, r.right - length, r.bottom, cornerPaint)
        canvas.drawLine(r.right, r.bottom, r.right, r.bottom - length, cornerPaint)
    }

    /**
     * Only the crop window is dragged and nothing zooms, where the library by default zooms in
     * when the window gets small.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = hitTest(event.x, event.y)
                if (dragMode == DragMode.NONE) return false
                lastX = event.x
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
                invalidate()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DragMode.NONE) return false
                drag(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragMode == DragMode.NONE) return false
                dragMode = DragMode.NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                invalidate()
                return true
            }
        }
        return false
    }

    private fun hitTest(x: Float, y: Float): DragMode {
        val r = cropRect
        fun near(ax: Float, ay: Float) = abs(x - ax) <= touchRadius && abs(y - ay) <= touchRadius
        return when {
            near(r.left, r.top) -> DragMode.TOP_LEFT
            near(r.right, r.top) -> DragMode.TOP_RIGHT
            near(r.left, r.bottom) -> DragMode.BOTTOM_LEFT
            near(r.right, r.bottom) -> DragMode.BOTTOM_RIGHT
            // Edges take a drag only when the ratio is free; the library also lets an edge resize
            // a fixed-ratio window.
            aspectRatio == null && abs(x - r.left) <= touchRadius && y in r.top..r.bottom -> DragMode.LEFT
            aspectRatio == null && abs(x - r.right) <= touchRadius && y in r.top..r.bottom -> DragMode.RIGHT
            aspectRatio == null && abs(y - r.top) <= touchRadius && x in r.left..r.right -> DragMode.TOP
            aspectRatio == null && abs(y - r.bottom) <= touchRadius && x in r.left..r.right -> DragMode.BOTTOM
            r.contains(x, y) -> DragMode.MOVE
            else -> DragMode.NONE
        }
    }

    private fun drag(x: Float, y: Float) {
        val r = cropRect
        when (dragMode) {
            DragMode.MOVE -> {
                val dx = (x - lastX).coerceIn(imageRect.left - r.left, imageRect.right - r.right)
                val dy = (y - lastY).coerceIn(imageRect.top - r.top, imageRect.bottom - r.bottom)
                r.offset(dx, dy)
            }
            DragMode.LEFT -> r.left = x.coerceIn(imageRect.left, r.right - minSide())
            DragMode.RIGHT -> r.right = x.coerceIn(r.left + minSide(), imageRect.right)
            DragMode.TOP -> r.top = y.coerceIn(imageRect.top, r.bottom - minSide())
            DragMode.BOTTOM -> r.bottom = y.coerceIn(r.top + minSide(), imageRect.bottom)
            DragMode.TOP_LEFT -> resizeFromCorner(r.right, r.bottom, x, y, towardsRight = false, towardsBottom = false)
            DragMode.TOP_RIGHT -> resizeFromCorner(r.left, r.bottom, x, y, towardsRight = true, towardsBottom = false)
            DragMode.BOTTOM_LEFT -> resizeFromCorner(r.right, r.top, x, y, towardsRight = false, towardsBottom = true)
            DragMode.BOTTOM_RIGHT -> resizeFromCorner(r.left, r.top, x, y, towardsRight = true, towardsBottom = true)
            DragMode.NONE -> Unit
        }
    }

    /**
     * Moves the dragged corner to ([x], [y]) while the opposite corner ([fixedX], [fixedY]) stays;
     * the dragged corner keeps to its side of it. The window stays inside the image, at least the
     * minimum size, and at the fixed ratio if any.
     */
    private fun resizeFromCorner(
        fixedX: Float,
        fixedY: Float,
        x: Float,
        y: Float,
        towardsRight: Boolean,
        towardsBottom: Boolean,
    ) {
        val maxWidth = if (towardsRight) imageRect.right - fixedX else fixedX - imageRect.left
        val maxHeight = if (towardsBottom) imageRect.bottom - fixedY else fixedY - imageRect.top
        val minimum = minSide()
        var width = (if (towardsRight) x - fixedX else fixedX - x).coerceIn(min(minimum, maxWidth), maxWidth)
        var height = (if (towardsBottom) y - fixedY else fixedY - y).coerceIn(min(minimum, maxHeight), maxHeight)
        aspectRatio?.let { ratio ->
            if (width / height > ratio) width = height * ratio else height = width / ratio
            if (width > maxWidth) {
                width = maxWidth
                height = width / ratio
            }
            if (height > maxHeight) {
                height = maxHeight
                width = height * ratio
            }
        }
        cropRect.set(
            if (towardsRight) fixedX else fixedX - width,
            if (towardsBottom) fixedY else fixedY - height,
            if (towardsRight) fixedX + width else fixedX,
            if (towardsBottom) fixedY + height else fixedY,
        )
    }

    private fun minSide() = min(minWindowSize, min(imageRect.width(), imageRect.height()))

    /** Fits the image inside the padded view, centred, and starts a new crop window on it. */
    private fun layoutImage() {
        val image = bitmap ?: return
        val availableWidth = (width - paddingLeft - paddingRight).toFloat()
        val availableHeight = (height - paddingTop - paddingBottom).toFloat()
        if (availableWidth <= 0 || availableHeight <= 0) return
        val scale = min(availableWidth / image.width, availableHeight / image.height)
        val drawnWidth = image.width * scale
        val drawnHeight = image.height * scale
        val left = paddingLeft + (availableWidth - drawnWidth) / 2
        val top = paddingTop + (availableHeight - drawnHeight) / 2
        imageRect.set(left, top, left + drawnWidth, top + drawnHeight)
        resetCropWindow()
    }

    /**
     * The largest window of the fixed ratio (or any, when free) inside the image less 10% at each
     * side, centred.
     */
    private fun resetCropWindow() {
        if (imageRect.isEmpty) return
        val inset = RectF(imageRect).apply {
            inset(imageRect.width() * WINDOW_PADDING_RATIO, imageRect.height() * WINDOW_PADDING_RATIO)
        }
        var width = inset.width()
        var height = inset.height()
        aspectRatio?.let { ratio ->
            if (width / height > ratio) width = height * ratio else height = width / ratio
        }
        cropRect.set(
            inset.centerX() - width / 2,
            inset.centerY() - height / 2,
            inset.centerX() + width / 2,
            inset.centerY() + height / 2,
        )
    }

    /** The crop window in the bitmap's pixels, at least one pixel, inside the bitmap. */
    private fun cropRegionInBitmap(source: Bitmap): Rect {
        val scale = source.width / imageRect.width()
        val left = ((cropRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, source.width - 1)
        val top = ((cropRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, source.height - 1)
        val right = ((cropRect.right - imageRect.left) * scale).roundToInt().coerceIn(left + 1, source.width)
        val bottom = ((cropRect.bottom - imageRect.top) * scale).roundToInt().coerceIn(top + 1, source.height)
        return Rect(left, top, right, bottom)
    }

    private companion object {
        const val TAG = "CropImageView"
        const val MAX_DECODE_SIZE = 2048
        const val WINDOW_PADDING_RATIO = 0.1f

        val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun open(resolver: ContentResolver, uri: Uri): InputStream =
            if (uri.scheme == null) {
                FileInputStream(File(uri.toString()))
            } else {
                resolver.openInputStream(uri) ?: throw IllegalStateException("Cannot open $uri")
            }

        fun decodeUpright(resolver: ContentResolver, uri: Uri): Bitmap {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            open(resolver, uri).use { BitmapFactory.decodeStream(it, null, bounds) }
            require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Not a decodable image: $uri" }
            var sampleSize = 1
            while (max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIZE) sampleSize *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            val decoded = open(resolver, uri).use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IllegalStateException("Failed to decode $uri")
            val orientation = try {
                open(resolver, uri).use {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                }
            } catch (e: Exception) {
                ExifInterface.ORIENTATION_NORMAL
            }
            val matrix = Matrix()
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.postRotate(90f)
                    matrix.postScale(-1f, 1f)
                }
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.postRotate(270f)
                    matrix.postScale(-1f, 1f)
                }
                else -> return decoded
            }
            val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
            if (upright !== decoded) decoded.recycle()
            return upright
        }
    }
}
