/*
 * Draws a route marker icon at run time: a square bitmap 32 dp wide with a filled circle in the
 * line colour and the number in white on top, handed to the Maps SDK as a BitmapDescriptor.
 */
package utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.lanmenia.app.R

/**
 * A route's numbered marker: a filled circle with its number (1 the start, 2 the end).
 */
class MarkerIcons(private val context: Context) {

    fun create(number: Int): BitmapDescriptor {
        // This is 32 dp in pixels: on a screen density of 2.0 the bitmap is 64 by 64.
        val size = (32 * context.resources.displayMetrics.density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.lineColor) }
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        paint.color = ContextCompat.getColor(context, R.color.white)
        paint.textSize = size / 2f
        paint.textAlign = Paint.Align.CENTER
        // The baseline sits at 68% of the height (about 43 px of 64), so the digits land near the
        // circle's middle.
        canvas.drawText(number.toString(), size / 2f, size * 0.68f, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
