package utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * A copy of the bitmap whose drawn pixels take the colour, keeping their alpha.
 */
fun Bitmap.tint(color: Int): Bitmap {
    val tinted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply { colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN) }
    Canvas(tinted).drawBitmap(this, 0f, 0f, paint)
    return tinted
}
