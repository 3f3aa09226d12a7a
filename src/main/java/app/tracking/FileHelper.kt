package app.tracking

import android.content.Context
import android.os.Environment

/**
 * Where the app keeps the photos it takes: its own pictures folder, or its files folder without external storage.
 */
object FileHelper {

    fun getImageDirectoryPath(context: Context): String =
        (context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir).path
}
