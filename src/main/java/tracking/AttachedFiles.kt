package tracking

import android.net.Uri
import com.lanmenia.app.dashboard.ui.inspections.edit.models.AttachedFile
import java.io.File
import java.net.URLConnection

/**
 * The attachment of a file on the device: its name, type and address, not uploaded yet.
 */
fun File.toAttachedFile() = AttachedFile(
    url = Uri.fromFile(this).toString(),
    name = name,
    mimeType = URLConnection.guessContentTypeFromName(name),
).also { it.localFile = this }
