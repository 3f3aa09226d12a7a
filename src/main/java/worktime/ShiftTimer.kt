package worktime

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanmenia.app.app.App
import java.time.Instant

/**
 * Shows how long the running shift has lasted (hours:minutes), 0:00 while none runs; reset() reads the shift again.
 */
class ShiftTimer(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    fun reset() {
        val start = App.instance.worktimeManager.repository.getShift().value?.startTime
        val minutes = if (start == null) 0 else (System.currentTimeMillis() - Instant.parse(start).toEpochMilli()) / 60000
        text = "%d:%02d".format(minutes / 60, minutes % 60)
    }
}
