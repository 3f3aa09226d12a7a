package app.tracking

/**
 * The icon of an attached file's type.
 */
object IconMapper {

    fun getIcon(type: String): Int = when (type.substringBefore('/')) {
        "image" -> android.R.drawable.ic_menu_gallery
        else -> android.R.drawable.ic_menu_save
    }
}
