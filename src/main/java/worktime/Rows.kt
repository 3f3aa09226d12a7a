package worktime

import android.widget.LinearLayout
import android.widget.TextView

/**
 * Fills the list with one text row per line; a tap on a row tells its index.
 */
fun LinearLayout.showRows(rows: List<String>, onClick: (Int) -> Unit = {}) {
    removeAllViews()
    rows.forEachIndexed { index, text ->
        addView(TextView(context).apply {
            this.text = text
            textSize = 18f
            setPadding(32, 24, 32, 24)
            setOnClickListener { onClick(index) }
        })
    }
}
