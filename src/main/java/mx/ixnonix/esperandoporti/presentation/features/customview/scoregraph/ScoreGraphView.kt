/*
 * Draws a circular score gauge: a filled ring whose arc covers the progress fraction, rounded caps
 * at both arc ends, and the score number with a label under it. Colours, text sizes, ring padding,
 * ring thickness and start angle come from styled XML attributes read once at construction. Score
 * and progress can also be changed later through setProgress, which triggers a redraw. Every
 * onDraw first calls calculatePoints to derive all radii, the arc bounds and the cap positions
 * from the current view size, so a size change needs no extra handling. Shapes are painted in a
 * fixed order, each covering part of the one before.
 */
package mx.ixnonix.esperandoporti.presentation.features.customview.scoregraph

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

import mx.ixnonix.esperandoporti.R

class ScoreGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val cp = PointF(0f, 0f)
    private var radius = 0f
    private var score = 0
    private var progress = 0f
    private var label = ""

    // Main circle
    private val mProgressPaint: Paint
    private val mProgressBackgroundPaint: Paint
    private var mProgressOR = 0f                // main circle radius
    private var mProgressIR = 0f                // inner circle radius
    private var mProgressMR = 0f                // progress circle radius
    private var mProgressSweep = 0f             // sweep angle
    private var mProgressRect = RectF(0f, 0f, 0f, 0f)

    // center circle
    private val mHolePaint: Paint
    private var mHoleRadius = 0f

    // score text
    private val mScoreTextPaint: Paint

    // label text
    private val mLabelTextPaint: Paint

    // attributes
    private var attProgressPad = 0f
    private var attProgressSize = 0f
    /**
     * Start angle of the arc in degrees, clockwise from the 3 o'clock position as Canvas.drawArc
     * measures it; it is read with getDimensionPixelOffset, so its pixel-converted value is what
     * becomes the angle.
     */
    private var mProgressAngleOffset = 0f

    // progress trail
    private var mProgressTrailStart = PointF(0f, 0f)
    private var mProgressTrailEnd = PointF(0f, 0f)


    init {
        val canvasMode = LAYER_TYPE_HARDWARE
        setLayerType(canvasMode, null)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScoreGraphView)

        score = a.getInteger(R.styleable.ScoreGraphView_scoreGraphViewScore, 0)
        // Progress is a fraction, 0 for an empty ring and 1 for a full one; calculatePoints
        // multiplies it by 360 to get the sweep.
        progress = a.getFloat(R.styleable.ScoreGraphView_scoreGraphViewProgress, 0f)
        label = a.getString(R.styleable.ScoreGraphView_scoreGraphViewLabel) ?: ""

        // PROGRESS PAINT
        mProgressPaint = Paint().apply {
            color = a.getColor(
                R.styleable.ScoreGraphView_scoreGraphViewProgressColor,
                resources.getColor(R.color.colorAccent)
            )
            isAntiAlias = true
        }
        // PROGRESS BACKGROUND
        mProgressBackgroundPaint = Paint().apply {
            color = a.getColor(
                R.styleable.ScoreGraphView_scoreGraphViewProgressBackgroundColor,
                resources.getColor(R.color.colorLightGray)
            )
            isAntiAlias = true
        }
        // SCORE TEXT
        mScoreTextPaint = Paint().apply {
            color = a.getColor(
                R.styleable.ScoreGraphView_scoreGraphViewScoreTextColor,
                resources.getColor(R.color.colorAccent)
            )
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = a.getDimensionPixelSize(
                R.styleable.ScoreGraphView_scoreGraphViewScoreTextSize,
                dpToPx(18f)
            ).toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
        // LABEL TEXT
        mLabelTextPaint = Paint().apply {
            color = a.getColor(
                R.styleable.ScoreGraphView_scoreGraphViewTextLabelColor,
                resources.getColor(R.color.colorLightGray)
            )
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize =
                a.getDimensionPixelSize(R.styleable.ScoreGraphView_scoreGraphViewTextLabelSize, dpToPx(14f))
                    .toFloat()
            style = Paint.Style.FILL_AND_STROKE
        }
        // CENTER CIRCLE
        mHolePaint = Paint().apply {
            color = a.getColor(
                R.styleable.ScoreGraphView_scoreGraphViewProgressInnerCircleColor,
                resources.getColor(R.color.colorWhite)
            )
            isAntiAlias = true
        }
        // extra attributes
        attProgressPad =
            a.getDimensionPixelSize(R.styleable.ScoreGraphView_scoreGraphViewProgressPadding, 0).toFloat()
        attProgressSize =
            a.getDimensionPixelSize(R.styleable.ScoreGraphView_scoreGraphViewProgressSize, 0).toFloat()
        mProgressAngleOffset =
            a.getDimensionPixelOffset(R.styleable.ScoreGraphView_scoreGraphViewProgressAngleOffset, 0)
                .toFloat()

        // The typed array must be recycled only after every attribute has been read, so no
        // attribute read may follow this line.
        a.recycle()

        invalidate()
    }


    /**
     * Derives the geometry from the current width and height. Example: a 200 by 300 view gives
     * radius 100; with padding 10 and ring size 20, the outer edge is 90, the inner edge 70, the
     * cap midline 80 and the hole 60, and progress 0.25 gives a 90 degree sweep.
     */
    private fun calculatePoints() {
        // circle values
        cp.x = width / 2f
        cp.y = height / 2f
        // The smaller side sets the radius, so the gauge stays circular and fits inside the view
        // on both axes.
        radius = min(width, height) / 2f
        // progress values
        mProgressOR = radius - attProgressPad
        mProgressIR = mProgressOR - attProgressSize
        mProgressMR = (((mProgressOR - mProgressIR) / 2) + mProgressIR)
        mProgressSweep = 360 * progress
        mProgressRect.set(
            cp.x - mProgressOR,
            cp.y - mProgressOR,
            cp.x + mProgressOR,
            cp.y + mProgressOR
        )
        // hole values
        mHoleRadius = mProgressIR - attProgressPad
        // trail lines
        mProgressTrailStart.set(getCirclePosition(cp, mProgressMR, mProgressAngleOffset))
        // The caps sit on the ring midline at the start angle and at the start plus the sweep, so
        // they round off both ends of the arc.
        mProgressTrailEnd.set(
            getCirclePosition(
                cp,
                mProgressMR,
                (mProgressAngleOffset + mProgressSweep)
            )
        )
    }

    /**
     * Draw order matters. The arc is drawn as a pie wedge that includes the center, and the inner
     * background circle then covers the middle of the wedge, leaving only a ring. The hole is
     * painted over that, inset from the ring by the padding.
     */
    override fun onDraw(canvas: Canvas?) {
        calculatePoints()
        // main circle
        canvas?.drawCircle(cp.x, cp.y, radius, mProgressBackgroundPaint)
        // progress circle
        canvas?.drawArc(mProgressRect, mProgressAngleOffset, mProgressSweep, true, mProgressPaint)
        // gray inner circle
        canvas?.drawCircle(cp.x, cp.y, mProgressIR, mProgressBackgroundPaint)
        // white center circle
        canvas?.drawCircle(cp.x, cp.y, mHoleRadius, mHolePaint)
        // progress trail lines
        canvas?.drawCircle(
            mProgressTrailStart.x,
            mProgressTrailStart.y,
            (attProgressSize / 2),
            mProgressPaint
        )
        // Each cap's radius is half the ring thickness, so it spans the ring width; with progress
        // 0 both caps land on the same point. The score's baseline is the center, so the number
        // sits above it, while the label's baseline moves down by the negative ascent, about one
        // line height, placing it below.
        canvas?.drawCircle(
            mProgressTrailEnd.x,
            mProgressTrailEnd.y,
            (attProgressSize / 2),
            mProgressPaint
        )
        // score text
        canvas?.drawText(score.toString(), cp.x, cp.y, mScoreTextPaint)
        // label text
        canvas?.drawText(
            label,
            cp.x,
            cp.y - mLabelTextPaint.fontMetrics.ascent,
            mLabelTextPaint
        )
    }


    /**
     * Returns the point at the given angle in degrees on a circle; because screen y grows
     * downward, positive angles turn clockwise, matching drawArc.
     */
    private fun getCirclePosition(center: PointF, radius: Float, angle: Float): PointF {

        val cx = (center.x + radius * cos(Math.toRadians(angle.toDouble()))).toFloat()
        val cy = (center.y + radius * sin(Math.toRadians(angle.toDouble()))).toFloat()

        return PointF(cx, cy)
    }

    /**
     * Sets the displayed score and the progress fraction (0 to 1), then requests a redraw; the
     * geometry is recomputed in onDraw.
     */
    fun setProgress(points: Int, progress: Double) {
        this.score = points
        this.progress = progress.toFloat()
        invalidate()
    }

    // convenience helpers
    private fun dpToPx(dp: Float): Int {
        // Converts density-independent pixels to pixels, truncating any fraction; it supplies the
        // 18 and 14 dp default text sizes.
        val r: Resources = resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.displayMetrics).toInt()
    }
}
