/*
 * Builds map marker icons: two default pins in different hues, and a white car number on a dark
 * grey bitmap sized to fit the text.
 */
package helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The map markers of car sharing: the depot, the device's location, and a car labelled with its number.
 */
class MarkerFactory(private val context: Context) {

    fun depotIcon(): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)

    fun locationIcon(): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)

    fun carIcon(carNumber: String): BitmapDescriptor {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // 14 scaled pixels, so the label follows the user's font size; the padding is half of
            // this on each side.
            textSize = 14 * context.resources.displayMetrics.scaledDensity
            color = Color.WHITE
        }
        val padding = paint.textSize / 2
        // The width is kept at 1 pixel or more, because Bitmap.createBitmap takes no smaller
        // width.
        val bitmap = Bitmap.createBitmap((paint.measureText(carNumber) + 2 * padding).toInt().coerceAtLeast(1),
            (paint.textSize + 2 * padding).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.DKGRAY)
        // The baseline sits 0.85 of the text size below the top padding, which leaves room for
        // letters that reach below it.
        canvas.drawText(carNumber, padding, padding + paint.textSize * 0.85f, paint)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
