// Stand-in for BubbleLayout (com.daasuu:BubbleLayout), which no registry here serves: a FrameLayout
// drawn as a white rounded box with a grey border and an arrow on the side that setArrowDirection
// names; its padding keeps the children off the arrow and the border.
package com.daasuu.bl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The library's BubbleLayout takes arrow size and position, corner radius, colours and stroke from
 * its bl_ XML attributes. Here they are fixed dp values with a white fill and grey border. attrs
 * reaches only FrameLayout, and only a left arrow is drawn.
 */
class BubbleLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val dp = resources.displayMetrics.density
    private val arrowWidth = 8 * dp
    private val arrowHeight = 8 * dp
    private val arrowPosition = 12 * dp
    private val radius = 8 * dp
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val border = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.GRAY; strokeWidth = dp }
    private val outline = Path()
    private val basePadding = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    private var arrowDirection = ArrowDirection.LEFT

    init {
        setWillNotDraw(false)
        applyPadding()
    }

    fun setArrowDirection(arrowDirection: ArrowDirection): BubbleLayout {
        this.arrowDirection = arrowDirection
        applyPadding()
        invalidate()
        return this
    }

    private fun applyPadding() {
        val edge = border.strokeWidth.toInt()
        val arrow = arrowWidth.toInt()
        when (arrowDirection) {
            ArrowDirection.LEFT -> setPadding(basePadding[0] + edge + arrow, basePadding[1] + edge, basePadding[2] + edge, basePadding[3] + edge)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val e = border.strokeWidth / 2
        val box = when (arrowDirection) {
            ArrowDirection.LEFT -> RectF(e + arrowWidth, e, width - e, height - e)
        }
        val (l, t, r, b) = listOf(box.left, box.top, box.right, box.bottom)
        val d = 2 * radius
        outline.reset()
        outline.moveTo(l + radius, t)
        outline.lineTo(r - radius, t)
        outline.arcTo(RectF(r - d, t, r, t + d), 270f, 90f)
        outline.lineTo(r, b - radius)
        outline.arcTo(RectF(r - d, b - d, r, b), 0f, 90f)
        outline.lineTo(l + radius, b)
        outline.arcTo(RectF(l, b - d, l + d, b), 90f, 90f)
        when (arrowDirection) {
            ArrowDirection.LEFT -> {
                outline.lineTo(l, t + arrowPosition + arrowHeight)
                outline.lineTo(l - arrowWidth, t + arrowPosition + arrowHeight / 2)
                outline.lineTo(l, t + arrowPosition)
            }
        }
        outline.arcTo(RectF(l, t, l + d, t + d), 180f, 90f)
        outline.close()
        canvas.drawPath(outline, fill)
        canvas.drawPath(outline, border)
    }
}
