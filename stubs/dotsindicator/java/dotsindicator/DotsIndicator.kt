package dotsindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.abs

/**
 * Stands in for the dots page-indicator library that PageIndicator uses (not identified, so not served): a centred
 * row of dots, one selected, those farther than the fading count from it drawn faint. It has only the members
 * PageIndicator calls, under the names it calls them: h sets the dot count, i selects a dot.
 */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var selected = 0
    private var fadingDotCount = Int.MAX_VALUE

    fun h(count: Int) {
        this.count = count
        invalidate()
    }

    fun i(index: Int) {
        selected = index
        invalidate()
    }

    fun setFadingDotCount(count: Int) {
        fadingDotCount = count
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        val left = (width - (count * 3 - 1) * radius) / 2
        for (n in 0 until count) {
            paint.color = if (n == selected) 0xFF1565C0.toInt() else 0xFF9E9E9E.toInt()
            paint.alpha = if (abs(n - selected) > fadingDotCount) 80 else 255
            canvas.drawCircle(left + radius + n * radius * 3, radius, radius, paint)
        }
    }
}
