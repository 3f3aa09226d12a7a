package localisation

import api.ApiClient
import api.ApiResult
import com.lanmenia.app.app.App

/**
 * Loads the translations of the stored language from the server into LocalisationManager. On failure the
 * translations loaded before stay.
 */
class LocalisationLoader {

    suspend fun load(): Boolean {
        val result = ApiClient.request { ApiClient.api.localisation(App.instance.loginManager.language) }
        if (result is ApiResult.Success) {
            App.instance.localisationManager.translations = result.data.strings
            App.instance.localisationManager.employee = result.data.employee
        }
        return result is ApiResult.Success
    }
}
