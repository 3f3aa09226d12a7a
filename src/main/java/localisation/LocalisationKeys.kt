package localisation

import com.lanmenia.app.app.App

/**
 * Translation keys that depend on the user's settings.
 */
object LocalisationKeys {

    /** The key of the picked navigation app's name. */
    fun navigationAppKey(): String = App.instance.loginManager.navigationApp
}
