package worktime

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanmenia.app.app.App
import java.time.Instant

/**
 * Shows how long the running shift has lasted (hours:minutes), 0:00 while none runs; reset() reads the shift again,
 * and the view reads it again each second while one runs, counting on the device's clock since the shift's start.
 */
class ShiftTimer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var start: String? = null
    private var base = 0L
    private val tick = Runnable { reset() }

    fun reset() {
        removeCallbacks(tick)
        val shiftStart = App.instance.worktimeManager.repository.getShift().value?.startTime
        if (shiftStart != start && shiftStart != null) {
            base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - Instant.parse(shiftStart).toEpochMilli())
        }
        start = shiftStart
        val minutes = if (start == null) 0 else (SystemClock.elapsedRealtime() - base) / 60000
        text = "%d:%02d".format(minutes / 60, minutes % 60)
        if (start != null) postDelayed(tick, 1000)
    }
}
