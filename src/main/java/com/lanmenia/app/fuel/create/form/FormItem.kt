package com.lanmenia.app.fuel.create.form

import model.ImageModel

/**
 * A row of the refill form, by the key the server takes its value under; the title is a translation key.
 */
sealed class FormItem(val key: String, val title: String) {

    /** A value picked from the server's choices of the key; the total's row picks its currency so. */
    class SelectItem(key: String, title: String, val value: String?) : FormItem(key, title)

    /** A typed number. */
    class TextItem(key: String, title: String, val value: String?) : FormItem(key, title)

    /** The receipt's photos, four at most. */
    class ImagesItem(key: String, title: String, val images: List<ImageModel>?) : FormItem(key, title)
}
