package localisation

import com.lanmenia.app.app.App

/**
 * The translation helper: gives the loaded translation of a key, or the key itself while none is loaded.
 */
object Strings {

    operator fun get(key: String): String = App.instance.localisationManager.translations[key] ?: key

    fun translate(key: String): String = get(key)
}
