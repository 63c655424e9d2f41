// Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: shows a bitmap under a crop window that a drag moves (from
// inside) or resizes (from a corner), keeping the aspect ratio when one is set. The window starts
// as the whole image, or the largest centred part of the asked ratio.
package com.theartofdev.edmodo.cropper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * The library's view also rotates, flips and zooms the image and reads its own XML attributes.
 * This one offers none of that, and attrs only goes to View.
 */
class CropImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /** ON_TOUCH shows the guidelines while the window is dragged. */
    enum class Guidelines { ON_TOUCH, ON }

    /**
     * The library also has OVAL. Only a rectangle exists here, and CropImage.setCropShape drops
     * its argument.
     */
    enum class CropShape { RECTANGLE }

    /**
     * The library's Guidelines also has OFF, so the guidelines can't be switched off with this
     * stub.
     */
    private var mGuidelines = Guidelines.ON_TOUCH
    private var bitmap: Bitmap? = null
    private val crop = RectF()
    private var ratio = 0f
    private var minSize = PointF()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.WHITE }
    private val cornerPaint = Paint(linePaint)
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    // Scale and offset from bitmap to view, and the touch in progress (in bitmap pixels).
    private var scale = 1f
    private val offset = PointF()
    private var touching = false
    private var moveFrom: PointF? = null
    private var fixedCorner: PointF? = null
    private val grabbed = PointF()

    init {
        linePaint.strokeWidth = resources.displayMetrics.density
        cornerPaint.strokeWidth = 3 * resources.displayMetrics.density
    }

    fun getGuidelines() = mGuidelines

    internal fun setOptions(guidelines: Guidelines?, aspectRatio: IntArray?, minWindow: IntArray?, cornerThickness: Float, lineThickness: Float) {
        guidelines?.let { mGuidelines = it }
        ratio = aspectRatio?.let { it[0].toFloat() / it[1] } ?: 0f
        minWindow?.let { minSize = PointF(it[0].toFloat(), it[1].toFloat()) }
        if (cornerThickness > 0) cornerPaint.strokeWidth = cornerThickness
        if (lineThickness > 0) linePaint.strokeWidth = lineThickness
    }

    internal fun setImage(image: Bitmap) {
        bitmap = image
        val w = image.width.toFloat()
        val h = image.height.toFloat()
        // Unlike this stub, the library insets the first window by initialCropWindowPaddingRatio,
        // which is 0.1 by default.
        if (ratio <= 0f) crop.set(0f, 0f, w, h)
        else if (w / h > ratio) crop.set((w - h * ratio) / 2, 0f, (w + h * ratio) / 2, h)
        else crop.set(0f, (h - w / ratio) / 2, w, (h + w / ratio) / 2)
        fit()
        invalidate()
    }

    internal fun getCroppedImage(): Bitmap? = bitmap?.let {
        val left = crop.left.roundToInt().coerceIn(0, it.width - 1)
        val top = crop.top.roundToInt().coerceIn(0, it.height - 1)
        Bitmap.createBitmap(it, left, top, crop.width().roundToInt().coerceIn(1, it.width - left), crop.height().roundToInt().coerceIn(1, it.height - top))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) = fit()

    private fun fit() {
        val image = bitmap ?: return
        if (width == 0 || height == 0) return
        scale = min(width.toFloat() / image.width, height.toFloat() / image.height)
        offset.set((width - image.width * scale) / 2, (height - image.height * scale) / 2)
    }

    private fun toView(r: RectF) = RectF(offset.x + r.left * scale, offset.y + r.top * scale, offset.x + r.right * scale, offset.y + r.bottom * scale)

    override fun onDraw(canvas: Canvas) {
        val image = bitmap ?: return
        canvas.drawBitmap(image, null, toView(RectF(0f, 0f, image.width.toFloat(), image.height.toFloat())), bitmapPaint)
        val r = toView(crop)
        canvas.drawRect(r, linePaint)
        if (mGuidelines == Guidelines.ON || mGuidelines == Guidelines.ON_TOUCH && touching) {
            for (i in 1..2) {
                canvas.drawLine(r.left + r.width() * i / 3, r.top, r.left + r.width() * i / 3, r.bottom, linePaint)
                canvas.drawLine(r.left, r.top + r.height() * i / 3, r.right, r.top + r.height() * i / 3, linePaint)
            }
        }
        val arm = min(20 * resources.displayMetrics.density, min(r.width(), r.height()) / 2)
        for (x in floatArrayOf(r.left, r.right)) for (y in floatArrayOf(r.top, r.bottom)) {
            canvas.drawLine(x, y, if (x == r.left) x + arm else x - arm, y, cornerPaint)
            canvas.drawLine(x, y, x, if (y == r.top) y + arm else y - arm, cornerPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = bitmap ?: return false
        val x = (event.x - offset.x) / scale
        val y = (event.y - offset.y) / scale
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val reach = 24 * resources.displayMetrics.density / scale
                val cx = if (abs(x - crop.left) < abs(x - crop.right)) crop.left else crop.right
                val cy = if (abs(y - crop.top) < abs(y - crop.bottom)) crop.top else crop.bottom
                // The library also resizes from the window's edges. Here only a press within reach
                // of a corner resizes the window.
                if (abs(x - cx) < reach && abs(y - cy) < reach) {
                    grabbed.set(cx, cy)
                    fixedCorner = PointF(if (cx == crop.left) crop.right else crop.left, if (cy == crop.top) crop.bottom else crop.top)
                } else if (crop.contains(x, y)) {
                    moveFrom = PointF(x, y)
                } else {
                    return false
                }
                touching = true
            }
            MotionEvent.ACTION_MOVE -> {
                moveFrom?.let {
                    val dx = (x - it.x).coerceIn(-crop.left, image.width - crop.right)
                    val dy = (y - it.y).coerceIn(-crop.top, image.height - crop.bottom)
                    crop.offset(dx, dy)
                    it.offset(dx, dy)
                }
                fixedCorner?.let { resize(it, x, y, image) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                moveFrom = null
                fixedCorner = null
            }
        }
        invalidate()
        return true
    }

    /** Spans the window from the fixed corner to the touch, on the side of the grabbed corner. */
    private fun resize(fixed: PointF, x: Float, y: Float, image: Bitmap) {
        val right = grabbed.x > fixed.x
        val down = grabbed.y > fixed.y
        val maxW = if (right) image.width - fixed.x else fixed.x
        val maxH = if (down) image.height - fixed.y else fixed.y
        var w = (if (right) x - fixed.x else fixed.x - x).coerceAtLeast(minSize.x / scale).coerceAtMost(maxW)
        var h = (if (down) y - fixed.y else fixed.y - y).coerceAtLeast(minSize.y / scale).coerceAtMost(maxH)
        if (ratio > 0f) {
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        crop.set(if (right) fixed.x else fixed.x - w, if (down) fixed.y else fixed.y - h, if (right) fixed.x + w else fixed.x, if (down) fixed.y + h else fixed.y)
    }
}
