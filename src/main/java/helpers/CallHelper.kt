package helpers

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the dialler with the number.
 */
object CallHelper {

    fun call(number: String, context: Context) {
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
    }
}
