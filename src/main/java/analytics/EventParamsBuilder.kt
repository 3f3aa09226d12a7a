package analytics

import android.os.Bundle

/**
 * Collects the parameters of one analytics event.
 */
class EventParamsBuilder {

    private val params = Bundle()

    fun put(key: String, value: String) = params.putString(key, value)

    fun build(): Bundle = params
}
