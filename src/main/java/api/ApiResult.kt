package api

/**
 * The outcome of a call to the app's backend: the answer, or the message the server (or the network) gave.
 */
sealed class ApiResult<out T> {

    data class Success<out T>(val data: T) : ApiResult<T>()

    data class Error(val message: String) : ApiResult<Nothing>()
}
