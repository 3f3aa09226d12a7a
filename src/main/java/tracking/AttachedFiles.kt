package tracking

import android.net.Uri
import api.ApiClient
import api.ApiResult
import com.lanmenia.app.dashboard.ui.inspections.edit.models.AttachedFile
import java.io.File
import java.net.URLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The attachment of a file on the device: its name, type and address, not uploaded yet.
 */
fun File.toAttachedFile() = AttachedFile(
    url = Uri.fromFile(this).toString(),
    name = name,
    mimeType = URLConnection.guessContentTypeFromName(name),
).also { it.localFile = this }

/** Uploads a file still on the device and gives it the server's id and address; the error message if it fails. */
suspend fun AttachedFile.upload(): String? {
    val uri = Uri.parse(url ?: return null)
    if (uri.scheme != "file") return null
    val body = File(uri.path!!).asRequestBody(mimeType?.toMediaTypeOrNull())
    return when (val result = ApiClient.request { ApiClient.api.uploadFile(name ?: "file", body) }) {
        is ApiResult.Success -> {
            id = result.data.id
            url = result.data.url
            null
        }
        is ApiResult.Error -> result.message
    }
}
