package com.kakao.beauty.common.ui.image.blur.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * 블러 처리된 화면을 오버랩 하기 위한 커스텀 뷰
 * 현재 터치된 위치와 화면 밖의 부분을 어둡게 칠함
 */
internal class BlurOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @Suppress("UNUSED_PARAMETER") defStyleAttr: Int = 0
) : View(context, attrs) {

    // 현재 터치 이벤트의 x좌표
    private var touchX: Float? = null

    // 현재 터치 이벤트의 y좌표
    private var touchY: Float? = null

    // 현재 페인트 설정에 따른 Stroke 길이
    private val strokeWidth = resources.displayMetrics.density * 35f

    // 현재 페인트 설정에 따른 테두리 길이
    private val borderWidth = resources.displayMetrics.density * 1f

    // 이미지가 그려진 사각 범위
    var blurWindowRect = Rect()
        /**
         * Only setBlurWindowRect replaces it.
         */
        private set

    // 현재 Stroke를 표시하기 위한 Path
    private var currentPath = Path()

    // 터치 위치의 테두리 표시 여부
    private var overlayVisible = true

    // Stroke 그려진 현재 부분
    private val currentPoints = ArrayList<Pair<Float, Float>>()

    // 전체 Stroke 부분
    private val strokes = ArrayList<List<Pair<Float, Float>>>()

    // 터치 Up 이벤트 핸들러
    var onActionUp: () -> Unit = {}

    /**
     * 선택 한 부분의 오버랩 이미지
     */
    private val blurPaint = Paint()
        .apply {
            // Translucent white with ADD lightens the pixels under the stroke preview.
            color = Color.argb(60, 255, 255, 255)
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.ADD)

            isAntiAlias = true
            style = Paint.Style.STROKE

            // Stroke 모양
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND

            // Stroke 폭
            strokeWidth = this@BlurOverlayView.strokeWidth
        }

    /**
     * 이미지 범위 밖을 칠하는 Paint
     */
    private val outsidePaint = Paint()
        .apply {
            color = Color.argb(255, 0, 0, 0)
        }

    /**
     * 현재 터치 위치의 테두리를 그림
     */
    private val touchPaint = Paint()
        .apply {
            color = Color.argb(255, 255, 255, 255)
            style = Paint.Style.STROKE
            strokeWidth = borderWidth
        }

    /**
     * 블러 처리의 ScriptIntrinsicBlur 객체
     */
    private val blur: ScriptIntrinsicBlur

    private val renderScript: RenderScript

    init {
        renderScript = RenderScript.create(context)
        blur = ScriptIntrinsicBlur.create(renderScript, Element.A_8(renderScript))
    }

    override fun onDetachedFromWindow() {
        blur.destroy()
        renderScript.destroy()
        super.onDetachedFromWindow()
    }

    /**
     * 화면 밖의 부분을 칠함
     */
    private fun drawOutsideWindow(canvas: Canvas) {
        // The top and bottom bands span the full width. The two side strips fill only the height
        // between them.
        canvas.drawRect(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            blurWindowRect.top.toFloat(),
            outsidePaint
        )

        canvas.drawRect(
            left.toFloat(),
            blurWindowRect.bottom.toFloat(),
            right.toFloat(),
            bottom.toFloat(),
            outsidePaint
        )

        canvas.drawRect(
            left.toFloat(),
            blurWindowRect.top.toFloat(),
            blurWindowRect.left.toFloat(),
            blurWindowRect.bottom.toFloat(),
            outsidePaint
        )

        canvas.drawRect(
            blurWindowRect.right.toFloat(),
            blurWindowRect.top.toFloat(),
            right.toFloat(),
            blurWindowRect.bottom.toFloat(),
            outsidePaint
        )
    }

    /**
     * 현재 터치 위치의 테두리 그림
     */
    private fun drawTouchCircle(canvas: Canvas) {
        // Null until the first layout or touch.
        if (touchX == null || touchY == null) {
            return
        }

        // 오버레이가 숨겨진 상태에서는 테두리를 그리지 않음
        if (!overlayVisible) {
            return
        }

        // Radius is half the stroke width, so the ring outlines the brush.
        canvas.drawCircle(touchX!!, touchY!!, strokeWidth / 2, touchPaint)
    }

    /**
     * 현재 그리고 있는 Stroke Path를 그림
     */
    private fun drawBlurPath(canvas: Canvas, path: Path) {
        canvas.drawPath(path, blurPaint)
    }

    /**
     * Point 리스트로 부터 Path 객체를 생성
     */
    private fun toPath(blurPath: List<Pair<Float, Float>>): Path {
        val path = Path()
        // The list must be non-empty. The first point is used for both moveTo and the first
        // lineTo, which adds a zero-length segment.
        val startPoint = blurPath[0]

        path.moveTo(startPoint.first, startPoint.second)

        blurPath.forEach { point ->
            path.lineTo(point.first, point.second)
        }

        return path
    }

    /**
     * 저장된 Stroke를 모두 지우고 테두리를 숨김
     */
    fun reset() {
        // The current points and path are left untouched.
        overlayVisible = false
        strokes.clear()
    }

    /**
     * 터치 위치의 테두리를 표시하도록 설정
     */
    fun showOverlay() {
        overlayVisible = true
    }

    /**
     * 터치 위치의 테두리를 숨기도록 설정
     */
    fun hideOverlay() {
        overlayVisible = false
    }

    /**
     * 현재의 블러 처리 Path 리스트를 반환
     */
    fun getBlurPathList(): List<Path> {
        val blurList = ArrayList<Path>()

        val lastIndex = strokes.size

        // Builds new Path objects on every call, so callers cannot change the stored points.
        strokes.subList(0, lastIndex).forEach { path ->
            blurList.add(toPath(path))
        }

        return blurList
    }

    override fun onDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Bands are drawn last so they cover any stroke or ring extending past the image.
        drawBlurPath(canvas, currentPath)
        drawTouchCircle(canvas)
        drawOutsideWindow(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Until the first touch, the ring sits at the view centre.
        if (touchX == null) {
            touchX = (width / 2).toFloat()
        }

        if (touchY == null) {
            touchY = (height / 2).toFloat()
        }

        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        touchX = event.x
        touchY = event.y

        val x = event.x
        val y = event.y

        // Other actions, such as cancel or secondary pointers, are ignored and leave the current
        // points in place.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentPoints.clear()
                currentPath = Path()
                currentPath.moveTo(x, y)
                currentPoints.add(Pair(x, y))
            }
            MotionEvent.ACTION_MOVE -> {
                currentPoints.add(Pair(x, y))
                currentPath.lineTo(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // toList copies the points before clear. Storing currentPoints itself would leave
                // an emptied stroke.
                strokes.add(currentPoints.toList())

                currentPoints.clear()
                currentPath.reset()

                // The host's onActionUp renders the snapshot before showing the ring again.
                overlayVisible = false
                invalidate()

                onActionUp.invoke()
            }
        }

        // Returning true keeps the MOVE and UP events of this gesture coming to this view.
        return true
    }

    /**
     * 이미지 사각 범위를 변경
     *
     * @param intArray (left, top, right, bottom)
     */
    fun setBlurWindowRect(intArray: IntArray) {
        // Needs at least four values in the order left, top, right, bottom. postInvalidate can be
        // called from any thread.
        blurWindowRect = Rect(intArray[0], intArray[1], intArray[2], intArray[3])
        postInvalidate()
    }
}
